/*
 * Idle task that starts a background loop recording the app directory size every ten minutes, then
 * runs a one-time storage cleanup. The cleanup needs the config store to be ready. If it is not
 * ready, the task registers itself as a callback and runs the cleanup from onConfigChanged
 * instead.
 */
package com.tencent.karaoke.common.initialize.storage

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.config.ConfigCallback
import com.tencent.karaoke.util.FileDeleteUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.ProcessUtil2
import com.lordaren.base.util.StorageHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.monitor.api.PerformanceMonitorWrapper
import task.idle.IdleTask

public class StorageInfoInitTask() : IdleTask(), ConfigCallback {
    override fun run() {
        if(SwordSwitches.switches20!=null && (SwordSwitches.switches20[122].toInt() shr 6 and 1) >0 ){
            val proxyResult = SwordProxy.proxyOneArg(null, this, 46583);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // Periodically records the app directory size in MB
        CoroutineScope(Dispatchers.IO).launch {
            while (isActive) {
                // Integer division by 1024 twice turns bytes into whole megabytes and truncates
                // the remainder; for example, 1,572,864 bytes gives 1.
                val size = FileDeleteUtil.getAppDirStorageSize(true) / 1024 / 1024
                LogUtil.d("StorageInfoInitTask", "app dir storage size: $size MB")
                StorageHelper.saveAvailableStorageSize(size)
                // 10 * 60 * 1000 ms is 600,000 ms, which puts ten minutes between samples.
                delay(10 * 60 * 1000)
            }
        }
        // The cleanup is called right after launch returns, without waiting for the first size
        // sample.
        cleanStorageOnLaunch()
    }

    public fun cleanStorageOnLaunch() {
        if(SwordSwitches.switches20!=null && (SwordSwitches.switches20[123].toInt() shr 2 and 1) >0 ){
            val proxyResult = SwordProxy.proxyOneArg(null, this, 46587);
            if (proxyResult.isSupported) {
                return;
            }
        }
        if (KaraokeProvider.getConfigStore().isConfigReady()) {
            if (ProcessUtil2.isMainProcess()) {
                PerformanceMonitorWrapper.cleanStorageWhenLaunch()
            }
        } else {
            // The cleanup is deferred here, and the main-process check then happens in
            // onConfigChanged.
            KaraokeProvider.getConfigStore().registerCallback(this)
        }
    }

    override fun onConfigChanged() {
        if(SwordSwitches.switches20!=null && (SwordSwitches.switches20[124].toInt() shr 1 and 1) >0 ){
            val proxyResult = SwordProxy.proxyOneArg(null, this, 46594);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // Unregistering first means a later config change does not repeat the cleanup. In a
        // non-main process the callback is removed without cleaning.
        KaraokeProvider.getConfigStore().unregisterCallback(this)
        if (ProcessUtil2.isMainProcess()) {
            PerformanceMonitorWrapper.cleanStorageWhenLaunch()
        }
    }

}
