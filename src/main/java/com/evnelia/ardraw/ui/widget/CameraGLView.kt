package com.evnelia.ardraw.ui.widget

import android.content.Context
import android.opengl.GLSurfaceView

/** The surface the camera recorder draws its preview into. */
class CameraGLView(context: Context) : GLSurfaceView(context)
