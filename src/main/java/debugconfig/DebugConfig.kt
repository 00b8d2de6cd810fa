package debugconfig

import android.content.Context
import android.content.SharedPreferences
import app.audio.GlobalRuntime

object DebugConfig {
    private const val DEBUG_CONFIG_SP = "DEBUG_CONFIG_SP"//测试编辑配置
    /**
     * Opened with MODE_PRIVATE, so only this app can read it.
     */
    val debugPreferences: SharedPreferences get() {
        return GlobalRuntime.getSharedPreferences2(DEBUG_CONFIG_SP, Context.MODE_PRIVATE)
    }

    /** Dynamic feature modules to install at start; none are listed. */
    @JvmField
    val featureModules: Array<String> = arrayOf()
}
