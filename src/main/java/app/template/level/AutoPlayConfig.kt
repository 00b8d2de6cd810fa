/*
 * Reads and writes two auto-play modes in a private preferences file whose name includes
 * AccountFacade.accountName, and turns each mode into a yes/no using the Wi-Fi state. Both modes
 * use 0 for always, 1 for Wi-Fi only and any other value for never. The general mode defaults from
 * the template parameters, while the hot-works mode defaults to 1 and is overridden by
 * forceAutoPlay.
 */
package app.template.level

import android.content.Context
import app.account.AccountFacade
import app.audio.PrefsUtil
import com.lordaren.base.util.NetworkUtils

/**
 * 自动播放配置
 */
public object AutoPlayConfig {
    /**
     * 自动播放模式：0-总是 1-仅wifi 2-从不
     */
    public fun getAutoPlayMode(): Int {
        // The file name is rebuilt on every call, so a change of accountName switches which stored
        // value is read.
        return PrefsUtil.openPrefs("user_config_${AccountFacade.accountName}", Context.MODE_PRIVATE)
            .getInt(AUTO_PLAY_KEY, getDefaultAutoPlayMode())
    }

    /**
     * 强制启动热门作品自动播放，“强制”的优先级最高
     */
    var forceAutoPlay = false

    /**
     * 根据模板配置获取默认的自动播放模式
     */
    public fun getDefaultAutoPlayMode(): Int {
        // With no stored value, templates that should not auto-play give 2 (never); otherwise the
        // default is 1 (Wi-Fi only).
        return if (!TemplateParamHelper.shouldAutoPlay()) {
            2
        } else 1
    }

    public fun getHotAutoPlayMode(): Int {
        return PrefsUtil.openPrefs("user_config_${AccountFacade.accountName}", Context.MODE_PRIVATE)
            .getInt(AUTO_PLAY_INFO_FLOW, 1)
    }

    /**
     * 主要是wifi和流量的拦截
     */
    fun isAutoPlayAllowed(): Boolean {
        return when (getAutoPlayMode()) {
            0 -> true
            1 -> NetworkUtils.isWifiConnected()
            else -> false
        }
    }

    /**
     * @return 热门作品是否自动播放
     */
    fun shouldHotAutoPlay(): Boolean {
        // forceAutoPlay is checked before the stored hot mode is read, so even a stored 2 yields
        // true.
        if (forceAutoPlay) {
            return true
        }
        return when (getHotAutoPlayMode()) {
            0 -> true
            1 -> NetworkUtils.isWifiConnected()
            else -> false
        }
    }

    fun setAutoPlayMode(mode: Int) {
        PrefsUtil.openPrefs("user_config_${AccountFacade.accountName}", Context.MODE_PRIVATE).edit()
            .putInt(AUTO_PLAY_KEY, mode).apply()
    }

    fun setHotAutoPlayMode(mode: Int) {
        PrefsUtil.openPrefs("user_config_${AccountFacade.accountName}", Context.MODE_PRIVATE).edit()
            .putInt(AUTO_PLAY_INFO_FLOW, mode).apply()
    }


    private const val AUTO_PLAY_KEY = "user_config_auto_play"
    private const val AUTO_PLAY_INFO_FLOW = "user_config_hot_auto_play"
}
