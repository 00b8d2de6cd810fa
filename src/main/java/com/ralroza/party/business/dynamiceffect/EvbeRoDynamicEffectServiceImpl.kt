/*
 * Room service that keeps dynamic effect switches (main, gift, entry, theme) and red-dot flags in
 * default shared preferences. Switch defaults come from a remote switch config parsed at
 * construction, falling back to true. The overridden interface methods take these roles: isMuted,
 * isSpeaking and isLocked report the gift, entry and theme switches; setPaused opens the settings
 * dialog; isHost shows the one-time low-end alert. After room info arrives, an idle handler tries
 * that alert once; dialog changes go through setSwitchValue, and user taps are reported.
 */
package com.ralroza.party.business.dynamiceffect

import android.content.SharedPreferences
import android.os.Looper
import android.os.MessageQueue
import android.view.View
import android.widget.CompoundButton
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.karaoke.util.StringUtil
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.wesing.performancelineservice_interface.DowngradeModuleDefine
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.util.JsonUtils
import com.lordaren.micro.service.annotation.MicroService
import com.ralroza.module_partylive_common.downgrade.AnimBlockDowngradeStrategy
import com.ralroza.party.base.AbsEvbeRoService
import com.ralroza.party.business.top.music.KtvStageService
import app.audio.GlobalRuntime
import app.audio.PrefsUtil
import app.party.api.KtvPartyService
import app.party2.EvbeRoHub
import com.belrinor.singpal.R
import party.room.api.RoomSwitchService

@MicroService(desc = "动效开关设置服务")
class EvbeRoDynamicEffectServiceImpl : AbsEvbeRoService(), RoomSwitchService {
    // wns 动效开关配置
    private val zenroDex: DynamicEffectZenroDexBean? = JsonUtils.parseJson(
        KaraokeConfigManager.getInstance()
            .getString("SwitchConfig", "DynamicEffectsSwitch"),
        DynamicEffectZenroDexBean::class.java
    )

    // 主线程空闲时检查是否需要弹出动效提示
    private val idleHandler = MessageQueue.IdleHandler {
        isHost()
        // Returning false removes the handler after its first idle run, so each registration tries
        // the alert at most once.
        false
    }

    /**
     * Builds four beans with main first. A sub bean is on only when main and its own preference
     * are on, and enabled only when main is on; e.g. main false with gift true gives a gift row
     * that is off and disabled.
     */
    private fun getDynamicEffectSettings(): MutableList<DynamicEffectSettingBean> {
        val list: MutableList<DynamicEffectSettingBean> = mutableListOf()
        val mainSwitch = isMainSwitchOn
        val giftSwitch = isMuted()
        val entranceSwitch = isSpeaking()
        val themeSwitch = isLocked()

        // 主开关
        list.add(
            DynamicEffectSettingBean(
                DynamicEffectSwitchType.MAIN_SWITCH,
                "dynamic_effect_main_switch",
                GlobalRuntime.getResources3().getString(R.string.dynamic_effects_settings),
                mainSwitch,
                true
            )
        )

        // 礼物
        list.add(
            DynamicEffectSettingBean(
                DynamicEffectSwitchType.SUB_SWITCH,
                "dynamic_effect_gift_switch",
                GlobalRuntime.getResources3().getString(R.string.dynamic_effect_gift),
                mainSwitch && giftSwitch,
                mainSwitch
            )
        )

        // 入场
        list.add(
            DynamicEffectSettingBean(
                DynamicEffectSwitchType.SUB_SWITCH,
                "dynamic_effect_entry_switch",
                GlobalRuntime.getResources3().getString(R.string.dynamic_effect_entry),
                mainSwitch && entranceSwitch,
                mainSwitch
            )
        )
        // 主题
        list.add(
            DynamicEffectSettingBean(
                DynamicEffectSwitchType.SUB_SWITCH,
                "dynamic_effect_theme_switch",
                GlobalRuntime.getResources3().getString(R.string.dynamic_effect_theme),
                mainSwitch && themeSwitch,
                mainSwitch
            )
        )
        return list
    }

