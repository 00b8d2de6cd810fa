/*
 * Shows a bottom-sheet debug panel inside a party room whose controls inject fake events, mock
 * room messages and config changes into the running room services. onCreate inflates the layout,
 * wires the grid, checkboxes and horn buttons, then requests up to 20 KTV rooms; the reply fills
 * rooms, which the random-room and horn actions later draw from. Grid taps arrive through
 * onItemClick, which looks up services on QuariDorEventDispatcher and either calls them or posts
 * events on EventBusFacade. Fake mic and audience streams run on a main-thread Handler held by the
 * companion object, so they keep running after the dialog closes and the checkboxes re-read their
 * state on reopen. A nested callback routes a chosen local audio file into the RTC mixer's debug
 * hook.
 */
package com.ralroza.party.debug

import app.account.AccountFacade
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Process
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import audiodebug.VoiceDebugListener
import app.audio.GlobalRuntime
import app.audio.PrefsUtil
import app.im.message.ShowMessage
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.karaoke.common.live.GiftInfo
import com.tencent.karaoke.common.party.QuariDorEnterParam
import com.tencent.rtcmediaprocessor.audioprocessor.AudioProcessor3
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBaseBottomSheetDialog
import com.tencent.ralroza.party.im.bean.RoomMessage
import com.lordaren.base.util.ToastUtils
import com.lordaren.module.network.core.NetClientHolder
import com.ralroza.module_partylive_common.enterroom.EnterRoomInfo
import com.ralroza.module_partylive_common.ixritix.IxriTixInfo
import com.ralroza.module_partylive_common.ixritix.IxriTixInfo2
import com.ralroza.module_partylive_common.im.CommonIMTestDialog
import com.ralroza.party.business.accompany.AccompanyProcessorListener
import com.ralroza.party.business.effect.debug.RoomDebugHornEvent
import com.ralroza.party.debug.uploadtest.LocalAudioDialog
import com.ralroza.party.debug.uploadtest.LocalAudioPlayer
import com.ralroza.party.debug.uploadtest.LocalAudioProcessor
import com.ralroza.party.debug.uploadtest.PathCallback
import com.cynora.common_.gift.Gift
import com.belrinor.singpal.R
import eventbus.dispatch.EventBusFacade
import app.live.model.NameCountHolder
import app.live.model.ShowLuckyBallAnimationEvent
import app.party.api.KtvPartyService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import service.ServiceLocator
import net.ResponseCallback
import app.ktv.obb.ObbPlayInfo
import app.obb2.ObbligatoPlayInfo
import roommessage.PkMessageBody as PartyMessageHolder
import sellerio.Room
import evlenor.GetKtvReq
import evlenor.GetKtvRsp
import zenriza.FriendKtvMikeInfo
import ralvibex.EntryEffectItem
import ralvibex.RoomUserInfo
import ralvibex.UserInfo
import party.room.api.LiveNetworkService
import party.room.api.PartyAccompanyService
import party.room.api.PartyCashoutService
import party.room.api.PartyMicListService
import party.room.api.PartyMikeService
import party.room.api.EvbeRoService
import party.room.api.RoomExitService
import party.room.api.RoomOverlayPanelService
import party.room.api.RoomPlayerService
import party.room.api.RtcService
import app.report.ScoreConfigManager
import prefs.PkTipsPrefs
import event.OnCleanUserRoomEvent as CleanUserRoomEvent
import event.OnUserEnterRoomEvent as UserEnterRoomEvent
import app.party2.EvbeRoHub
import app.ralroza.webservice.WebBridge
import java.util.Random
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * 房间内的测试pop窗口
 *
 */
class DebugPartyDialog(mContext: Context) : CommonBaseBottomSheetDialog(mContext), DebugRecyclerItemAdapter.OnDebugRecyclerItemClickListener {

    private val context: Context = mContext

    private var rootView: View? = null

    private var recyclerView: RecyclerView? = null

    /**
     * KTV rooms of game type 1, 2 or 3 from the last successful discovery reply; empty until that
     * reply arrives, so before then the random-room action does nothing and the horn buttons use
     * their fallback id.
     */
    private val rooms: MutableList<Room> = mutableListOf()
    private var adapter: DebugRecyclerItemAdapter? = null
    private var dispatcher: QuariDorEventDispatcher? = null
    /**
     * Seeded from the clock so each dialog instance gives a different sequence of rooms, chat
     * numbers and milestones.
     */
    private val random = Random(System.currentTimeMillis())
    private var dataManager: QuariDorDataManager ?= null
    private var uploadTestView: View? = null
    /**
     * Instance of a nested, not inner, class, so it holds no reference to this dialog.
     */
    private val localAudioCallback = LocalAudioCallback()
    /**
     * Labels for the RTC type shown in the header; a type missing from this map, say 2, formats as
     * "RTC类型: null".
     */
    private val rtcTypeNames = mapOf(
        1 to "TRTC",
        4 to "ZEGO"
    )

