package com.google.android.gles_jni;

/**
 * Stand-in for Android's native GL binding on the test class path; nothing here draws.
 */
public class GLImpl {
}
