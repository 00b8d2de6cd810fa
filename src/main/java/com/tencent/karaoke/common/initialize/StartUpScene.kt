/*
 * Tracks app start-up timing through one shared scene named start_up_scene, looked up on every
 * access rather than stored. Its step properties lazily create named main steps inside that scene.
 * startScene() installs the reporter and starts timing, a check five seconds later may disable the
 * scene, and endScene() ends it, which sends the report unless the scene was disabled.
 */
package com.tencent.karaoke.common.initialize

import com.tencent.karaoke.common.reporter.ClickReportManager
import com.tencent.karaoke.common.reporter.click.report.ReportItem
import com.lordaren.base.util.AppUtils
import app.report.KaraokeConfig
import com.lordaren.memory.util.mainHandler

/**
 * 记录开机耗时的类
 */
object StartUpScene {
    //闪屏相关
    val splashStep: InitScene
        get() {
            return scene.getMainStep("main_step_show_splash")
        }

    //主Tab显示
    val mainTabStep: InitScene
        get() {
            return scene.getMainStep("main_step_show_main_tab")
        }

    val createApplicationStep: InitScene
        get() {
            return scene.getMainStep("create_application_step")
        }

    /**
     * 获取当前Scene，没有则创建
     */
    val scene: ElapsedTimeScene
        get() {
            return ElapsedTimeScene.getOrCreateScene("start_up_scene")
        }

    fun getOptionalStep(optionStepName: String): InitEvent {
        return scene.getOptionalStep(optionStepName)
    }

    fun startScene() {
        scene.reporter = { reportData ->
            val version = if (KaraokeConfig.isPreRelease()) {
                KaraokeConfig.getInstance().getVersionName() + "_dev"
            } else {
                KaraokeConfig.getInstance().getGlobalVersion()
            }

            val costTime =
                BootPerformanceMonitor.getInstance().getReportInfo()?.getCostTime() ?: 0
            ClickReportManager.getInstance().report(
                ReportItem(
                    240067003,
                    int1 = costTime.toInt(),
                    str1 = reportData,
                    str2 = version
                )
            )
        }
        scene.start()
        //启动后五秒如果应用处于后台则不统计耗时
        mainHandler.postDelayed({
            finishStartUp()
        }, 5000)
    }

    @JvmStatic
    fun finishStartUp() {
        try {
            // Disabling here makes the later endScene() send nothing; any exception from the
            // foreground check is swallowed, leaving the scene enabled.
            if (!AppUtils.isAppForeground()) {
                scene.disable()
            }
        } catch (e: Throwable) {
            //do nothing
        }
    }

    fun endScene() {
        // Ending the scene is what builds and delivers the report through the reporter set in
        // startScene().
        scene.end()
        //获取并发送数据
    }
}
