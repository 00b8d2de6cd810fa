/*
 * Returns a lambda that throws IllegalArgumentException, when invoked, for the application
 * context.
 */
package com.lordaren.rif.widget.toast

import android.content.Context

private fun checkNotAppContext(context: Context): () -> Unit = {
    if (context == context.applicationContext) {
        throw IllegalArgumentException("Don't use app ctx to show toast!")
    }
}
