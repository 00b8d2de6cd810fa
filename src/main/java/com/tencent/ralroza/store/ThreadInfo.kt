/*
 * Holds the crashing thread's name and priority, serialized under "thread".
 */
package com.tencent.ralroza.store

data class ThreadInfo(
    var name: String,
    var priority: Int
)
