/*
 * A single-method callback that receives an Int and an optional Bundle.
 */
package com.tencent.karaoke.module.user.ui

import android.os.Bundle

fun interface ResultCallback {

    fun onResult(i: Int, bundle: Bundle?)
}
