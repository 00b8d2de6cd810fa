/*
 * Function object that returns the id of the current process.
 */
package com.lordaren.gartarix.base.utils

import android.os.Process

internal object PidProvider : () -> Int {
    override fun invoke() = Process.myPid()
}
