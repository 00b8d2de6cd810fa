package com.lordaren.base.util

import android.content.Context

/** Whether this is the app's main process, under the name the thread pool monitor logs by. */
val processM: Boolean get() = ProcessUtil2.isMainProcess()

/** The name of this process, as ProcessUtil2 finds it, read from a context. */
fun Context.getProcessName(): String? = ProcessUtil2.getProcessName()
