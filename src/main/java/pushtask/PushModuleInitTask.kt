package pushtask

import com.tencent.base.Global
import com.tencent.wesing.PushModuleInit
import preload.AbstractInitTask

/** Start-up task "task_push_module_init": sets up push in the process that runs it (after firebase and the network engine). */
class PushModuleInitTask : AbstractInitTask("task_push_module_init") {
    override fun runTask() {
        PushModuleInit.initPush(Global.getApplication())
    }
}
