// Stand-in for KOOM's forked heap dumper (Kuaishou's OOM monitor SDK, served by no registry): dumps the Java heap in this process, without forking.
package com.kwai.koom.javaoom.fastdump

import android.os.Debug
import android.util.Log

class ForkJvmHeapDumper private constructor() {
    /** Writes an hprof file to path; false when the dump fails. */
    fun dump(path: String): Boolean = try {
        Debug.dumpHprofData(path)
        true
    } catch (e: Throwable) {
        Log.e("ForkJvmHeapDumper", "dump failed", e)
        false
    }

    companion object {
        private val sInstance by lazy { ForkJvmHeapDumper() }

        @JvmStatic
        fun getInstance(): ForkJvmHeapDumper = sInstance
    }
}
