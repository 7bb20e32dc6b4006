/*
 * Unlike a real driver, every shader reports compiled and every program linked, whatever their
 * source; any other queried parameter reads 0.
 */
package com.brivarix.santa.stub;

import android.opengl.GLES20;

import java.nio.IntBuffer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLES20;

/**
 * Stand-in for the GPU: adds to Robolectric's GLES20 shadow the IntBuffer queries libGDX makes,
 * so every shader compiles and links, and a non-null glGetString.
 */
@Implements(GLES20.class)
public class ShadowGLES20Stub extends ShadowGLES20 {

    @Implementation
    protected static void glGetShaderiv(int shader, int pname, IntBuffer params) {
        params.put(params.position(), pname == GLES20.GL_COMPILE_STATUS ? GLES20.GL_TRUE : 0);
    }

    @Implementation
    protected static void glGetProgramiv(int program, int pname, IntBuffer params) {
        params.put(params.position(), pname == GLES20.GL_LINK_STATUS ? GLES20.GL_TRUE : 0);
    }

    @Implementation
    protected static String glGetString(int name) {
        return "";
    }
}
