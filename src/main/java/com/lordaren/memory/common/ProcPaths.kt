/*
 * Holds the /proc paths for this process, built from its pid once at object initialization.
 */
package com.lordaren.memory.common

import android.os.Process

object ProcPaths {
    val STATUS_PATH = "/proc" + "/" + Process.myPid() + "/status"
    val LIMITS_PATH = "/proc" + "/" + Process.myPid() + "/limits"
    val FD_PATH = "/proc" + "/" + Process.myPid() + "/fd"
    val SMAPS_PATH = "/proc" + "/" + Process.myPid() + "/smaps"
}
