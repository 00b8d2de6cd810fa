/*
 * Declares init, per-state processing and release steps for a RenderState renderer.
 */
package render;

public interface GlRenderer<T extends RenderState> {

    void glInit();

    void glProcess(T input);

    void glRelease();
}