    /**
     * Reports the gift switch, defaulting to the config's giftSwitch or true.
     */
    override fun isMuted(): Boolean {
        return getPreferences().getBoolean(
            "dynamic_effect_gift_switch",
            zenroDex?.giftSwitch ?: true
        )
    }

    private fun getPreferences(): SharedPreferences = PrefsUtil.getDefaultPrefs()

    override fun onEnterGetRoomInfo() {
        super.onEnterGetRoomInfo()
        // Looper.myQueue is the calling thread's queue, so this and the removal in onPageDestroy
        // must run on the same thread to pair up.
        Looper.myQueue().addIdleHandler(idleHandler)
    }

    override fun onPageDestroy() {
        super.onPageDestroy()
        Looper.myQueue().removeIdleHandler(idleHandler)
    }
    /**
     * 根据动效开关key获取对应动效id
     */
    private fun getSwitchId(dynamicEffectKey: String): Int {
        // Maps a switch key to the id sent with click reports; unknown keys give -1.
        return when (dynamicEffectKey) {
            "dynamic_effect_gift_switch" -> 2
            "dynamic_effect_entry_switch" -> 3
            "dynamic_effect_theme_switch" -> 4
            "dynamic_effect_main_switch" -> 1
            else -> -1
        }
    }

    private fun setSwitchValue(dynamicEffectKey: String, isOn: Boolean) {
        // apply updates the in-memory preferences at once, so the getters see the new value
        // immediately.
        getPreferences().edit().putBoolean(dynamicEffectKey, isOn).apply()

        // 点击主题背景
        if (StringUtil.contentEquals(dynamicEffectKey, "dynamic_effect_theme_switch")) {
            if (isOn) {
                // A missing KtvPartyService counts as not active, but a missing KtvStageService
                // counts as wallpaper disabled, so the stage is shown only when that service
                // exists and reports wallpaper enabled.
                if (getService(KtvPartyService::class.java)?.isKtvActive() != true &&
                    getService(KtvStageService::class.java)?.isWallpaperEnabled() == true
                ) {
                    getService(KtvStageService::class.java)?.setStageVisible(null, "themeEffectOn")
                }
            } else {
                getService(KtvStageService::class.java)?.setBgVisible(null, "themeEffectOff")
            }
        }
    }

    // menu_more 小红点显示
    override fun isPaused(): Boolean {
        // More-button red dot flag: true until setMicOn stores false.
        return getPreferences().getBoolean("more_btn_dynamic_effect_red_dot", true)
    }

    // 展示动效设置弹窗
    override fun setPaused(isPaused: Boolean) {
        val activity = requireFragmentActivity()
        // Without an activity this returns before clearing the menu red dot or building a dialog.
        if (activity == null) {
            LogUtil.w(TAG, "showEffectSettingDialog fail, activity is null")
            return
        }
        clearMenuRedDot(false)
        // Settings are rebuilt from preferences each time, so the dialog opens with the stored
        // states.
        val dialog = DynamicEffectSettingDialog(
            activity,
            getDynamicEffectSettings(),
            object : DynamicEffectCheckChangeListener {
                override fun onCheckChanged(
                    switch: CompoundButton,
                    getDynamicEffectSettingBean: DynamicEffectSettingBean,
                    isChecked: Boolean
                ) {
                    LogUtil.d(
                        TAG,
                        "onSwitchCheckChange() called with: dynamicEffectSettingBean = " +
                            "$getDynamicEffectSettingBean, isChecked = $isChecked"
                    )
                    // Every change reaching here is persisted; only one made while the switch view
                    // is pressed is reported, which separates taps from programmatic check
                    // changes.
                    setSwitchValue(getDynamicEffectSettingBean.effectKey, isChecked)
                    when {
                        switch.isPressed -> {
                            // 点击用户开关 上报
                            EvbeRoHub.getReporter().reportDynamicEffectSwitchClick(
                                getSwitchId(getDynamicEffectSettingBean.effectKey),
                                DynamicEffectCodeMapper.toCode(isChecked)
                            )
                            // Turning a switch on by hand also runs the downgrade strategy for the
                            // Anim module.
                            if (isChecked) {
                                AnimBlockDowngradeStrategy {}.takeStrategyByModule(
                                    DowngradeModuleDefine.Anim
                                )
                            }
                        }
                    }
                }
            },
            isPaused
        )
        dialog.show()
    }

