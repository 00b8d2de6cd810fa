/*
 * Initializes the Rif library with the application, but only in the main process. A SwordProxy
 * switch can skip the task first.
 */
package com.tencent.karaoke.common.initialize.rif

import com.tencent.base.Global
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.ProcessUtil2
import com.lordaren.rif.init.RifInitializer
import preload.AbstractInitTask

public class RifInitTask : AbstractInitTask("task_rif_init") {
    override fun runTask() {
        if(SwordSwitches.switches1!=null && (SwordSwitches.switches1[22].toInt() shr 1 and 1) >0 ){
            val proxyResult = SwordProxy.proxyOneArg(null, this, 178);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // Secondary processes return here, so RifInitializer is never initialized in them.
        if (!ProcessUtil2.isMainProcess()) {
            return
        }

        RifInitializer.init(Global.getApplication())
    }
}
