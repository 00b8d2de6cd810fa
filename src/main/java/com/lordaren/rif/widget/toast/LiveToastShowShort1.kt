/*
 * The check is deferred: calling this only builds the lambda, which throws when run.
 */
package com.lordaren.rif.widget.toast

import android.content.Context

private fun checkNotAppContext(context: Context): () -> Unit = {
    if (context == context.applicationContext) {
        throw IllegalArgumentException("Don't use app ctx to show toast!")
    }
}
