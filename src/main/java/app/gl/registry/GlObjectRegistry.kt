package app.gl.registry

import android.opengl.GLES20
import com.tencent.intoo.component.globjects.core.Texture

class GlObjectRegistry {
    companion object {

        /**
         * One map per thread, because a GL texture id only has meaning in the context current on
         * that thread.
         */
        private val registry = ThreadLocal<MutableMap<Int, Texture>>()

        fun getOrCreate(tId: Int): Texture {
            // The same id on the same thread always returns the same Texture instance.
            return getCurrentMap().getOrPut(tId) {
                Texture(tId, GLES20.GL_TEXTURE_2D)
            }
        }

        /** The name the effect manager gives getOrCreate. */
        fun obtain(tId: Int): Texture = getOrCreate(tId)

        fun getCurrentMap(): MutableMap<Int, Texture> {
            var value = registry.get()
            if (value == null) {
                value = mutableMapOf()
                registry.set(value)
            }
            return value
        }
    }
}

/** The registry's Texture for this GL texture id on the current thread. */
val Int.asGl: Texture
    get() = GlObjectRegistry.getOrCreate(this)
