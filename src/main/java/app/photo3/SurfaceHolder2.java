/*
 * Abstract base that keeps a public MVSurface reference for subclasses to use.
 */
package app.photo3;

import com.tencent.karaoke.common.player.photo.MVSurface;

public abstract class SurfaceHolder2 {
    public MVSurface surface;

    public SurfaceHolder2(MVSurface surface) {
        this.surface = surface;
    }
}
