/*
 * Runtime-retained annotation for int render-mode values, with two allowed constants, a validator
 * that throws for anything else and a readable name lookup.
 */
package com.tencent.intoo.effect.kit

@Retention(AnnotationRetention.RUNTIME)
annotation class RenderMode {

    companion object {
        const val RENDERMODE_CONTINUOUSLY = 1
        const val RENDERMODE_WHEN_REQUEST = 2

        /**
         * Throws RuntimeException for any value other than 1 or 2 (e.g. 0), and returns nothing on
         * success.
         */
        fun checkValid(@RenderMode renderMode: Int) {
            if (!arrayOf(RENDERMODE_CONTINUOUSLY, RENDERMODE_WHEN_REQUEST).contains(renderMode)) {
                throw RuntimeException("invalid render mode: $renderMode")
            }
        }

        /**
         * Never throws: unknown values become INVALID(n), e.g. 3 gives INVALID(3).
         */
        fun toString(@RenderMode renderMode: Int): String {
            return when (renderMode) {
                RENDERMODE_CONTINUOUSLY -> "CONTINUOUSLY"
                RENDERMODE_WHEN_REQUEST -> "WHEN_REQUEST"
                else -> "INVALID($renderMode)"
            }
        }
    }
}