    /**
     * 需要使用 SDK >= 26
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onItemClick(drie: DebugRecyclerItemEnum?) {
        // Each enum value maps to one action; branches that end in dismiss() close the sheet, the
        // rest leave it open so the action can be repeated. Values with no branch, and null, fall
        // to else and do nothing.
        when (drie) {
            DebugRecyclerItemEnum.SWITCH_RANDOM_ROOM -> {
                LogUtil.d(TAG, "$===>${rooms.size}")
                // With no rooms loaded nothing happens; a single room is entered directly without
                // drawing a random number.
                if (rooms.size > 1) {
                    // nextInt(n) already returns 0..n-1, so abs never changes the value. With 3
                    // rooms the index is 0, 1 or 2.
                    val randomValue = random.nextInt(rooms.size)
                    enterKtvRoom(rooms[abs(randomValue)])
                } else if (rooms.size == 1) {
                    enterKtvRoom(rooms[0])
                }
            }

            DebugRecyclerItemEnum.SEND_RANDOM_CHAT_MESSAGE -> {
                // Any Int, negatives included, so the text can read like "-83".
                val msg = random.nextInt()
                sendRandomChatMessage(msg.toString())
            }

            DebugRecyclerItemEnum.DEBUG_ROOM_DEBUG_PAGE_SHOW -> {
                // Calls resetKtv through the dispatcher field; the lookups are null-safe, so with
                // no dispatcher only the dismiss runs. The next two items follow the same pattern
                // with closeKtv and exitKtvRoom.
                dispatcher?.getService(KtvPartyService::class.java)?.resetKtv()
                dismiss()
            }

            DebugRecyclerItemEnum.DEBUG_ROOM_SCORE_DEBUG_ENABLE -> {
                dispatcher?.getService(KtvPartyService::class.java)?.closeKtv()
                dismiss()
            }

            DebugRecyclerItemEnum.DEBUG_ROOM_RIBBON_ANIM -> {
                dispatcher?.getService(KtvPartyService::class.java)?.exitKtvRoom()
                dismiss()
            }
            DebugRecyclerItemEnum.DEBUG_ROOM_LOW_SCORE_LEVEL -> {
                // Lowers both thresholds in ScoreConfigManager to 5 and 10 until something else
                // sets them; the toast echoes those values.
                ScoreConfigManager.getInstance().setGoodScore(5)
                ScoreConfigManager.getInstance().setPerfectScore(10)
                ToastUtils.showShort("goodScore:5分 perfectScore:10分")
                dismiss()
            }
            DebugRecyclerItemEnum.DEBUG_SENIOR_ENTER -> {
                // Builds a type 3 / subtype 4 room message locally and hands it to
                // EvbeRoService as if it had arrived. Nothing goes over the network.
                val seniorEnter = PartyMessageHolder()
                seniorEnter.setMessage(RoomMessage())
                seniorEnter.getMessage().setType(3)
                seniorEnter.getMessage().setSubType(4)
                val userInfo = RoomUserInfo(AccountFacade.instance.getLastLoginTime())
                // The millisecond suffix makes each mock entrant's nick different on repeated
                // taps.
                userInfo.nick = "测试观众" + System.currentTimeMillis()
                seniorEnter.getMessage().setActUser(userInfo)
                val effectItem = EntryEffectItem()
                effectItem.strBackgroundColor = "#61F6FF,#53FFA2"
                effectItem.strCoverUrl = "http://static.example/entry/3978544.png"
                effectItem.strFlashUrl = "https://download.example/resources/3977535.zip"
                effectItem.uPremiumEntryId = 5L
                seniorEnter.getMessage().setMEntryEffectItem(effectItem)
                QuariDorEventDispatcher.getInstance()?.getService(EvbeRoService::class.java)?.handleRoomMessage(seniorEnter)
            }
            // Both chorus items only close the sheet.
            DebugRecyclerItemEnum.DEBUG_ROOM_CHORUS -> {
                dismiss()
            }
            DebugRecyclerItemEnum.DEBUG_ROOM_CHORUS_REQUEST -> {
                dismiss()
            }
            DebugRecyclerItemEnum.DEBUG_ROOM_MIKE_OFF_REQUEST -> {
                // Asks PartyMikeService to take the current user off the mic, passing the fixed
                // value 128 and a test label.
                dispatcher?.getService(PartyMikeService::class.java)?.requestMicOffByMyself(128, "测试下麦")
                dismiss()
            }
            DebugRecyclerItemEnum.DEBUG_ROOM_DEBUG_TEST_WEB -> {
                val data = Bundle()
                data.putString("url", "http://www.app.example/demo-bridge?evvivo=demo-bridge&debug=1")
                // Opens the demo page through WebBridge with the dialog's context; if the service
                // is not registered nothing opens, but the sheet still closes.
                ServiceLocator.getInstance().getService(WebBridge::class.java)?.startWebActivity(getContext(), data)
                dismiss()
            }

            DebugRecyclerItemEnum.DEBUG_LIST_FD -> {
                try {
                    // Lists this process's open file descriptors with a shell ls on
                    // /proc/<pid>/fd; the pid comes from Process.myPid(), so only this app's table
                    // is read.
                    val process = Runtime.getRuntime().exec("ls -l /proc/${Process.myPid()}/fd")
                    // Waits at most 3 seconds and ignores the result, so reading starts even if ls
                    // is still running; the read loop below then blocks until its output ends.
                    process.waitFor(3, TimeUnit.SECONDS)
                    val inputStream = process.inputStream ?: return
                    val buffer = ByteArray(8192)
                    val output = StringBuilder()
                    // Reads in 8 KB chunks until read returns -1 at end of stream; for example
                    // 20000 bytes of output could arrive as 8192, 8192 and 3616.
                    var readCount = inputStream.read(buffer)
                    while (readCount != -1) {
                        output.append(String(buffer, 0, readCount))
                        readCount = inputStream.read(buffer)
                    }
                    LogUtil.d(TAG, "======================================================> FD START")
                    LogUtil.d(TAG, "===> $output")
                    LogUtil.d(TAG, "======================================================> FD END")
                    inputStream.close()
                    process.destroy()
                } catch (e: Exception) {
                    // Any failure to start or read the command ends the action silently, with
                    // nothing logged and the sheet left open.
                    return
                }
            }

            DebugRecyclerItemEnum.DEBUG_LIST_FD_FILES -> {
                try {
                    // Same as the previous item except for the trailing slash on the path.
                    val process = Runtime.getRuntime().exec("ls -l /proc/${Process.myPid()}/fd/")
                    process.waitFor(3, TimeUnit.SECONDS)
                    val inputStream = process.inputStream ?: return
                    val buffer = ByteArray(8192)
                    val output = StringBuilder()
                    var readCount = inputStream.read(buffer)
                    while (readCount != -1) {
                        output.append(String(buffer, 0, readCount))
                        readCount = inputStream.read(buffer)
                    }
                    LogUtil.d(TAG, "======================================================> FD START")
                    LogUtil.d(TAG, "===> $output")
                    LogUtil.d(TAG, "======================================================> FD END")
                    inputStream.close()
                    process.destroy()
                } catch (e: Exception) {
                    return
                }
            }

            DebugRecyclerItemEnum.DEBUG_CLEAR_NEW_MIC_ON_GUIDE -> {
                // Stores the configured protocol version (default 1) under
                // guide_first_protocol_version; the prefs are chosen by account name, so other
                // accounts are not touched.
                val protocolVersion = KaraokeConfigManager.getInstance().getInt("KTV", "KtvProtocolVersion", 1)
                PrefsUtil.getPrefs(AccountFacade.instance.getAccountName()).edit().putInt("guide_first_protocol_version", protocolVersion).apply()
                dismiss()
            }

            DebugRecyclerItemEnum.DEBUG_CLEAR_MANAGE_GUIDE -> {
                // Sets the manage-guide flag back to needing display.
                PkTipsPrefs.setNeedShowManageGuide(true)
                dismiss()
            }

            DebugRecyclerItemEnum.DEBUG_CLEAR_CP_GUIDE -> {
                // Writes null for the CP guide key in this account's prefs.
                PrefsUtil.getPrefs(AccountFacade.instance.getAccountName()).edit().putString("SocialRoomCPGuide", null).apply()
                dismiss()
            }

            DebugRecyclerItemEnum.DEBUG_CLEAR_MIKE_NOTIFY -> {
                // Resets the mic-notify shown flag to false.
                PkTipsPrefs.setMikeNotifyShown(false)
                dismiss()
            }

            DebugRecyclerItemEnum.DEBUG_BAD_NETWORK -> {
                // Triggers the network RTT notice with the fixed value 460.
                dispatcher?.getService(LiveNetworkService::class.java)?.showNetworkRttNotify(460)
                dismiss()
            }

            DebugRecyclerItemEnum.FORCE_UPDATE_MIC_SEQUENCE -> {
                // Forces a mic sequence refresh with arguments 0L and true through the static
                // findService lookup.
                QuariDorEventDispatcher.findService(PartyMicListService::class.java)?.forceUpdateMicSequence(0L, true)
                dismiss()
            }

            DebugRecyclerItemEnum.MOCK_PACKAGE_GIFT -> {
                // Posts a mock package gift carrying an icon URL and count 1 on the event bus; the
                // sheet stays open.
                val mockGiftHolder = NameCountHolder("https://static.example/path/2845791.png", 1)
                EventBusFacade.postEvent(mockGiftHolder)
            }
            DebugRecyclerItemEnum.MOCK_PARTY_LEVEL_UP -> {
                // Calls setRoomInfo on RoomPlayerService with 4L and an icon URL.
                QuariDorEventDispatcher.getInstance()?.getService(RoomPlayerService::class.java)?.setRoomInfo(4L, "https://static.example/path/2845791.png")
            }

            DebugRecyclerItemEnum.NEW_USER_GIFT -> {
                // A GiftInfo built with only its logo set; null is passed as the first argument.
                val gift = Gift.GiftInfo.newBuilder().setLogo("1951680").build()
                QuariDorEventDispatcher.getInstance()?.getService(PartyCashoutService::class.java)?.showNewUserGiftAndPlayAnim(null, gift)
            }

            DebugRecyclerItemEnum.LUCKY_BALL_GIFT -> {
                // In this Kotlin literal \\n is a backslash followed by n, not a newline, so the
                // receiver gets those two characters.
                val event = ShowLuckyBallAnimationEvent(
                    "https://static.example/gift/3374800.png",
                    1,
                    "https://cdn.example/release/4001164.zip",
                    "恭喜！\\n您获得了扭蛋礼物！"
                )
                EventBusFacade.postEvent(event)
            }
            DebugRecyclerItemEnum.MOCK_AIRBORNE -> {
                // Mock room message of type 114 / subtype 15, injected locally like the senior
                // entrance above, with 10000L and 50L set through setITime and setLPVNum.
                val airBornEvent = PartyMessageHolder()
                airBornEvent.setMessage(RoomMessage())
                airBornEvent.getMessage().setType(114)
                airBornEvent.getMessage().setSubType(15)
                // On a fresh RoomMessage getActUser() can be null, in which case the safe call
                // skips setting uid.
                airBornEvent.getMessage().getActUser()?.uid = AccountFacade.instance.getLastLoginTime()
                airBornEvent.getMessage().setITime(10000L)
                airBornEvent.getMessage().setLPVNum(50L)

                QuariDorEventDispatcher.getInstance()?.getService(EvbeRoService::class.java)?.handleRoomMessage(airBornEvent)
            }
            DebugRecyclerItemEnum.NEW_USER_GUIDE -> {
                // 公屏引导直接模拟一个系统消息发给公屏服务
                val roomInfo = PartyMessageHolder()
                roomInfo.setMessage(RoomMessage())
                roomInfo.getMessage().setType(137)
                roomInfo.getMessage().setSubType(1)
                roomInfo.getMessage().setText("测试消息")
                // milestone runs from 1 to 3: nextInt(3) gives 0..2 and the +1 shifts it, so a
                // draw of 2 sends "3". Both values are strings because the map is String to
                // String.
                val mapExt = hashMapOf(
                    "once_exchange_need" to "1",
                    "milestone" to (random.nextInt(3) + 1).toString()
                )
                roomInfo.getMessage().setMapExt(mapExt)
                QuariDorEventDispatcher.getInstance()?.getService(EvbeRoService::class.java)?.handleRoomMessage(roomInfo)
            }

            DebugRecyclerItemEnum.ROOM_IM_TEST -> {
                // Uses the dialog context field, so the IM test dialog opens over this sheet,
                // which stays open.
                CommonIMTestDialog.Builder(context).setTitle("IM测试").create().show()
            }

            else -> {
            }
        }
    }

    private fun initViews() {
        // Must run after setContentView, since every findViewById here reads the inflated layout;
        // an id missing from it yields null and the safe calls skip it.
        recyclerView = findViewById(R.id.debug_party_room_dialog_recycler_view)
        recyclerView?.layoutManager = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
        adapter = DebugRecyclerItemAdapter(this)
        recyclerView?.adapter = adapter
        // Items are every enum constant in declaration order, so adding a constant adds a grid
        // button, which does nothing until onItemClick gets a branch for it.
        adapter?.setItems(DebugRecyclerItemEnum.values().toList())

        val rtcTypeView = findViewById<TextView>(R.id.tv_room_rtc_type)
        val acquisitionTypeView = findViewById<TextView>(R.id.tv_room_collect_type)

        val rtcTypeDesp = String.format(
            "RTC类型: %s",
            rtcTypeNames[QuariDorEventDispatcher.dispatcher?.dataManager?.rtcType ?: 1]
        )
        rtcTypeView?.text = rtcTypeDesp

        val data = QuariDorEventDispatcher.findService(RtcService::class.java)?.getSdkManager()
        // Only an explicit false shows SDK capture; true, or a missing RTC service, shows self
        // capture.
        val acquisitionTypeDesp = String.format("采集类型: %s", if (data?.isAudioSelfCollection() == false) "SDK采集" else "自采集")
        acquisitionTypeView?.text = acquisitionTypeDesp

        val accompanyTypeView = findViewById<CheckBox>(R.id.tv_room_accompany_type)
        // Initial state comes from the KTV config section and is checked when the key is unset.
        val rtcAudioMixPlay = KaraokeProvider.getConfigStore().getBoolean(
            "KTV",
            "roomAudioRtcMixPlay",
            true
        )
        accompanyTypeView?.isChecked = rtcAudioMixPlay
        accompanyTypeView?.setOnCheckedChangeListener { _, isChecked ->
            val map = KaraokeProvider.getConfigStore().getSection("KTV")
            // The change is written into the KTV section as a string; if the section is absent
            // nothing is stored and no toast shows. The running room is not switched, hence the
            // toast asking to re-enter.
            if (map != null) {
                map.put("roomAudioRtcMixPlay", isChecked.toString())
                ToastUtils.showShort("重新进房生效")
            }
        }
        // apply returns the view itself, so uploadTestView holds the button, or null when the
        // layout lacks it.
        uploadTestView = findViewById<View?>(R.id.debug_upload_test)?.apply {
            setOnClickListener {
                onUploadTestClick(it)
            }
        }

        initMicViews()
        initHornViews()
        initServiceViews()
    }

    private fun initHornViews() {
        // The two checkboxes are read at click time, not cached, so toggling them affects the next
        // horn without reopening the sheet.
        val posSwitch = findViewById<CheckBox>(R.id.debug_horn_position_box)
        val logoSwitch = findViewById<CheckBox>(R.id.debug_horn_left_logo)
        val sendGift = findViewById<TextView>(R.id.debug_horn_gift_view)
        val levelUpBtn = findViewById<TextView>(R.id.debug_horn_level_up_view)
        val bombBtn = findViewById<TextView>(R.id.debug_horn_bomb_view)
        val commonBtn = findViewById<TextView>(R.id.debug_horn_common_view)
        val enterRoomBtn = findViewById<TextView>(R.id.debug_horn_enter_view)
        sendGift?.setOnClickListener {
            // Each horn button posts a RoomDebugHornEvent with its own IxriTixInfo2 type (1, 3,
            // 2, 4). Sender name, logo and position follow the two checkboxes the same way in all
            // four.
            val info = IxriTixInfo2(1)
            info.roomName = "操作方操作方操作方操作方操作方"
            info.label = "接收方接收方接收方接收方接收方"
            val giftInfo = GiftInfo()
            giftInfo.GiftNum = 100
            giftInfo.BigLogo = "4031935"
            info.giftInfo = giftInfo
            // The fixed id is used unless at least two rooms are loaded, so with exactly one room
            // the fallback still applies; with 4 rooms nextInt(4) picks index 0 to 3.
            val roomId = if (rooms.isNotEmpty() && rooms.size > 1) {
                val random = random.nextInt(rooms.size)
                rooms[abs(random)].id
            } else {
                "34c6d9c3272c318e374a7ed8b0c1"
            }
            info.senderName = roomId
            if (logoSwitch?.isChecked == true) {
                info.richText = "http://pic.example/3200000000/9472d0eb153dbb05047e47ef83f9fafc5981cfac/100"
            }
            // Position box checked gives 1, unchecked 2.
            info.playCount = if (posSwitch?.isChecked == true) 1 else 2
            EventBusFacade.postEvent(RoomDebugHornEvent(info))
        }
        levelUpBtn?.setOnClickListener {
            val info = IxriTixInfo2(3)
            info.roomName = "操作方"
            info.label = "接收方"
            val giftInfo = GiftInfo()
            giftInfo.BigLogo = "4031935"
            info.giftInfo = giftInfo
            info.extraText = "alex的歌房"
            val roomId = if (rooms.isNotEmpty() && rooms.size > 1) {
                val random = random.nextInt(rooms.size)
                rooms[abs(random)].id
            } else {
                "34c6d9c3272c318e374a7ed8b0c1"
            }
            info.senderName = roomId
            if (logoSwitch?.isChecked == true) {
                info.richText = "http://pic.example/3200000000/9472d0eb153dbb05047e47ef83f9fafc5981cfac/100"
            }
            info.playCount = if (posSwitch?.isChecked == true) 1 else 2
            EventBusFacade.postEvent(RoomDebugHornEvent(info))
        }
        bombBtn?.setOnClickListener {
            val info = IxriTixInfo2(2)
            info.roomName = "操作方"
            info.label = "接收方"
            val giftInfo = GiftInfo()
            giftInfo.BigLogo = "4031935"
            info.giftInfo = giftInfo
            info.extraText = "alex的歌房"
            val roomId = if (rooms.isNotEmpty() && rooms.size > 1) {
                val random = random.nextInt(rooms.size)
                rooms[abs(random)].id
            } else {
                "34c6d9c3272c318e374a7ed8b0c1"
            }
            info.senderName = roomId
            if (logoSwitch?.isChecked == true) {
                info.richText = "http://pic.example/3200000000/9472d0eb153dbb05047e47ef83f9fafc5981cfac/100"
            }
            info.playCount = if (posSwitch?.isChecked == true) 1 else 2
            EventBusFacade.postEvent(RoomDebugHornEvent(info))
        }
        commonBtn?.setOnClickListener {
            val info = IxriTixInfo2(4)
            info.roomName = "操作方"
            info.label = "接收方"
            val giftInfo = GiftInfo()
            giftInfo.GiftNum = 100
            giftInfo.BigLogo = "4031935"
            info.giftInfo = giftInfo
            info.extraText = "alex的歌房"
            // Build给详细消息
            info.queuePosition = 4
            info.sender = UserInfo(2135079486, 1606135441)
            // Template whose (#name#) markers match the extras keys below: nick_name, gift_icon
            // and gift_num.
            info.bgColor = "(#nick_name#)在普通筑梦抽奖中获得了 (#gift_icon#) (#gift_num#)"

            // Each entry is put into the map before its fields are set, because the safe calls on
            // the lookup would set nothing for a missing key.
            val extras = hashMapOf<String, IxriTixInfo>()
            extras["gift_num"] = IxriTixInfo()
            // 数字
            extras["gift_num"]?.type = 1
            extras["gift_num"]?.color = "#FFFFFF"
            extras["gift_num"]?.content = "1"

            extras["gift_icon"] = IxriTixInfo()
            extras["gift_icon"]?.type = 2
            extras["gift_icon"]?.color = "#FFFFFF"
            extras["gift_icon"]?.content = "https://static.example/gift/2867019.png"

            extras["nick_name"] = IxriTixInfo()
            extras["nick_name"]?.type = 1
            extras["nick_name"]?.color = "#FFFFFF"
            extras["nick_name"]?.content = "\uD83C\uDF80 LILY \uD83C\uDF80\""

            info.extras = extras

            val roomId = if (rooms.isNotEmpty() && rooms.size > 1) {
                val random = random.nextInt(rooms.size)
                rooms[abs(random)].id
            } else {
                "34c6d9c3272c318e374a7ed8b0c1"
            }
            info.senderName = roomId
            if (logoSwitch?.isChecked == true) {
                info.richText = "http://pic.example/3200000000/9472d0eb153dbb05047e47ef83f9fafc5981cfac/100"
            }
            info.playCount = if (posSwitch?.isChecked == true) 1 else 2
            EventBusFacade.postEvent(RoomDebugHornEvent(info))
        }
        enterRoomBtn?.setOnClickListener {
            val info = EnterRoomInfo()
            // Inclusive range, so one of 100 values from 0 to 99.
            info.effectType = (0..99).random()
            info.name = "路人" + listOf("甲", "乙", "丙", "丁", "戊", "己").random()
            info.isVip = listOf(true, false).random()
            info.isSelf = listOf(true, false).random()
            // Icon text comes from a string resource through the global app context, not this
            // dialog's context.
            info.icon = GlobalRuntime.getContext().getString(R.string.party_enter_room)
            QuariDorEventDispatcher.getInstance()?.getService(RoomOverlayPanelService::class.java)?.setEnterRoomInfo(info)
        }
    }

    private fun initMicViews() {
        val onMicSwitch = findViewById<CheckBox>(R.id.debug_on_mic_box)
        val audienceSwitch = findViewById<CheckBox>(R.id.debug_audience_box)
        // The handler outlives the dialog, so pending messages mean a loop from an earlier opening
        // is still running, and the boxes start checked to show it.
        onMicSwitch?.isChecked = handler?.hasMessages(1000) == true
        audienceSwitch?.isChecked = handler?.hasMessages(1001) == true

        onMicSwitch?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Removing before sending keeps a single chain per code; without it each re-check
                // would start another chain and double the rate.
                handler?.removeMessages(1000)
                handler?.sendEmptyMessage(1000)
            } else {
                // Removing pending messages stops the loop, since each round continues only by
                // rescheduling itself.
                handler?.removeMessages(1000)
            }
        }
        audienceSwitch?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                handler?.removeMessages(1001)
                handler?.sendEmptyMessage(1001)
            } else {
                handler?.removeMessages(1001)
            }
        }
        findViewById<View>(R.id.debug_clear_audience)?.setOnClickListener {
            // Posts a clean event with argument 0; the loops above keep adding users while their
            // boxes stay checked.
            EventBusFacade.postEvent(CleanUserRoomEvent(0))
        }
    }

    private fun initServiceViews() {
        findViewById<TextView>(R.id.debug_service_manage)?.run {
            setOnClickListener {
                DebugPartyServiceDialog(this@DebugPartyDialog.context).show()
                dismiss()
            }
        }
        findViewById<CheckBox>(R.id.debug_show_upgrade)?.run {
            // The box is the inverse of the flag: checked means the upgrade prompt is off.
            isChecked = !showUpgradePrompt
            setOnCheckedChangeListener { _, isChecked ->
                showUpgradePrompt = !isChecked
                dismiss()
            }
        }
        val scoreView = findViewById<CheckBox>(R.id.debug_score_view)
        scoreView?.run {
            // The start state is not read from ScoreConfigManager; only a toggle applies values,
            // 5/10 when checked and 75/90 when unchecked.
            setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    ScoreConfigManager.getInstance().setDebugScoreGood(5)
                    ScoreConfigManager.getInstance().setDebugScorePerfect(10)
                } else {
                    ScoreConfigManager.getInstance().setDebugScoreGood(75)
                    ScoreConfigManager.getInstance().setDebugScorePerfect(90)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Layout first, then services, then views: initViews needs the inflated views, and the
        // room request runs last so its reply lands after the UI exists.
        setContentView(R.layout.debug_party_dialog_layer)
        dispatcher = QuariDorEventDispatcher.getInstance()
        dataManager = dispatcher?.dataManager
        initViews()
        requestKtvRooms()
    }

    private fun requestKtvRooms() {
        // First page of at most 20 rooms with game_type 0, game_mask 4 and no passback token; the
        // reply goes to netResponseCallback.
        val req = GetKtvReq()
        req.game_type = 0
        req.page_size = 20L
        req.passback = null
        req.from_page = 1
        req.game_mask = 4
        NetClientHolder.getClient().newRequest("discovery_v2.get_ktv", req).attachDialog(this).enqueue(netResponseCallback)
    }

    /**
     * Declared after requestKtvRooms but initialized with the instance, before onCreate runs, so
     * it is ready when enqueue uses it.
     */
    private val netResponseCallback = object : ResponseCallback<GetKtvReq, GetKtvRsp> {
        override fun onReply(req: GetKtvReq, rsp: GetKtvRsp?, message: String?) {
            LogUtil.d(TAG, "onResponse ${rsp?.rooms?.size}")
            if (rsp != null) {
                // Replaces the list on each reply, while a null body leaves the previous rooms; 20
                // rooms of which 6 have game_type 0 leave 14.
                rooms.clear()
                rsp.rooms.forEach {
                    if (it.game_type == 1 || it.game_type == 2 || it.game_type == 3) {
                        rooms.add(it)
                    }
                }
                // The view update is posted to the main dispatcher, while rooms itself is changed
                // on whatever thread delivers the reply.
                GlobalScope.launch(Dispatchers.Main) {
                    rootView?.isEnabled = rooms.isNotEmpty()
                }
            }
        }

        override fun onError(req: GetKtvReq, rsp: GetKtvRsp?, errCode: Int, message: String?) {
            // Logs the request and toasts the server message; rooms keeps whatever it held.
            LogUtil.e(TAG, "onFailure $req")
            ToastUtils.showShort(message)
        }
    }

