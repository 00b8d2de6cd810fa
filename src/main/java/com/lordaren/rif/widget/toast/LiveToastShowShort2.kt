/*
 * Returns a check that rejects the application context, but only once the lambda runs.
 */
package com.lordaren.rif.widget.toast

import android.content.Context

private fun checkNotAppContext(context: Context): () -> Unit = {
    if (context == context.applicationContext) {
        throw IllegalArgumentException("Don't use app ctx to show toast!")
    }
}
