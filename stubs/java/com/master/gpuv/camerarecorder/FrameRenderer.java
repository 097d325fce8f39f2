// Stand-in for the outside GPU camera-recorder library (com.master.gpuv.camerarecorder):
// the GL side of the preview. It draws the stand-in camera's latest frame as one textured
// quad that fills the GLSurfaceView (centre-cropped).
package com.master.gpuv.camerarecorder;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

class FrameRenderer implements GLSurfaceView.Renderer {

    private static final String VERTEX_SHADER =
            "attribute vec2 aPosition;\n"
                    + "attribute vec2 aTexCoord;\n"
                    + "uniform vec2 uScale;\n"
                    + "varying vec2 vTexCoord;\n"
                    + "void main() {\n"
                    + "  gl_Position = vec4(aPosition * uScale, 0.0, 1.0);\n"
                    + "  vTexCoord = aTexCoord;\n"
                    + "}\n";

    private static final String FRAGMENT_SHADER =
            "precision mediump float;\n"
                    + "varying vec2 vTexCoord;\n"
                    + "uniform sampler2D uTexture;\n"
                    + "void main() {\n"
                    + "  gl_FragColor = texture2D(uTexture, vTexCoord);\n"
                    + "}\n";

    /** x, y, s, t for a triangle strip; bitmap row 0 (t = 0) is at the top of the view. */
    private static final float[] QUAD = {
            -1f, -1f, 0f, 1f,
            1f, -1f, 1f, 1f,
            -1f, 1f, 0f, 0f,
            1f, 1f, 1f, 0f,
    };

    private volatile GPUCameraRecorder source;
    private FloatBuffer quad;
    private int program;
    private int texture;
    private int positionHandle;
    private int texCoordHandle;
    private int scaleHandle;
    private int textureHandle;
    private int viewWidth = 1;
    private int viewHeight = 1;
    private volatile long uploadedFrame = -1;

    void setSource(GPUCameraRecorder recorder) {
        source = recorder;
        uploadedFrame = -1;
    }

    /** Called on the GL thread with the frame lock held. */
    static void upload(Bitmap frame) {
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, frame, 0);
    }

    @Override
    public void onSurfaceCreated(GL10 unused, EGLConfig config) {
        quad = ByteBuffer.allocateDirect(QUAD.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        quad.put(QUAD).position(0);

        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, compile(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
        GLES20.glAttachShader(program, compile(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
        GLES20.glLinkProgram(program);
        positionHandle = GLES20.glGetAttribLocation(program, "aPosition");
        texCoordHandle = GLES20.glGetAttribLocation(program, "aTexCoord");
        scaleHandle = GLES20.glGetUniformLocation(program, "uScale");
        textureHandle = GLES20.glGetUniformLocation(program, "uTexture");

        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        texture = ids[0];
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        // A new EGL context has an empty texture, so the next frame is uploaded again.
        uploadedFrame = -1;
        GLES20.glClearColor(0f, 0f, 0f, 1f);
    }

    @Override
    public void onSurfaceChanged(GL10 unused, int width, int height) {
        viewWidth = Math.max(width, 1);
        viewHeight = Math.max(height, 1);
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 unused) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GPUCameraRecorder recorder = source;
        if (recorder == null) {
            return;
        }
        GLES20.glUseProgram(program);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        uploadedFrame = recorder.uploadShownFrame(uploadedFrame);
        if (uploadedFrame < 0) {
            return;
        }

        // Scale the quad so the frame covers the view with its own proportions.
        float frameAspect = (float) recorder.frameWidth() / recorder.frameHeight();
        float viewAspect = (float) viewWidth / viewHeight;
        float scaleX = 1f;
        float scaleY = 1f;
        if (viewAspect > frameAspect) {
            scaleY = viewAspect / frameAspect;
        } else {
            scaleX = frameAspect / viewAspect;
        }
        GLES20.glUniform2f(scaleHandle, scaleX, scaleY);
        GLES20.glUniform1i(textureHandle, 0);

        quad.position(0);
        GLES20.glVertexAttribPointer(positionHandle, 2, GLES20.GL_FLOAT, false, 16, quad);
        GLES20.glEnableVertexAttribArray(positionHandle);
        quad.position(2);
        GLES20.glVertexAttribPointer(texCoordHandle, 2, GLES20.GL_FLOAT, false, 16, quad);
        GLES20.glEnableVertexAttribArray(texCoordHandle);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(positionHandle);
        GLES20.glDisableVertexAttribArray(texCoordHandle);
    }

    private static int compile(int type, String code) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, code);
        GLES20.glCompileShader(shader);
        return shader;
    }
}
