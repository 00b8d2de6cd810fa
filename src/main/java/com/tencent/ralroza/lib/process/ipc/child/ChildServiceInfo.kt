/*
 * Result holder with an optional IpcService, an init flag defaulting to true, and a code
 * defaulting to 0.
 */
package com.tencent.ralroza.lib.process.ipc.child

import process.ipc.IpcService

class ChildServiceInfo(
    val service: IpcService? = null,
    val isInit: Boolean = true,
    val code: Int = 0,
)
