// Stand-in for the outside GPU camera-recorder library (com.master.gpuv.camerarecorder):
// receives a copy of the current preview frame (GPUCameraRecorder.getBitmapFromPreview).
package com.master.gpuv.camerarecorder;

import android.graphics.Bitmap;

public interface BitmapReadyCallback {

    /** Called on the main thread; bitmap is null once the recorder has been released. */
    void onBitmapReady(Bitmap bitmap);
}
