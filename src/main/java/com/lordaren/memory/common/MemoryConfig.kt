/*
 * Holds mutable defaults for memory monitoring, with each metric given a max, an abnormal value
 * and an interval, plus on/off switches and hprof settings. toString flattens the values into one
 * log line.
 */
package com.lordaren.memory.common

import android.os.Build

class MemoryConfig {

    var fdMax = 100
    var fdAbnormal = -1
    var fdInterval = 10000L

    var threadMax = 400
    var threadAbnormal = -1
    var threadInterval = 10000L

    var javaMax = 80
    var javaAbnormal = -1
    var javaInterval = 5000L

    var nativeMax = 100
    var nativeAbnormal = -1
    var nativeInterval = 5000L

    /**
     * On a 64-bit ABI the default is 512*1024*1024*1000 = 536870912000; otherwise it is
     * 3500*1024*1024 = 3670016000. That second value is above Int.MAX_VALUE, so the trailing L is
     * what keeps the multiplication from overflowing.
     */
    var vmMax = if (Build.CPU_ABI.contains("64")) 512 * 1024 * 1024 * 1000L else 3500 * 1024 * 1024L
    var vmAbnormal = -1
    var vmInterval = 5000L

    /**
     * 1024*1024*1024 gives 1073741824.
     */
    var pssMax = 1024 * 1024 * 1024L
    var pssAbnormal = -1
    var pssInterval = 5000L

    var enableJava = true
    var enableFd = true
    var enableThread = true
    var enableNative = true
    var enablePss = true
    var enableVm = true
    var enableSummary = true
    var removeHprof = true
    var analysisHprof = true
    var analysisSampleRate = 100

    /**
     * The enable segment lists only the Java, fd, thread, native and PSS switches, with the
     * prefixes j, f, t, s and p.
     */
    override fun toString(): String {
        return "fd $fdMax:$fdAbnormal:$fdInterval " +
                "thread $threadMax:$threadAbnormal:$threadInterval " +
                "java $javaMax:$javaAbnormal:$javaInterval " +
                "native $nativeMax:$nativeAbnormal:$nativeInterval " +
                "vm $vmMax:$vmAbnormal:$vmInterval " +
                "pss $pssMax:$pssAbnormal:$pssInterval " +
                "enable j$enableJava:f$enableFd:t$enableThread:s$enableNative:p$enablePss " +
                "removeHprof $removeHprof analysisHprof $analysisHprof " +
                "analysisSampleRate $analysisSampleRate"
    }
}
