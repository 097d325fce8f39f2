// Stand-in for the outside GPU camera-recorder library (com.master.gpuv.camerarecorder), which
// drives the device camera. This one has no device behind it: a camera thread paints frames of
// the requested size (the picture named by the system property "camera.frame", or a plain frame
// with one disc) and a GL renderer shows the latest frame in the GLSurfaceView.
package com.master.gpuv.camerarecorder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.View;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public class GPUCameraRecorder {

    private static final long FRAME_INTERVAL_MS = 66;
    private static final int BACK_COLOR = Color.rgb(0x2E, 0x7D, 0x32);
    private static final int FRONT_COLOR = Color.rgb(0xEF, 0x6C, 0x00);
    private static final int DISC_COLOR = Color.WHITE;
    private static final int FLASH_LIGHT = Color.argb(0x50, 0xFF, 0xFF, 0xFF);

    /** A view gets one renderer for its whole life; a later recorder on the same view takes it over. */
    private static final Map<GLSurfaceView, FrameRenderer> RENDERERS =
            Collections.synchronizedMap(new WeakHashMap<>());

    private final Handler mainHandler;
    private final GLSurfaceView glSurfaceView;
    private final CameraRecordListener listener;
    private final int width;
    private final int height;
    private final LensFacing lensFacing;
    private final String framePath;

    private final Object frameLock = new Object();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private Bitmap picture;
    private Bitmap shownFrame;
    private Bitmap paintedFrame;
    private long frameNumber;

    private volatile boolean flashOn;
    private volatile boolean previewRunning;
    private volatile boolean released;
    private Thread cameraThread;
    private FrameRenderer renderer;

    private final View.OnAttachStateChangeListener surfaceWatcher = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View view) {
        }

        @Override
        public void onViewDetachedFromWindow(View view) {
            // The preview surface is gone, so the camera is closed as a device camera would be.
            release();
        }
    };

    GPUCameraRecorder(Looper mainLooper, GLSurfaceView glSurfaceView, CameraRecordListener listener,
                      int width, int height, LensFacing lensFacing, String framePath) {
        this.mainHandler = new Handler(mainLooper);
        this.glSurfaceView = glSurfaceView;
        this.listener = listener;
        this.width = width;
        this.height = height;
        this.lensFacing = lensFacing;
        this.framePath = framePath;
    }

    void start() {
        notifyListener(l -> l.onLenFacingTaken(lensFacing == LensFacing.BACK ? "0" : "1"));
        notifyListener(l -> l.onGetFlashSupport(isFlashSupport()));
        if (framePath != null && !framePath.isEmpty()) {
            picture = readPicture(framePath);
        }

        // The first frame exists before build() returns, so a capture never finds an empty preview.
        shownFrame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        paintedFrame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        paintFrame(shownFrame, picture);
        frameNumber = 1;
        previewRunning = true;

        attachRenderer();
        cameraThread = new Thread(this::runCamera, "GPUCameraRecorder-camera");
        cameraThread.setDaemon(true);
        cameraThread.start();
        notifyListener(l -> l.onCameraPreviewStart(new Size(width, height)));
    }

    /** Hands a copy of the frame on screen to the callback, on the main thread. */
    public void getBitmapFromPreview(BitmapReadyCallback callback) {
        Bitmap copy = null;
        synchronized (frameLock) {
            if (!released && shownFrame != null) {
                copy = shownFrame.copy(Bitmap.Config.ARGB_8888, false);
            }
        }
        Bitmap frame = copy;
        mainHandler.post(() -> callback.onBitmapReady(frame));
    }

    /** Only the back lens has a torch. */
    public boolean isFlashSupport() {
        return lensFacing == LensFacing.BACK;
    }

    public void switchFlashMode() {
        if (!isFlashSupport()) {
            return;
        }
        flashOn = !flashOn;
    }

    /**
     * Asks the lens to focus. The stand-in's frames are painted, so they are always sharp and
     * there is no lens to move: the request is accepted and nothing changes.
     */
    public void changeAutoFocus() {
    }

    /** Stops the preview: the last frame stays on screen and in getBitmapFromPreview. */
    public void stop() {
        // In this stub, stop() only freezes the preview, and no recording events follow. In the
        // library, stop() ends a video recording, and onRecordComplete is reported afterwards.
        previewRunning = false;
    }

    /**
     * Closes the camera: the camera thread ends, then onCameraThreadFinish arrives on the main
     * thread. A second call does nothing.
     */
    public void release() {
        Thread thread;
        synchronized (frameLock) {
            if (released) {
                return;
            }
            released = true;
            previewRunning = false;
            thread = cameraThread;
        }
        if (glSurfaceView != null) {
            glSurfaceView.removeOnAttachStateChangeListener(surfaceWatcher);
        }
        if (thread != null) {
            thread.interrupt();
            if (thread != Thread.currentThread()) {
                try {
                    thread.join(1000);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        } else {
            notifyListener(CameraRecordListener::onCameraThreadFinish);
        }
        synchronized (frameLock) {
            shownFrame = null;
            paintedFrame = null;
            picture = null;
        }
    }

    private void runCamera() {
        try {
            while (!released) {
                if (previewRunning) {
                    Bitmap target;
                    Bitmap source;
                    synchronized (frameLock) {
                        if (released) {
                            break;
                        }
                        target = paintedFrame;
                        source = picture;
                    }
                    paintFrame(target, source);
                    synchronized (frameLock) {
                        if (released) {
                            break;
                        }
                        paintedFrame = shownFrame;
                        shownFrame = target;
                        frameNumber++;
                    }
                    if (renderer != null) {
                        glSurfaceView.requestRender();
                    }
                }
                Thread.sleep(FRAME_INTERVAL_MS);
            }
        } catch (InterruptedException ignored) {
            // release() interrupts the sleep.
        } finally {
            notifyListener(CameraRecordListener::onCameraThreadFinish);
        }
    }

    private void paintFrame(Bitmap target, Bitmap picture) {
        Canvas canvas = new Canvas(target);
        if (picture != null) {
            canvas.save();
            if (lensFacing == LensFacing.FRONT) {
                // A front camera's preview is mirrored.
                canvas.scale(-1f, 1f, width / 2f, 0f);
            }
            canvas.drawBitmap(picture, centerCrop(picture.getWidth(), picture.getHeight()),
                    new Rect(0, 0, width, height), paint);
            canvas.restore();
        } else {
            canvas.drawColor(lensFacing == LensFacing.BACK ? BACK_COLOR : FRONT_COLOR);
            paint.setColor(DISC_COLOR);
            canvas.drawCircle(width / 2f, height / 2f, Math.min(width, height) / 4f, paint);
        }
        if (flashOn) {
            canvas.drawColor(FLASH_LIGHT);
        }
    }

    /** The picture a run feeds to the camera, or null (reported through onError) when unreadable. */
    private Bitmap readPicture(String path) {
        Bitmap decoded = null;
        IOException failure = null;
        try (InputStream in = new FileInputStream(path)) {
            decoded = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            failure = e;
        }
        if (decoded == null) {
            IOException error = failure != null ? failure
                    : new IOException("camera frame is not a picture: " + path);
            notifyListener(l -> l.onError(error));
        }
        return decoded;
    }

    /** The part of the picture that fills the frame without distortion. */
    private Rect centerCrop(int pictureWidth, int pictureHeight) {
        if ((long) pictureWidth * height > (long) pictureHeight * width) {
            int cropWidth = (int) ((long) pictureHeight * width / height);
            int left = (pictureWidth - cropWidth) / 2;
            return new Rect(left, 0, left + cropWidth, pictureHeight);
        }
        int cropHeight = (int) ((long) pictureWidth * height / width);
        int top = (pictureHeight - cropHeight) / 2;
        return new Rect(0, top, pictureWidth, top + cropHeight);
    }

    private void attachRenderer() {
        if (glSurfaceView == null) {
            return;
        }
        FrameRenderer existing = RENDERERS.get(glSurfaceView);
        if (existing != null) {
            renderer = existing;
        } else {
            try {
                FrameRenderer created = new FrameRenderer();
                glSurfaceView.setEGLContextClientVersion(2);
                glSurfaceView.setRenderer(created);
                glSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
                RENDERERS.put(glSurfaceView, created);
                renderer = created;
            } catch (IllegalStateException e) {
                // The view already draws with a renderer of its own; frames stay readable.
                notifyListener(l -> l.onError(e));
            }
        }
        if (renderer != null) {
            renderer.setSource(this);
            glSurfaceView.requestRender();
        }
        glSurfaceView.addOnAttachStateChangeListener(surfaceWatcher);
    }

    /** Runs on the GL thread: uploads the frame on screen if it changed since the last upload. */
    long uploadShownFrame(long uploadedFrame) {
        synchronized (frameLock) {
            if (shownFrame == null || frameNumber == uploadedFrame) {
                return uploadedFrame;
            }
            FrameRenderer.upload(shownFrame);
            return frameNumber;
        }
    }

    int frameWidth() {
        return width;
    }

    int frameHeight() {
        return height;
    }

    private void notifyListener(ListenerCall call) {
        if (listener == null) {
            return;
        }
        mainHandler.post(() -> call.run(listener));
    }

    private interface ListenerCall {
        void run(CameraRecordListener listener);
    }
}
