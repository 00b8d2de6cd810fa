/*
 * Base for effects that animate a photo element, sharing one random source and the target area's
 * width and height.
 */
package app.photo3;

import com.tencent.karaoke.common.player.photo.element.PhotoElement;

import java.util.Random;

public abstract class PhotoEffect {
    public String label = "";
    public Random random;
    public int width;
    public int height;

    public PhotoEffect(Random random, int w, int h) {
        this.random = random;
        width = w;
        height = h;
    }

    /**
     * Subclasses add their animation to the element, beginning at startTime.
     */
    public abstract void apply(PhotoElement element, int startTime);
}
