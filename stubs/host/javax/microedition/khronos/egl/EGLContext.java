// Stand-in for the device's EGL (see EGL10 beside it): one display with one config, no native calls.
package javax.microedition.khronos.egl;

import javax.microedition.khronos.opengles.GL;

public abstract class EGLContext {
    private static final EGLDisplay DISPLAY = new EGLDisplay() {
    };
    private static final EGLConfig CONFIG = new EGLConfig() {
    };
    private static final EGLContext CURRENT = new EGLContext() {
        @Override
        public GL getGL() {
            return null;
        }
    };

    private static final EGL10 EGL = new EGL10() {
        @Override
        public EGLDisplay eglGetDisplay(Object nativeDisplay) {
            return DISPLAY;
        }

        @Override
        public boolean eglInitialize(EGLDisplay display, int[] majorMinor) {
            majorMinor[0] = 1;
            majorMinor[1] = 4;
            return true;
        }

        @Override
        public boolean eglChooseConfig(EGLDisplay display, int[] attribList, EGLConfig[] configs, int configSize,
                int[] numConfig) {
            if (configs != null && configSize > 0) {
                configs[0] = CONFIG;
            }
            numConfig[0] = 1;
            return true;
        }

        @Override
        public boolean eglGetConfigAttrib(EGLDisplay display, EGLConfig config, int attribute, int[] value) {
            // Always fails and leaves value unset in this stub; a real EGL fills in the attribute
            // and returns true for a valid config.
            return false;
        }

        @Override
        public boolean eglTerminate(EGLDisplay display) {
            return true;
        }

        @Override
        public EGLContext eglGetCurrentContext() {
            return CURRENT;
        }
    };

    public static EGL getEGL() {
        return EGL;
    }

    public abstract GL getGL();
}