    private fun onUploadTestClick(view: View) {
        LogUtil.d(TAG, "onUploadTestClick")
        LocalAudioDialog(context, localAudioCallback).show()
    }

    private fun enterKtvRoom(ktvRoom: Room) {
        val roomId = ktvRoom.id
        // Copies the anchor id, show id and game type from the discovery entry into the enter
        // parameters, which RoomExitService.enterRoom then receives.
        val enterParam = QuariDorEnterParam(roomId).apply {
            ownerUid = ktvRoom.anchor_id
            ownerName = ktvRoom.show_id
            roomState = ktvRoom.game_type
        }
        val bundle = Bundle()
        bundle.putParcelable("ktv_dating_param", enterParam)
        QuariDorEventDispatcher.findService(RoomExitService::class.java)?.enterRoom(enterParam)
    }

    private fun sendRandomChatMessage(message: String) {
        // Needs the current room info; outside a room nothing happens beyond the log.
        val manager = QuariDorEventDispatcher.dispatcher?.dataManager
        val roomInfo = manager?.roomInfo
        LogUtil.d(TAG, "sendMessage, info = $roomInfo")
        if (roomInfo != null) {
            // Built with the self user's room config and the current room and show ids, then
            // passed to EvbeRoService.registerRoomListener.
            val showMessage = ShowMessage(
                message,
                EvbeRoHub.getRoomUserConfig(manager.getSelfUid()),
                roomInfo.strRoomId,
                roomInfo.strShowId,
                false
            )
            val messageRpc = QuariDorEventDispatcher.findService(EvbeRoService::class.java)
            messageRpc?.registerRoomListener(showMessage)
        }
    }

