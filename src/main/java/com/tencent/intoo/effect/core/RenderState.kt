/*
 * Runtime-retained annotation whose companion holds int result codes: zero means success, and
 * negative values mark an invalid config object or a state error.
 */
package com.tencent.intoo.effect.core

@Retention(AnnotationRetention.RUNTIME)
internal annotation class RenderState {
    companion object {
        const val CONFIG_SUCCESS = 0
        const val CONFIG_INVALID_CONFIG_OBJECT = -1
        const val CONFIG_STATE_ERROR = -2
    }
}
