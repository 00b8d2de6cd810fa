/*
 * Maps string task keys to new init-task instances, and to the keys each task must wait for, which
 * forms a dependency graph over the startup tasks. Both maps are rebuilt on every call, so each
 * call to getTaskFactories yields fresh task objects. Keys are matched between the two maps as
 * exact strings.
 */
package com.tencent.karaoke.common.initialize

import com.tencent.karaoke.common.initialize.crashreport.CrashInitTask
import com.tencent.karaoke.common.initialize.evvivo.EvvivoInitTask
import com.tencent.karaoke.common.initialize.reciver.RegisterInitTask
import com.tencent.karaoke.common.initialize.rif.RifInitTask
import com.tencent.karaoke.common.initialize.router.RouterInitTask
import app.task.ConfigInitTask
import app.deeplink.DeepLinkInitTask
import task.firebase.FireBaseInitTask
import glide.GlideInitTask
import preload.AbstractInitTask
import login.LoginInitTask
import app.monitor.AppMonitorInitTask
import app.network.wns.NetworkEngineInitTask
import pushtask.PushModuleInitTask

/**
 * 统一注册表：目前在项目里硬编码
 * @see [com.tencent.karaoke.common.initialize.reciver.RegisterInitTask]
 * */
object InitTaskRegistry {
    // key（taskName） -> value(implement class)
    fun getTaskFactories(): Map<String, AbstractInitTask> = HashMap<String, AbstractInitTask>().apply {
        // 基础Core模块
        put("task_config_init", ConfigInitTask())
        put("task_deep_link_init", DeepLinkInitTask())
        put("task_fire_base_init", FireBaseInitTask())
        put("task_evvivo_init", EvvivoInitTask())
        // The capital L is part of the key, and the dependency entries for task_Login_init and
        // task_idle_init use the same spelling.
        put("task_Login_init", LoginInitTask())
        put("task_app_monitor_init", AppMonitorInitTask())
        put("task_push_module_init", PushModuleInitTask())
        put("task_register_init", RegisterInitTask())
        put("task_router_init", RouterInitTask())
        put("task_net_work_engine_init", NetworkEngineInitTask())
        put("task_glide_init", GlideInitTask())
        put("task_bugly_init", CrashInitTask())
        put("task_rif_init", RifInitTask())
    }

    // key -> dependency keys
    fun getTaskDependencies(): Map<String, Array<String>?> = HashMap<String, Array<String>?>().apply {
        // A null value marks a root with no prerequisites. This entry and task_bugly_init are the
        // only such entries, and most other tasks wait on this one.
        put("task_net_work_engine_init", null)
        put("task_rif_init", arrayOf("task_net_work_engine_init"))
        put("task_fire_base_init", arrayOf("task_net_work_engine_init"))
        put("task_bugly_init", null)
        put("task_deep_link_init", arrayOf("task_net_work_engine_init"))
        put("task_router_init", arrayOf("task_bugly_init"))
        put("task_evvivo_init", arrayOf("task_net_work_engine_init"))
        put("task_push_module_init", arrayOf("task_fire_base_init", "task_net_work_engine_init"))
        // Config waits on the router, which in turn waits on task_bugly_init, so config runs after
        // both roots.
        put("task_config_init", arrayOf("task_net_work_engine_init", "task_router_init"))
        put("task_register_init", arrayOf("task_net_work_engine_init"))
        put("task_app_monitor_init", arrayOf("task_net_work_engine_init"))
        // Glide sits at the end of the longest chain: network engine, then Fire Base, then Login,
        // then idle, then Glide.
        put("task_glide_init", arrayOf("task_app_monitor_init", "task_idle_init"))
        put("task_Login_init", arrayOf("task_net_work_engine_init", "task_fire_base_init"))
        put("task_idle_init", arrayOf("task_Login_init"))
    }
}