    /**
     * Routes a chosen local audio file into the RTC mix: the player decodes it and feeds
     * LocalAudioProcessor, and the mixer's voice debug listener passes each buffer it reports to
     * fillFromQueue.
     */
    class LocalAudioCallback : PathCallback {
        override fun onPathSelected(path: String) {
            LogUtil.d(TAG, "onClickStartLocalAudio path = $path")
            val localAudioPlayer = LocalAudioPlayer()
            localAudioPlayer.listener = (object : LocalAudioPlayer.DecodeListener {
                override fun onDecode(audioData: ByteArray?, bitPerSample: Int) {
                    // 送出去
                    LocalAudioProcessor.instance.onVoiceDecode(audioData, bitPerSample)
                }
            })
            localAudioPlayer.load(path)
            // This hook stays installed until the accompany listener's onStop clears it.
            QuariDorEventDispatcher.getInstance()?.getService(RtcService::class.java)?.getAudioMixProcessor()?.setVoideDebugListener(object : VoiceDebugListener {
                override fun onAudioData(data: ByteArray?) {
                    // 从 pcm 中取出来
                    LocalAudioProcessor.instance.fillFromQueue(data)
                }
            })
            QuariDorEventDispatcher.getInstance()?.getService(PartyAccompanyService::class.java)?.removeAccompanyListener(object : AccompanyProcessorListener {
                override fun onConfigReady(playInfo: ObbligatoPlayInfo, accompanyPlayInfo: ObbPlayInfo?) {
                }

                // Playback starts only after the accompany processor attaches, with
                // LocalAudioProcessor initialized and resumed before the first decoded data
                // arrives.
                override fun onProcessorAttached(processor: AudioProcessor3?) {
                    LocalAudioProcessor.instance.init9()
                    LocalAudioProcessor.instance.resume()

                    localAudioPlayer.startPlayback()
                }

                // Stops decoding first, then releases the processor, then clears the mixer hook.
                override fun onStop() {
                    localAudioPlayer.stop()
                    LocalAudioProcessor.instance.release()

                    QuariDorEventDispatcher.getInstance()?.getService(RtcService::class.java)?.getAudioMixProcessor()?.setVoideDebugListener(null)
                    QuariDorEventDispatcher.getInstance()?.getService(PartyAccompanyService::class.java)?.addAccompanyListener(this)
                }
            })
        }
    }

