/*
 * Decides whether the current account may create or join the friend KTV room, and routes the user
 * into room creation or into QuariDorFragment. The permission checks read a Long bit mask from the
 * default preferences: saveConfig writes it and loadConfig reads it back. The agreement check
 * instead compares a version stored for each account with the one from KaraokeConfigManager. Entry
 * paths tear down the current room by posting RoomDestroyEvent, quitting the live room and
 * preparing QuariDorEventDispatcher, then either bring an existing QuariDorActivity forward or
 * start the fragment with the parameter bundled. Creation checks the floating windows first and
 * may ask the user through a dialog before RoomCreateActivity starts.
 */
package app.layout3

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import app.account.AccountFacade
import app.audio.GlobalRuntime
import app.audio.PrefsUtil
import app.floatwindow3.FloatWindowApi
import service.ServiceLocator
import service.ServiceLocator2
import karaoke.player.KaraokePlayerController
import app.party2.EvbeRoHub
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.karaoke.common.event.RoomDestroyEvent
import com.tencent.karaoke.common.floatwindow.FloatAnimParam
import com.tencent.karaoke.common.party.QuariDorEnterParam
import com.tencent.karaoke.common.reporter.ReportSource
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.KaraokeProvider
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.tencent.ralroza.party.ui.page.QuariDorActivity
import com.tencent.ralroza.party.ui.page.QuariDorFragment
import com.tencent.ralroza.uiframework.container.DispatchingFragmentJumper
import com.tencent.ralroza.uiframework.container.KtvBaseActivity
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.util.ActivityUtil
import com.ralroza.module_partylive_common.create.RoomCreateActivity
import com.ralroza.module_partylive_common.data.RoomEnterParams
import com.ralroza.party.business.enter.report.PartyEnterReport
import com.belrinor.singpal.R
import dating.pk.floatwindow.QuariDorPkFloatWindowManager
import dating.room.view.DialogManager
import eventbus.dispatch.EventBusFacade
import party.room.api.RoomGameService
import zenriza.FriendKtvRoomInfo
import report.AppConfig2

/**
 * Holds no instance state, since every member lives in the companion, so callers reach each method
 * through the class name.
 */
class QuariDorEnterUtil {

