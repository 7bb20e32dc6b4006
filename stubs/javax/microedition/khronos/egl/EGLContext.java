package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL;

/**
 * Stand-in for Android's EGLContext on the test class path: the real one loads a native EGL that
 * the JVM lacks. Its EGL10 reports one config to eglChooseConfig; every other call answers
 * false, 0 or null.
 */
public abstract class EGLContext {
    private static final EGL EGL_INSTANCE = (EGL) Proxy.newProxyInstance(EGLContext.class.getClassLoader(),
            new Class<?>[]{EGL10.class}, (proxy, method, args) -> {
                // Unlike real EGL, reports one matching config without writing any EGLConfig into
                // the configs array.
                if (method.getName().equals("eglChooseConfig")) {
                    int[] numConfig = (int[]) args[4];
                    numConfig[0] = 1;
                    return true;
                }
                Class<?> type = method.getReturnType();
                return type == boolean.class ? Boolean.FALSE : type == int.class ? Integer.valueOf(0) : null;
            });

    public static EGL getEGL() {
        return EGL_INSTANCE;
    }

    public abstract GL getGL();
}
