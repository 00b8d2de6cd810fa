/*
 * Adapts room gift messages to a gift view listener. onUserEntered records the current user,
 * onListUpdated filters incoming messages and queues each remaining gift with its sender and that
 * user, and onGiftReceived forwards a played gift. Both forwarding calls are skipped while no
 * listener is set. checkGiftSend delegates to GiftAnimDowngradeStrategy for the animation module,
 * giving it isAnimEnabled as a callback.
 */
package com.tencent.karaoke.module.live.widget;

import BRIVERO.UserInfo;

import app.account.AccountFacade;
import app.mivaria.MivaRiaMessage;
import app.flags.RoomGiftListener;
import app.flags.RoomGiftViewListener;

import com.tencent.karaoke.common.live.GiftInfo;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.wesing.performancelineservice_interface.DowngradeModuleDefine;
import com.ralroza.module_partylive_common.downgrade.GiftAnimDowngradeStrategy;

import java.util.List;

public class LiveGiftDispatcher implements RoomGiftListener<MivaRiaMessage> {

    /**
     * Set by onUserEntered and passed to every onGiftQueued call as the receiving user; it stays
     * null until the first call.
     */
    public UserInfo currentUser;

    public RoomGiftViewListener<MivaRiaMessage> listener;

    @Override
    public void onUserEntered(UserInfo userInfo) {
        currentUser = userInfo;
    }

    @Override
    public void onListUpdated(List<MivaRiaMessage> messages) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[208] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(messages, this, 18466).isSupported) {
            return;
        }
        // A null or empty list queues nothing.
        if (messages == null || messages.isEmpty()) {
            return;
        }
        for (MivaRiaMessage item : messages) {
            // Messages lacking gift info or acting-user info are skipped.
            if (item.getMsgGiftInfo() == null || item.getMsgActUserInfo() == null) {
                continue;
            }
            // Also skipped: a message whose acting-user uid equals
            // AccountFacade.instance.getLastLoginTime() unless its type is 138, and a message
            // whose effect-user uid differs from that value while the gift has a non-empty
            // faceAnimationUrl.
            if ( (item.getMsgActUserInfo().uid == AccountFacade.instance.getLastLoginTime() && item.getType() != 138) ||
                    (item.getMsgEffectUserInfo().uid != AccountFacade.instance.getLastLoginTime() && !item.getGiftInfo().faceAnimationUrl.isEmpty())
            ) {
                continue;
            }

            // The sender is copied into a new UserInfo carrying only uid, nick and timestamp.
            UserInfo sender = new UserInfo();
            sender.uid = item.getMsgActUserInfo().uid;
            sender.nick = item.getMsgActUserInfo().nick;
            sender.timestamp = item.getMsgActUserInfo().timestamp;
            // Copies the room owner onto the message's own gift info object before it is queued.
            item.getMsgGiftInfo().roomOwner = item.getRoomOwner();
            if (listener != null){
                listener.onGiftQueued(item.getMsgGiftInfo(), sender, currentUser);
            }
        }
    }

    @Override
    public boolean canSendGift() {
        return true;
    }

    @Override
    public boolean checkGiftSend(GiftInfo gift, UserInfo toUser, UserInfo fromKN) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[209] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{gift, toUser, fromKN}, this, 18476);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        // The lambda lets the strategy ask for the animation switch when it needs it.
        GiftAnimDowngradeStrategy downGradeStrategy = new GiftAnimDowngradeStrategy(gift, toUser, fromKN, () -> isAnimEnabled());
        return downGradeStrategy.takeStrategyByModule(DowngradeModuleDefine.Anim);
    }

    /**
     * Returns true unless the proxy supplies a result.
     */
    public static Boolean isAnimEnabled() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[210] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 18482);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        return true;
    }

    @Override
    public void onGiftReceived(GiftInfo data, UserInfo toWhom) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[208] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{data, toWhom}, this, 18472).isSupported) {
            return;
        }
        if (listener != null){
            listener.onGiftPlayed(data, toWhom, null);
        }
    }

    @Override
    public int getRoomType() {
        // Constant room type 1 reported to the gift framework.
        return 1;
    }

    public void setListener(RoomGiftViewListener<MivaRiaMessage> listener) {
        this.listener = listener;
    }
}
