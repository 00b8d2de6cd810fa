/*
 * Builds guide messages for the live room's public chat screen: a follow prompt, a gift prompt and
 * a join-fans prompt. Each is a MivaRiaMessage of type 1000 with its own subtype: 2 for follow, 1
 * for gift and 3 for join-fans. Each carries a button bean whose startTime, endTime and rank hold
 * the target user's uid, timestamp and source. The send methods wrap the message in a one-item
 * list, pass it to LivePublicScreenController.addChats and then report the guide to liveReporter.
 * attachFollowButton instead decorates a message the caller supplies and returns it. The follow
 * paths go through isOtherUser, so no follow prompt is built for the current account.
 */
package com.tencent.karaoke.module.live.business

import app.account.AccountFacade
import action.ActionInfo
import chat.message.ButtonBean
import chat.message.GiftButtonBean
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.module.live.base.businesslayer.controller.LivePublicScreenController
import com.tencent.karaoke.module.live.guide.LiveGuideController
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import app.mivaria.MivaRiaMessage
import ralvibex.RoomUserInfo
import ralvibex.UserInfo
import richtext.parser.ImageTagParser
import app.audio.GlobalRuntime
import app.url.URLUtil2

/**
 * The companion object is empty and every method is an instance method, so callers need an
 * instance. The helper holds no state of its own.
 */
class LiveGuideMessageHelper {

    companion object

    /**
     * Returns null, and leaves the message untouched, when info is the current user. Otherwise it
     * sets the button and action on the passed message and returns that same instance.
     */
    fun attachFollowButton(info: UserInfo, message: MivaRiaMessage, followSource: Int): MivaRiaMessage? {
        val switches7 = SwordSwitches.switches7
        // Unlike the send methods, this gate can supply the return value itself, taken from the
        // proxy's result.
        if (switches7 != null && (switches7[53].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(info, message, followSource), this, 14825)
            if (result.isSupported) {
                return result.result as MivaRiaMessage?
            }
        }

        if (!isOtherUser(info)) {
            return null
        }

        val button = ButtonBean()
        button.name = GlobalRuntime.getResources().getString(R.string.go_to_follow)
        button.count = 1
        // The button's time and rank fields carry the target's uid, timestamp and source, not
        // times or a rank. Any code that reads the button must read it the same way.
        button.startTime = info.uid
        button.endTime = info.timestamp
        button.rank = followSource
        message.buttonBean = button
        val actionInfo = ActionInfo()
        actionInfo.actionType = 1001
        message.setActionInfo(actionInfo)

        // The report is made here even though nothing is shown yet; whether the returned message
        // is displayed is up to the caller.
        LiveContext.getHelper().liveReporter.reportFollowGuide(followSource)

        return message
    }

