/*
 * Builds a deferred check; only invoking it throws when context is the application context.
 */
package com.lordaren.rif.widget.toast

import android.content.Context

private fun checkNotAppContext(context: Context): () -> Unit = {
    if (context == context.applicationContext) {
        throw IllegalArgumentException("Don't use app ctx to show toast!")
    }
}
