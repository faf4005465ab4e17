// Stand-in for the device's GL render thread, which Robolectric lacks: the renderer runs on the
// caller, and each requestRender draws one frame. The display's refresh is the host's part.
package host;

import android.opengl.GLSurfaceView;
import android.view.SurfaceHolder;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(GLSurfaceView.class)
public class ShadowGLSurfaceView extends org.robolectric.shadows.ShadowGLSurfaceView {
    /** A GL10 that answers glGetString with an OpenGL ES 2.0 version and ignores the rest. */
    private static final GL10 GL = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
            new Class<?>[] { GL10.class },
            (proxy, method, args) -> method.getName().equals("glGetString") ? "OpenGL ES 2.0" : null);

    private GLSurfaceView.Renderer renderer;
    private boolean drawing;

    @Implementation
    protected void setRenderer(GLSurfaceView.Renderer renderer) {
        this.renderer = renderer;
    }

    @Implementation
    protected void setRenderMode(int renderMode) {
    }

    @Implementation
    protected void surfaceCreated(SurfaceHolder holder) {
        renderer.onSurfaceCreated(GL, null);
    }

    @Implementation
    protected void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        renderer.onSurfaceChanged(GL, width, height);
    }

    @Implementation
    protected void surfaceDestroyed(SurfaceHolder holder) {
    }

    /** Draws one frame; a request made while a frame is drawing (actors ask while they act) is dropped. */
    @Implementation
    protected void requestRender() {
        if (drawing) {
            return;
        }
        drawing = true;
        try {
            renderer.onDrawFrame(GL);
        } finally {
            drawing = false;
        }
    }

    @Implementation
    protected void queueEvent(Runnable event) {
        event.run();
    }
}