    /**
     * Does not call isOtherUser itself. sendFollowTip makes that check, so calling this method
     * directly can build a follow prompt for the current user.
     */
    fun sendFollowMessage(info: UserInfo, str: String, followSource: Int) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[52].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(info, str, followSource), this, 14821).isSupported
        ) {
            return
        }

        // addChats takes a list, so the single message is wrapped in one.
        val messages = ArrayList<MivaRiaMessage>()
        val message = MivaRiaMessage()
        message.setType(1000)
        message.setSubType(2)

        val actUser = RoomUserInfo()
        actUser.nick = info.nick
        actUser.uid = info.uid
        actUser.timestamp = info.timestamp
        actUser.level = info.level
        message.setActUser(actUser)
        message.setText(str)
        val button = ButtonBean()
        button.name = GlobalRuntime.getResources().getString(R.string.go_to_follow)
        button.count = 1
        button.startTime = info.uid
        button.endTime = info.timestamp
        button.rank = followSource
        message.buttonBean = button
        val jumpInfo = ActionInfo()
        jumpInfo.actionType = 1001
        message.setActionInfo(jumpInfo)
        messages.add(message)

        val publicScreenController = LiveContext.getLiveController().getComponent(LivePublicScreenController::class.java)
        // With no public screen component the message is dropped, but the follow report below is
        // still made.
        publicScreenController?.addChats(messages, false)

        LiveContext.getHelper().liveReporter.reportFollowGuide(followSource)
    }

    /**
     * A null info, or info for the current user, ends the call with no message and no report.
     */
    fun sendFollowTip(info: UserInfo?, tip: String, followSource: Int) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[52].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(info, tip, followSource), this, 14819).isSupported
        ) {
            return
        }

        if (info != null) {
            if (!isOtherUser(info)) {
                return
            }
            sendFollowMessage(info, tip, followSource)
        }
    }

    /**
     * Nothing is sent or reported when info is null.
     */
    fun sendGiftGuideMessage(info: UserInfo?, tip: String, giftSource: Int) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[53].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(info, tip, giftSource), this, 14827).isSupported
        ) {
            return
        }

        info ?: return
        val messages = ArrayList<MivaRiaMessage>()
        val message = MivaRiaMessage()
        message.setType(1000)
        message.setSubType(1)

        val actUser = RoomUserInfo()
        actUser.nick = info.nick
        actUser.uid = info.uid
        actUser.timestamp = info.timestamp
        actUser.level = info.level
        message.setActUser(actUser)

        val button = GiftButtonBean()
        button.name = GlobalRuntime.getResources().getString(R.string.gift_guid_go_to_gift)
        button.count = 2
        button.startTime = info.uid
        button.endTime = info.timestamp
        button.rank = giftSource
        message.buttonBean = button

        // The gift fields come from the guide controller's msgGiftInfo. When that is null, the
        // button keeps GiftButtonBean's defaults for count, id, price and logo.
        val liveGuideController = LiveContext.getLiveController().getComponent(LiveGuideController::class.java)
        val giftInfo = liveGuideController.msgGiftInfo
        giftInfo?.let {
            button.giftNum = it.giftCount
            button.giftId = it.giftId
            button.giftPrice = it.giftPrice
            button.giftLogo = it.giftLogo
        }

        // With giftNum 3, the text in a left-to-right layout is tip, then a 24 by 24 gift image
        // tag, then "x3". In a right-to-left layout it ends in "3x" instead. With giftNum 0 or
        // less, no count follows the image.
        val giftNumStr = if (button.giftNum > 0) { "x${button.giftNum}" } else { "" }
        message.setText(tip + ImageTagParser.formatImageTag(URLUtil2.getGiftPicUrl(button.giftLogo), 24, 24) + if (RtlUtil.isLayoutRtl()) { if (button.giftNum > 0) { "${button.giftNum}x" } else { "" } } else giftNumStr)
        messages.add(message)

        val publicScreenController = LiveContext.getLiveController().getComponent(LivePublicScreenController::class.java)
        publicScreenController?.addChats(messages, false)

        LiveContext.getHelper().liveReporter.reportGiftGuide(giftSource)
    }

    /**
     * Does not check isOtherUser. The price comes from the caller rather than the guide
     * controller, and giftNum is fixed at 1.
     */
    fun sendJoinFansMessage(info: UserInfo?, tip: String, hcSource: Int, giftPrice: Int) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[53].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(info, tip, hcSource, giftPrice), this, 14831).isSupported
        ) {
            return
        }

        info ?: return
        val messages = ArrayList<MivaRiaMessage>()
        val message = MivaRiaMessage()
        message.setType(1000)
        message.setSubType(3)

        val actUser = RoomUserInfo()
        actUser.nick = info.nick
        actUser.uid = info.uid
        actUser.timestamp = info.timestamp
        actUser.level = info.level
        message.setActUser(actUser)

        message.setText(tip)

        /**
         * 加粉的小图标资源
         */
        message.leftDrawable = GlobalRuntime.getResources().getDrawable(R.drawable.join_fans_icon)
        // The drawable's bounds are set from dp converted to pixels, 42 by 28.5 dp, because a
        // Drawable with no bounds has zero size when drawn. The safe call is there because the
        // property is nullable.
        val leftDrawable = message.leftDrawable
        leftDrawable?.setBounds(0, 0, DisplayUtil.dipToPx(42f), DisplayUtil.dipToPx(28.5f))

        val button = GiftButtonBean()
        button.name = GlobalRuntime.getResources().getString(R.string.hc_join)
        button.count = 5
        button.startTime = info.uid
        button.endTime = info.timestamp
        button.rank = hcSource
        button.giftPrice = giftPrice
        button.giftNum = 1//加一粉
        message.buttonBean = button
        messages.add(message)

        val publicScreenController = LiveContext.getLiveController().getComponent(LivePublicScreenController::class.java)
        publicScreenController?.addChats(messages, false)

        // Unlike the follow and gift reports, this one takes no source argument, so hcSource
        // travels only in the button's rank.
        LiveContext.getHelper().liveReporter.reportJoinFansGuide()
    }

    /**
     * True when the logged-in uid differs from userInfo.uid. A proxy result, when supported,
     * replaces this comparison.
     */
    fun isOtherUser(userInfo: UserInfo): Boolean {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[52].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(userInfo, this, 14817)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        return AccountFacade.instance.currentUid() != userInfo.uid
    }

}
