/*
 * Carries one render input: a fixed base size, source texture, offsets and layer. It also holds a
 * mutable current size and texture, which start equal to the base values and change through the
 * setters.
 */
package render;

import com.tencent.intoo.component.globjects.core.Texture;

public class RenderState {

    public final int baseWidth;
    public final int baseHeight;
    public final Texture source;
    public final int offsetX;
    public final int offsetY;
    public final int layer;
    public int currentWidth;
    public int currentHeight;
    public Texture currentTexture;

    public RenderState(Texture source, int width, int height, int offsetX, int offsetY, int layer) {
        this.baseWidth = width;
        this.baseHeight = height;
        this.source = source;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.layer = layer;

        // Until a setter runs, the current size and texture equal the base ones, so a state no
        // step has touched reports its source unchanged.
        this.currentWidth = baseWidth;
        this.currentHeight = baseHeight;
        this.currentTexture = source;
    }

    public int getCurrentHeight() {
        return currentHeight;
    }

    public int getCurrentWidth() {
        return currentWidth;
    }

    /** The current size, as the processors read it. */
    public int getWidth() {
        return currentWidth;
    }

    /**
     * Returns the same value as getCurrentHeight, just as getWidth matches getCurrentWidth.
     */
    public int getHeight() {
        return currentHeight;
    }

    public Texture getCurrentTexture() {
        return currentTexture;
    }

    public void setCurrentSize(int width, int height) {
        currentWidth = width;
        currentHeight = height;
    }

    public void setCurrentTexture(Texture texture) {
        currentTexture = texture;
    }
}
