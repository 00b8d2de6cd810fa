/*
 * Hooks that receive a pending task at launch, resume and foreground and return a Boolean;
 * PendingTask.run produces the task's result.
 */
package com.lordaren.rif.client.core

import android.content.Context

interface PendingTaskHandler {

    fun interceptLaunch(activity: Context, pendingTask: PendingTask<Int>): Boolean

    fun interceptResume(activity: Context, pendingTask: PendingTask<Int>): Boolean

    fun interceptForeground(context: Context, pendingTask: PendingTask<Int>): Boolean


    interface PendingTask<T> {
        fun run(): T
    }
}
