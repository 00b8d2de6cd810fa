package com.tencent.karaoke.util

/** Whether this build is a variant of the app rather than its own flavor (CallbackHub tells the flavor). */
object AppVariantUtil {
    @JvmStatic
    fun isVariantApp(): Boolean = !CallbackHub.isSingpalFlavor()
}