    // menu 小红点不显示
    private fun clearMenuRedDot(isPaused: Boolean) {
        getPreferences().edit().putBoolean("menu_dynamic_effect_red_dot", false).apply()
    }

    private val isMainSwitchOn: Boolean
        // 获取默认值
        get() = getPreferences().getBoolean(
            "dynamic_effect_main_switch",
            zenroDex?.mainSwitch ?: true
        )

    override fun isLocked(): Boolean {
        return getPreferences().getBoolean(
            "dynamic_effect_theme_switch",
            zenroDex?.themeSwitch ?: true
        )
    }

    // 主菜单小红点
    override fun isMicOn(): Boolean {
        // Main menu red dot flag: true until the settings dialog is opened through setPaused.
        return getPreferences().getBoolean("menu_dynamic_effect_red_dot", true)
    }

    // menu_more 小红点消失
    override fun setMicOn(isMicOn: Boolean) {
        getPreferences().edit()
            .putBoolean("more_btn_dynamic_effect_red_dot", false).apply()
    }

    override fun isSpeaking(): Boolean {
        // Unlike the gift and theme getters, this one is false whenever the main switch is off,
        // whatever the entry key holds.
        return isMainSwitchOn &&
            getPreferences().getBoolean(
                "dynamic_effect_entry_switch",
                zenroDex?.entrySwitch ?: true
            )
    }

    // 低端机一次性动效提示弹窗
    override fun isHost(): Boolean
        {
            // The alert needs all gates to pass in order: the device fails the medium requirement,
            // the host fragment is visible when present, the one-time flag is still true, and an
            // activity exists.
            if (!DynamicEffectAlertManager.shouldShowAlert()) return false

            val ktvBaseFragment = (
                QuariDorEventDispatcher.dispatcher
                    ?.hostFragmentRef
                    ?.get()
            ) as? KtvBaseFragment
            // A missing host fragment does not block the alert; only a present but hidden one
            // does.
            if ((ktvBaseFragment != null) && !ktvBaseFragment.isVisible) return false

            LogUtil.d(TAG, "showAlertDialogIfNeed in low device")
            if (!getPreferences().getBoolean("show_alert_dialog", true)) return false

            val activity = requireFragmentActivity()
            if (activity == null) {
                LogUtil.w(TAG, "showAlertDialogIfNeed, activity is null")
                return false
            }
            val dialog = DynamicEffectAlertDialog(activity, true)
            dialog.settingClickListener = AlertButtonClickListener(dialog, this)
            dialog.show()
            // The one-time flag is cleared only after the dialog is shown, so failed attempts do
            // not use up the alert.
            getPreferences().edit().putBoolean("show_alert_dialog", false).apply()
            return true
        }

    /**
     * Dismisses the alert, then opens the settings dialog through setPaused(true), which passes
     * true as the dialog's last argument.
     */
    class AlertButtonClickListener(val dialog: DynamicEffectAlertDialog, val impl: EvbeRoDynamicEffectServiceImpl) : View.OnClickListener {
        override fun onClick(v: View?) {
            dialog.dismiss()
            impl.setPaused(true)
        }
    }

    companion object {
        private const val TAG = "EvbeRoDynamicEffectS"
    }
}
