/*
 * Lazily creates one main-thread Handler, private to this file, on first use.
 */
package com.lordaren.rif.widget.dialog

import android.os.Handler
import android.os.Looper

private val uiHandler: Handler by lazy {
    Handler(Looper.getMainLooper())
}