    /**
     * Main-looper handler driving the fake mic (1000) and audience (1001) loops; each round
     * schedules the next one 500 ms later.
     */
    private class MessageHandler : Handler(Looper.getMainLooper()) {
        private val random = Random(System.currentTimeMillis())
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1000 -> {
                    LogUtil.d(TAG, "debug on mic user added")
                    // With no dispatcher or data manager the loop ends here without rescheduling.
                    val dataManager = QuariDorEventDispatcher.dispatcher?.dataManager ?: return
                    dataManager.getMicList()?.vecMikeInfo?.run {
                        // Adds one mock mic user per round until the list holds 30, then stops
                        // rescheduling, so the loop ends by itself; starting from 2 entries that
                        // is 28 rounds, about 14 seconds.
                        if (size < 30) {
                            // Current millis as the id string keeps each mock entry distinct.
                            val mikeInfo = FriendKtvMikeInfo(System.currentTimeMillis().toString())
                            mikeInfo.uUid = AccountFacade.instance.getLastLoginTime()
                            mikeInfo.strNick = "测试上麦用户"
                            dataManager.getMicList()?.vecMikeInfo?.add(mikeInfo)
                            // postValue on the LiveData notifies its observers of the changed
                            // list.
                            dataManager.getMicList()?.let { dataManager.getMicListLiveData()?.postValue(it) }
                            sendEmptyMessageDelayed(1000, 500)
                        }
                    }
                }
                1001 -> {
                    LogUtil.d(TAG, "debug audience user added")
                    // Random 64-bit id, reused in string form; this loop has no cap and runs until
                    // 1001 is removed.
                    val userId = random.nextLong()
                    EventBusFacade.postEvent(
                            UserEnterRoomEvent(
                                    RoomUserInfo(
                                            userId,
                                            userId.toString(),
                                            1640505362L,
                                            "测试观众${System.currentTimeMillis()}"
                                    ),
                                    0
                            )
                    )
                    sendEmptyMessageDelayed(1001, 500)
                }
            }
        }
    }

    companion object {
        private const val TAG = "DebugPartyDialog"
        /**
         * Created when the class loads, on the main looper, and shared by every dialog instance,
         * which is why the loops survive dismissal.
         */
        private var handler: MessageHandler? = MessageHandler()
        // 是否提示新版本下载对话框
        private var showUpgradePrompt = true
        /**
         * Returns the upgrade-prompt flag that initServiceViews toggles.
         */
        fun isDebugEnabled(): Boolean {
            return showUpgradePrompt
        }
    }
}
