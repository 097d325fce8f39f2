// Stand-in for the outside GPU camera-recorder library (com.master.gpuv.camerarecorder):
// collects the preview settings and builds a started GPUCameraRecorder.
package com.master.gpuv.camerarecorder;

import android.app.Activity;
import android.opengl.GLSurfaceView;

public class GPUCameraRecorderBuilder {

    /** Names a picture file that the stand-in camera shows instead of its plain frame. */
    public static final String FRAME_PROPERTY = "camera.frame";

    private final Activity activity;
    private final GLSurfaceView glSurfaceView;
    private CameraRecordListener cameraRecordListener;
    private int cameraWidth = 720;
    private int cameraHeight = 1280;
    private LensFacing lensFacing = LensFacing.BACK;

    public GPUCameraRecorderBuilder(Activity activity, GLSurfaceView glSurfaceView) {
        this.activity = activity;
        this.glSurfaceView = glSurfaceView;
    }

    public GPUCameraRecorderBuilder cameraRecordListener(CameraRecordListener listener) {
        this.cameraRecordListener = listener;
        return this;
    }

    public GPUCameraRecorderBuilder cameraSize(int width, int height) {
        if (width <= 0 || height <= 0) {
            throw new IllegalArgumentException("camera size must be positive: " + width + "x" + height);
        }
        this.cameraWidth = width;
        this.cameraHeight = height;
        return this;
    }

    public GPUCameraRecorderBuilder lensFacing(LensFacing lensFacing) {
        this.lensFacing = lensFacing == null ? LensFacing.BACK : lensFacing;
        return this;
    }

    /** Opens the stand-in camera: the recorder is already producing frames when this returns. */
    public GPUCameraRecorder build() {
        GPUCameraRecorder recorder = new GPUCameraRecorder(
                activity.getMainLooper(),
                glSurfaceView,
                cameraRecordListener,
                cameraWidth,
                cameraHeight,
                lensFacing,
                System.getProperty(FRAME_PROPERTY)
        );
        recorder.start();
        return recorder;
    }
}
