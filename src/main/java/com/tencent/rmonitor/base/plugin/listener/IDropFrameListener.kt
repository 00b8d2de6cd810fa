package com.tencent.rmonitor.base.plugin.listener

import com.tencent.rmonitor.base.meta.DropFrameResultMeta

/** Gets the drop-frame record of each scene that the RMonitor SDK measured. */
interface IDropFrameListener {
    fun onRecordData(meta: DropFrameResultMeta?)
}
