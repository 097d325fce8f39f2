// Stand-in for the outside GPU camera-recorder library (com.master.gpuv.camerarecorder):
// which camera lens the recorder opens.
package com.master.gpuv.camerarecorder;

public enum LensFacing {
    BACK,
    FRONT
}