    companion object {

        private const val TAG = "QuariDorEnterUtil"

        /**
         * Key for the permission mask in the default preferences, which are shared by all
         * accounts, unlike the account preferences used for the agreement version.
         */
        private const val KEY_CONFIG = "ktv_config"
        /**
         * Fallback mask when nothing has been saved. 3584 is 2048 + 1024 + 512, so bits 11, 10 and
         * 9 are set, and canGetMicControl, canJoinFriendKtvRoom and canCreateFriendKtvRoom all
         * return true until a different mask is saved.
         */
        private const val defaultConfig = 3584

        /**
         * In-memory copy of the mask. saveConfig sets it, and loadConfig overwrites it from
         * preferences on every call, so the checks depend on the stored value.
         */
        private var config: Long = defaultConfig.toLong()

        /**
         * 检查同意协议的版本
         * 如果本地缓存的版本 >= 新版本，则代表不需要弹出 协议 的弹窗
         * 否则需要重新同意弹窗
         */
        fun isNeedShowAgreement(): Boolean {
            // Every method opens with this pattern. A bit of a SwordSwitches.switches3 entry (here
            // bit 2 of index 255) gates a SwordProxy call, and if the proxy reports the call as
            // supported, its result is returned in place of the code below. The later methods
            // repeat this with their own index, bit and id.
            val switches3 = SwordSwitches.switches3
            if (switches3 != null && (switches3[255].toInt() shr 2 and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 6843)
                if (proxyOneArg.isSupported) {
                    return (proxyOneArg.result as Boolean)
                }
            }
            // Preferences are looked up by account name, so each account keeps its own accepted
            // version. An account that has never saved one reads 0.
            val sp = PrefsUtil.getPrefs(AccountFacade.getInstance().accountName)
            // The remote version falls back to 1 when unset, so with neither value present 0 < 1
            // and the agreement is shown. Example: local 2 and remote 3 gives true, while local 3
            // and remote 3 gives false.
            val protocolVersion = KaraokeConfigManager.getInstance().getInt(
                "KTV",
                "KtvProtocolVersion",
                1
            )
            val localProtocolVersion = sp.getInt("ktv_ktv_protocol_version", 0)
            LogUtil.d(
                TAG,
                "isNeedShowAgreement -> protocolVersion = $protocolVersion, localProtocolVersion = $localProtocolVersion"
            )
            return if (localProtocolVersion >= protocolVersion) {
                false
            } else {
                true
            }
        }

        /**
         * 本地保存协议版本
         */
        fun saveLiveAgreeFlag(isAgree: Boolean) {
            val switches3 = SwordSwitches.switches3
            if (switches3 != null && (switches3[256].toInt() and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(isAgree, this, 6849)
                if (proxyOneArg.isSupported) {
                    return
                }
            }
            // Writes the current remote version rather than the isAgree value, which reaches only
            // the proxy call. After this call isNeedShowAgreement returns false for this account
            // until KtvProtocolVersion is raised above the stored number.
            val sp = PrefsUtil.getPrefs(AccountFacade.getInstance().accountName)
            val protocolVersion = KaraokeConfigManager.getInstance().getInt(
                "KTV",
                "KtvProtocolVersion",
                1
            )
            LogUtil.d(TAG, "saveLiveAgreeFlag -> protocolVersion = $protocolVersion,")
            sp.edit().putInt("ktv_ktv_protocol_version", protocolVersion).apply()
        }

        /**
         * 获取当前用户是否支持创建交友房间
         */
        fun canCreateFriendKtvRoom(): Boolean {
            val switches3 = SwordSwitches.switches3
            if (switches3 != null && (switches3[256].toInt() shr 7 and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 6856)
                if (proxyOneArg.isSupported) {
                    return (proxyOneArg.result as Boolean)
                }
            }
            LogUtil.d(
                TAG,
                "canCreateFriendKtvRoom -> config = ${loadConfig()}" +
                    " , result = ${loadConfig() and (1 shl 9).toLong() > 0}"
            )
            // Creation depends on bit 9 (value 512). Example: mask 3584 & 512 = 512, which is > 0,
            // so true; mask 3072 & 512 = 0, so false. The log above calls loadConfig twice, so one
            // check reads preferences three times.
            return if (loadConfig() and (1 shl 9).toLong() <= 0) false else true
        }

        /**
         * 获取当前用户是否有权限抢麦
         */
        fun canGetMicControl(): Boolean {
            val switches3 = SwordSwitches.switches3
            if (switches3 != null && (switches3[258].toInt() shr 1 and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 6866)
                if (proxyOneArg.isSupported) {
                    return (proxyOneArg.result as Boolean)
                }
            }
            LogUtil.d(
                TAG,
                "canGetMicControl -> config = ${loadConfig()}" +
                    " , result = ${loadConfig() and (1 shl 11).toLong() > 0}"
            )
            // Mic control depends on bit 11 (value 2048). Example: mask 1536 lacks that bit and
            // gives false, while the default 3584 has it and gives true.
            return if (loadConfig() and (1 shl 11).toLong() <= 0) false else true
        }

        /**
         * 是否能加入交友房间
         */
        fun canJoinFriendKtvRoom(): Boolean {
            val switches3 = SwordSwitches.switches3
            if (switches3 != null && (switches3[257].toInt() shr 3 and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 6860)
                if (proxyOneArg.isSupported) {
                    return (proxyOneArg.result as Boolean)
                }
            }
            LogUtil.d(
                TAG,
                "canJoinFriendKtvRoom -> config = ${loadConfig()}" +
                    " , result = ${loadConfig() and (1 shl 10).toLong() > 0}"
            )
            // Joining depends on bit 10 (value 1024). enterFriendRoom checks this before anything
            // else and shows the low-machine toast when the bit is clear.
            return if (loadConfig() and (1 shl 10).toLong() <= 0) false else true
        }

        /**
         * 保存 配置信息
         *
         */
        fun saveConfig(config: Long) {
            val switches3 = SwordSwitches.switches3
            if (switches3 != null && (switches3[259].toInt() shr 1 and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(config, this, 6874)
                if (proxyOneArg.isSupported) {
                    return
                }
            }
            LogUtil.i(TAG, "saveConfig -> $config")
            // Both the field and preferences are updated. Because loadConfig rereads preferences
            // on each call, the next permission check sees this mask.
            this.config = config
            PrefsUtil.getDefaultPrefs().edit()
                .putLong(
                    KEY_CONFIG,
                    config
                ).apply()
        }

        /**
         * 获取 配置信息
         *
         */
        private fun loadConfig(): Long {
            val switches3 = SwordSwitches.switches3
            if (switches3 != null && (switches3[259].toInt() and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 6873)
                if (proxyOneArg.isSupported) {
                    return (proxyOneArg.result as Long)
                }
            }
            // Reads preferences on every call and caches nothing between calls, so a mask saved by
            // saveConfig takes effect at the next check.
            config = PrefsUtil.getDefaultPrefs().getLong(KEY_CONFIG, defaultConfig.toLong())
            return config
        }

        /**
         * 创建交友房间
         *
         */
        fun createFriendRoomFragment(fragment: KtvBaseFragment, bundle: Bundle) {
            val switches3 = SwordSwitches.switches3
            if (switches3 != null && (switches3[250].toInt() shr 7 and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyMoreArgs(arrayOf<Any?>(fragment, bundle), this, 6808)
                if (proxyOneArg.isSupported) {
                    return
                }
            }
            LogUtil.d(TAG, "createFriendRoomFragment -> fragment!")
            // Only a KtvBaseActivity host is accepted. A detached fragment, whose activity is
            // null, or any other host only logs, and no creation starts.
            if (fragment.activity != null && fragment.activity is KtvBaseActivity) {
                createFriendRoom(fragment.activity as KtvBaseActivity, bundle)
            } else {
                LogUtil.d(TAG, "enterFriendRoomFragment enter failed!")
            }
            return
        }

        /**
         * 创建交友房间
         *
         */
        fun createFriendRoom(activity: Activity, bundle: Bundle) {
            val switches3 = SwordSwitches.switches3
            if (switches3 != null && (switches3[251].toInt() shr 3 and 1) > 0) {
                val proxyMoreArgs = SwordProxy.proxyMoreArgs(arrayOf<Any?>(activity, bundle), this, 6812)
                if (proxyMoreArgs.isSupported) {
                    return
                }
            }
            // Posted before any dialog appears, so listeners tear down the current room even if
            // the user then cancels the dialog.
            EventBusFacade.postEvent(RoomDestroyEvent())
            val floatWindowManager =
                ServiceLocator.getInstance().getService(FloatWindowApi::class.java)
            // First case: the live room is floating. The user must confirm. Cancel exits the
            // EvbeRoHub room without creating one, and OK resets the window margin and starts
            // creation. The return after show() means the QuariDor float checks below are skipped.
            if (floatWindowManager!!.isLiveRoomFloatWindowShow()) {
                LogUtil.d(TAG, "createFriendRoomFragment | live room is floating")
                val dlg =
                    KaraCommonDialog.Builder(
                        activity
                    ).setMessage(R.string.dating_exit_and_create)
                        .setCancelable(true).setNegativeButton(
                            R.string.party_room_exist_cancel_text
                        ) { dialog, which ->
                            val switches = SwordSwitches.switches3
                            if (switches != null && (switches[260].toInt() shr 4 and 1) > 0) {
                                val proxyMoreArgs =
                                    SwordProxy.proxyMoreArgs(arrayOf<Any?>(dialog, which), null, 6885)
                                if (proxyMoreArgs.isSupported) {
                                    return@setNegativeButton Unit
                                }
                            }
                            // The cancel button calls exitRoom instead of only dismissing, so this
                            // choice leaves the room and starts nothing.
                            EvbeRoHub.getInstance().exitRoom()
                            Unit
                        }.setPositiveButton(
                            R.string.app_ok
                        ) { dialog, which ->
                            val switches = SwordSwitches.switches3
                            if (switches != null && (switches[260].toInt() shr 7 and 1) > 0) {
                                val proxyMoreArgs = SwordProxy.proxyMoreArgs(
                                    arrayOf<Any?>(activity, bundle, dialog, which),
                                    null,
                                    6888
                                )
                                if (proxyMoreArgs.isSupported) {
                                    return@setPositiveButton Unit
                                }
                            }
                            // The margin goes back to 0 before RoomCreateActivity is launched, so
                            // the floating window does not keep its live-room offset.
                            ServiceLocator.getInstance().getService(
                                FloatWindowApi::class.java
                            ).setWindowMargin(0)
                            startRoomCreateActivity(
                                activity,
                                bundle
                            )
                            Unit
                        }.create()
                dlg.show()
                return
            }

            // A null dispatcher counts as not being in the QuariDor room.
            val inQuariDor = QuariDorEventDispatcher.getInstance()?.isInQuariDor ?: false
            // Second case: a QuariDor float window is showing. If the user is still in that room,
            // a "room exists" dialog offers only to clear float windows. Otherwise the user gets
            // the same exit-or-create choice as in the live case, without the margin reset.
            if (ServiceLocator.getInstance().getService(FloatWindowApi::class.java).isQuariDorFloatWindowShow()) {
                val floatWindowApi = ServiceLocator.getInstance().getService(FloatWindowApi::class.java)
                if (floatWindowApi.isQuariDorFloatWindowShow() && inQuariDor) {
                    KaraCommonDialog.Builder(activity)
                        .setMessage(R.string.party_create_exist_room_content)
                        .setNegativeButton(
                            R.string.party_room_exist_cancel_text,
                            { dialog, which -> }
                        )
                        .setPositiveButton(
                            R.string.party_room_exist_sure_text,
                            { dialog, which ->
                                val switches = SwordSwitches.switches3
                                if (switches != null && (switches[261].toInt() shr 1 and 1) > 0) {
                                    val proxyMoreArgs =
                                        SwordProxy.proxyMoreArgs(arrayOf<Any?>(dialog, which), null, 6890)
                                    if (proxyMoreArgs.isSupported) {
                                        return@setPositiveButton Unit
                                    }
                                }
                                // This button clears all float windows but starts no creation, so
                                // the user has to ask to create again afterwards.
                                ServiceLocator.getInstance().getService(FloatWindowApi::class.java).clearFloatWindows()
                            }
                        )
                        .create()
                        .show()
                } else {
                    KaraCommonDialog.Builder(activity)
                        .setMessage(R.string.dating_exit_and_create)
                        .setCancelable(true)
                        .setNegativeButton(
                            R.string.party_room_exist_cancel_text,
                            { dialog, which ->
                                val switches = SwordSwitches.switches3
                                if (switches != null && (switches[261].toInt() shr 3 and 1) > 0) {
                                    val proxyMoreArgs =
                                        SwordProxy.proxyMoreArgs(arrayOf<Any?>(dialog, which), null, 6892)
                                    if (proxyMoreArgs.isSupported) {
                                        return@setNegativeButton Unit
                                    }
                                }
                                // As in the live-room dialog, cancelling exits the current
                                // EvbeRoHub room.
                                EvbeRoHub.getInstance().exitRoom()
                            }
                        )
                        .setPositiveButton(
                            R.string.app_ok,
                            { dialog, which ->
                                val switches = SwordSwitches.switches3
                                if (switches != null && (switches[261].toInt() shr 5 and 1) > 0) {
                                    val proxyMoreArgs = SwordProxy.proxyMoreArgs(
                                        arrayOf<Any?>(activity, bundle, dialog, which),
                                        null,
                                        6894
                                    )
                                    if (proxyMoreArgs.isSupported) {
                                        return@setPositiveButton Unit
                                    }
                                }
                                startRoomCreateActivity(
                                    activity,
                                    bundle
                                )
                            }
                        )
                        .create()
                        .show()
                }
            } else {
                // With no QuariDor float window showing, and the live-room case already handled
                // above, creation starts at once with no dialog.
                startRoomCreateActivity(activity, bundle)
            }
        }

        /**
         * 进入交友房间
         */
        fun enterFriendRoomFragment(fragment: KtvBaseFragment?, param: QuariDorEnterParam) {
            val switches3 = SwordSwitches.switches3
            if (switches3 != null && (switches3[245].toInt() shr 1 and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyMoreArgs(arrayOf<Any?>(fragment, param), this, 6762)
                if (proxyOneArg.isSupported) {
                    return
                }
            }
            LogUtil.d(
                TAG,
                "enterFriendRoomFragment -> fromPage = ${param.layoutType}, " +
                        "fromPageName = ${ReportSource.getSourceName(param.layoutType)}"
            )
            // A null fragment and a fragment with no activity both end up in the failure log
            // below.
            val activity = if (fragment != null) fragment.activity else null
            if (activity != null && activity is KtvBaseActivity) {
                enterFriendRoom(activity as Activity?, param)
            } else {
                LogUtil.d(TAG, "enterFriendRoomFragment enter failed!")
            }
        }

        /**
         * 进入交友房间
         */
        fun enterFriendRoom(activity: Activity?, param: QuariDorEnterParam) {
            val switches3 = SwordSwitches.switches3
            if (switches3 != null && (switches3[248].toInt() shr 3 and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyMoreArgs(arrayOf<Any?>(activity, param), this, 6788)
                if (proxyOneArg.isSupported) {
                    return
                }
            }
            LogUtil.d(
                TAG,
                "enterFriendRoomFragment -> fromPage = ${param.layoutType}, " +
                        "fromPageName = ${ReportSource.getSourceName(param.layoutType)}"
            )

            // The checks run in this order: permission (with a toast), then roomId, then activity.
            // A user without the join bit therefore always gets the toast, even when the roomId is
            // empty or the activity is null. The later two failures only log.
            if (!canJoinFriendKtvRoom()) {
                LogUtil.w(TAG, "cannot join room cause low phone.")
                DialogManager.showToast(
                    GlobalRuntime.getResources().getString(
                        R.string.ktv_low_machine_join_room_tips
                    )
                )
                return
            }
            if (param.roomId == null || param.roomId!!.isEmpty()) {
                LogUtil.e(TAG, "bundle is null.")
                return
            }
            if (activity == null) {
                LogUtil.e(TAG, "act is null")
                return
            }

            // Report timing starts before the branch, so both the bring-forward path and the full
            // entry path are timed from here.
            val partyEnterReport = PartyEnterReport.getInstance()
            partyEnterReport.startEnterRoom()
            // The PK float window is recycled on every entry that passes the checks, whichever
            // path follows.
            QuariDorPkFloatWindowManager.getInstance().recycleFloatWindow()
            // isTheSame：根据当前房间号是否一致去获取
            val isTheSame =
                if (QuariDorEventDispatcher.getInstance() != null) Modular.getPartyService()
                    .isSameRoom(param.roomId) else false
            // A live QuariDorActivity with a RoomGameService whose game is off is brought
            // forward instead of building a new fragment. CLEAR_TOP with SINGLE_TOP reuses that
            // activity instance and finishes the activities above it. If the service is null or a
            // game is enabled, control falls through to the full entry path below.
            if (isQuariDorAlive) {
                val roomGameService: RoomGameService? =
                    QuariDorEventDispatcher.getService(
                        RoomGameService::class.java
                    )
                if (roomGameService != null && !roomGameService.isGameEnabled()) {
                    LogUtil.d(TAG, "enterFriendRoomFragment in quariDor  isTheSame: $isTheSame")
                    var intent = Intent(activity, QuariDorActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    activity.startActivity(intent)

                    // For the same room, bringing the activity forward is enough. For a different
                    // room, the RoomEnterParams event carries the param, so whatever handles it
                    // inside the running room switches rooms without a new fragment.
                    if (isTheSame) {
                        return
                    }

                    val params = RoomEnterParams()
                    params.quariDorEnterParam = param
                    EventBusFacade.postEvent(params)
                    return
                }
            }

            // Reached when no QuariDorActivity is alive, when the game service is missing, or when
            // a game is enabled.
            EventBusFacade.postEvent(RoomDestroyEvent())
            val player: KaraokePlayerController = ServiceLocator2.getService(KaraokePlayerController::class)
            player.setSoundEffect(108)
            destroyLiveIfNeed()

            // Only entering a different room is reported, so re-entering the current room, for
            // example from its floating window, is not counted as a click.
            if (!isTheSame) {
                reportPartyClick(param)
            }

            // prepareQuariDor receives the same-room flag, and the call is skipped when no
            // dispatcher exists.
            QuariDorEventDispatcher.getInstance()?.prepareQuariDor(
                isTheSame,
                true,
                0
            )

            // When re-entering the same room, an animation passed by the caller is kept, and
            // otherwise one is built from the floating view. The enter type 2 is recorded only on
            // this path.
            if (isTheSame) {
                if (param.animParam == null) {
                    param.animParam = buildFloatAnimParam(activity)
                }
                partyEnterReport.setEnterType(2)
            }

            // The param travels as a Parcelable under "ktv_dating_param", so the receiving
            // fragment has to read that same key.
            val mainBundle = Bundle()
            mainBundle.putParcelable(
                "ktv_dating_param",
                param
            )

            val jumper =
                DispatchingFragmentJumper(
                    activity
                )
            // The fragment is started from the activity through a dispatching jumper, whereas
            // enterKtvFragment starts it from the caller's fragment.
            jumper.startFragment(QuariDorFragment::class.java, mainBundle)
        }

        /**
         * 进入KTV房间
         *
         */
        fun enterKtvFragment(fragment: KtvBaseFragment?, bundle: Bundle?) {
            val switches3 = SwordSwitches.switches3
            if (switches3 != null && (switches3[244].toInt() shr 2 and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyMoreArgs(arrayOf<Any?>(fragment, bundle), this, 6755)
                if (proxyOneArg.isSupported) {
                    return
                }
            }
            LogUtil.i(TAG, "enterKtvFragment")
            // Each guard logs and returns early in this order: a null bundle, then a null
            // fragment, then a fragment without an activity.
            if (bundle == null) {
                LogUtil.e(TAG, "bundle is null.")
                return
            }
            if (fragment == null) {
                LogUtil.e(TAG, "fragment is null.")
                return
            }
            if (fragment.activity == null) {
                LogUtil.e(TAG, "act is null")
                return
            }

            // Same teardown as enterFriendRoom, but with no permission check, no roomId check and
            // no report. Here prepareQuariDor runs before the live room is destroyed, and the
            // caller's bundle reaches the fragment unchanged.
            EventBusFacade.postEvent(RoomDestroyEvent())

            val player: KaraokePlayerController = ServiceLocator2.getService(KaraokePlayerController::class)
            player.setSoundEffect(108)

            // Uses the one-argument prepareQuariDor with true, while enterFriendRoom passes the
            // same-room flag, true and 0.
            QuariDorEventDispatcher.getInstance()?.prepareQuariDor(true)

            destroyLiveIfNeed()
            // The caller's bundle is passed on unchanged, so it must already hold whatever the
            // fragment expects.
            fragment.startFragment(QuariDorFragment::class.java, bundle)
        }

        /**
         * 在进入KTV时，先销毁Live房间
         *
         */
        private fun destroyLiveIfNeed() {
            val switches3 = SwordSwitches.switches3
            if (switches3 != null && (switches3[244].toInt() shr 5 and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 6758)
                if (proxyOneArg.isSupported) {
                    return
                }
            }
            // Any exception from quitRoom is caught and ignored, so room entry continues even when
            // the live service fails to quit.
            try {
                LogUtil.d(TAG, "destroyLiveIfNeed")
                Modular.getLiveService().quitRoom(false, true)
            } catch (ex: Exception) {
            }
        }

        /**
         * A QuariDorActivity counts only if it is found, not finishing and not destroyed.
         */
        val isQuariDorAlive: Boolean
            // 严格限制规则，activity不能是null，不能是finish，不能是destroy
            get() {
                val switches3 = SwordSwitches.switches3
                if (switches3 != null && (switches3[247].toInt() shr 7 and 1) > 0) {
                    val proxyOneArg = SwordProxy.proxyOneArg(null, this, 6784)
                    if (proxyOneArg.isSupported) {
                        return (proxyOneArg.result as Boolean)
                    }
                }
                // Starts as false. It becomes true only when an activity is found that is neither
                // finishing nor destroyed.
                var isAlive = false
                val quariDorActivity = ActivityUtil.findActivity(QuariDorActivity::class.java)
                if (quariDorActivity != null && !quariDorActivity.isFinishing()) {
                    isAlive = !quariDorActivity.isDestroyed()
                }
                return isAlive
            }

        /**
         * 创建房间
         */
        private fun startRoomCreateActivity(act: Activity, bundle: Bundle?) {
            val switches3 = SwordSwitches.switches3
            if (switches3 != null && (switches3[254].toInt() shr 3 and 1) > 0) {
                val proxyMoreArgs = SwordProxy.proxyMoreArgs(arrayOf<Any?>(act, bundle), this, 6836)
                if (proxyMoreArgs.isSupported) {
                    return
                }
            }
            // Room-creation state is prepared and the float window orientation set to 0 before
            // RoomCreateActivity starts.
            EvbeRoHub.getInstance().prepareCreateRoom()
            ServiceLocator.getInstance().getService(FloatWindowApi::class.java).setOrientation(0)

            // The bundle goes in as intent extras, so RoomCreateActivity receives it through
            // getIntent().
            val intent = Intent(act, RoomCreateActivity::class.java)
            bundle?.let { intent.putExtras(it) }
            act.startActivity(intent)
        }

        /**
         * 上报加入房间
         * */
        fun reportPartyClick(param: QuariDorEnterParam) {
            val switches3 = SwordSwitches.switches3
            if (switches3 != null && (switches3[259].toInt() shr 3 and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(param, this, 6876)
                if (proxyOneArg.isSupported) {
                    return
                }
            }
            // fromPage starts at 0. A non-null source is converted with toInt, and a failure
            // prints the stack trace and leaves 0. A nonzero layoutType then overrides it.
            // Example: source 5 with layoutType 0 gives 5, and source 5 with layoutType 12 gives
            // 12.
            var fromPage = 0
            try {
                val source = param.source
                if (source != null) {
                    fromPage = source.toInt()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (param.layoutType != 0) {
                fromPage = param.layoutType
            }

            LogUtil.d(
                TAG,
                "reportPartyClick -> 248954999 -> fromPage = $fromPage, fromPageName = " +
                        "${ReportSource.getSourceName(
                            param.layoutType)}, recType = ${param.capacity}"
            )
            // The report id comes from AppConfig2, and the other arguments are taken from the
            // param. roomState, seatIndex, mode and rank are widened to Long to fit the reporter's
            // signature.
            KaraokeProvider.getReporter().datingReporter.reportClick(
                AppConfig2.reportId,
                param.ownerUid,
                fromPage,
                param.roomId,
                param.ownerName,
                param.sourceType,
                param.roomState.toLong(),
                param.ownerUid,
                param.capacity,
                param.cover,
                param.subtitle,
                param.tag,
                param.avatar,
                param.background,
                param.roomMode,
                param.seatIndex.toLong(),
                param.mode.toLong(),
                param.rank.toLong()
            )
        }

        private fun buildFloatAnimParam(activity: Activity): FloatAnimParam {
            val switches3 = SwordSwitches.switches3
            if (switches3 != null && (switches3[246].toInt() and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(activity, this, 6769)
                if (proxyOneArg.isSupported) {
                    return (proxyOneArg.result as FloatAnimParam)
                }
            }
            val floatWindowManager =
                ServiceLocator.getInstance().getService(FloatWindowApi::class.java)
            // The float window fragment is read before the window is paused below, and serves only
            // as a null check that decides whether the bounds are measured.
            val fragment = floatWindowManager!!.getFloatWindowFragment()
            val chatListDispatcher = QuariDorEventDispatcher.getInstance()

            val actInfo: FriendKtvRoomInfo? =
                if (chatListDispatcher != null) chatListDispatcher.getRoomInfo() else null
            val floatWindowManager2 =
                ServiceLocator.getInstance().getService(FloatWindowApi::class.java)
            // The float window is paused for this activity in every case, even when the returned
            // param keeps its defaults.
            floatWindowManager2!!.pauseFloatWindow(activity)

            //设置浮层动画的默认参数
            val param = FloatAnimParam()
            if (fragment != null && actInfo != null) {
                val floatWindowManager2 =
                    ServiceLocator.getInstance().getService(FloatWindowApi::class.java)
                val contentView: View? = floatWindowManager2!!.getQuariDorFloatView()
                if (contentView != null) {
                    val width: Int = contentView.getMeasuredWidth()
                    val height: Int = contentView.getMeasuredHeight()
                    if (width > 0 && height > 0) {
                        param.width = width
                        param.height = height
                        val rect = Rect()
                        // The visible rect supplies only the screen origin. Right and bottom are
                        // computed from the measured size, so a partly clipped view still reports
                        // its full size. Example: left 40 and top 300 with a 200x120 view give
                        // right 240 and bottom 420.
                        contentView.getGlobalVisibleRect(rect)
                        param.left = rect.left
                        param.right = param.left + width
                        param.top = rect.top
                        param.bottom = param.top + height
                    }
                }
            }
            return param
        }
    }
}
