// Stand-in for the outside GPU camera-recorder library (com.master.gpuv.camerarecorder):
// the events a recorder reports; the stand-in delivers them on the main thread.
package com.master.gpuv.camerarecorder;

import android.util.Size;

public interface CameraRecordListener {

    void onGetFlashSupport(boolean flashSupport);

    /**
     * This stub's recorder never reports onRecordStart, onRecordComplete or onVideoFileReady. The
     * library reports them while it records video.
     */
    void onRecordComplete();

    void onRecordStart();

    void onError(Exception exception);

    void onCameraThreadFinish();

    void onCameraPreviewStart(Size size);

    void onVideoFileReady();

    void onLenFacingTaken(String facing);
}
