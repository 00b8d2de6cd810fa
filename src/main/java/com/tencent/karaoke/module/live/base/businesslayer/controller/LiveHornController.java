/*
 * Drives the live room's horn feature: attach finds the horn layout and places it above the chat
 * list, and setItemList records the horn's price and hint text from the gift list. sendHorn2 turns
 * user text into a paid broadcast. It fills the shared mConsumeInfo, asks GiftService to broadcast
 * it, then builds a local horn message that is shown in the horn layout and forwarded to the
 * public screen and the IM service. GiftService reports back through the ConsumeView and
 * ConsumeItemView callbacks. Every method first tests one bit of SwordSwitches.switches8 and
 * returns early when that bit is set and SwordProxy reports the call as supported.
 */
package com.tencent.karaoke.module.live.base.businesslayer.controller;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.gift.ConsumeItemView;
import app.gift.ConsumeView;
import app.gift.ItemListView;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.LiveContext;
import com.tencent.karaoke.common.live.StartLiveParam;
import com.tencent.karaoke.module.quadelio.ui.GiftItem;
import com.tencent.karaoke.module.quadelio.ui.QuadeLioView;
import com.tencent.karaoke.module.quadelio.ui.GiftSendData;
import com.tencent.karaoke.module.live.service.im.MivaRiaService;
import com.tencent.karaoke.module.live.topbar.LiveTopBarController;
import com.tencent.karaoke.module.live.ui.LiveFragment;
import com.tencent.karaoke.module.live.ui.event.LivePublicScreenView;
import com.tencent.karaoke.module.live.widget.HornLayout;
import com.tencent.karaoke.util.StringUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.module_im.RoomMessageBridger;
import com.tencent.wesing.module_im.SendImMentionInfo;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import displayutil.DisplayUtil;

import live.animation.LiveQuadeLioController;
import live.controller.BaseController;

import app.account.AccountFacade;
import app.audio.GlobalRuntime;
import app.gift7.GiftRecord;
import app.mivaria.MivaRiaMessage;
import app.cache.UserProfile2;

import service.ServiceLocator;
import giftservice.GiftService;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import meltezo.ConsumeInfo;
import meltezo.ConsumeItem;
import meltezo.ShowInfo;

import ralvibex.RoomInfo;
import ralvibex.RoomUserInfo;

import util.text.StringUtils;

/**
 * 此类用来管理喇叭功能逻辑
 */
public class LiveHornController extends BaseController implements
        ItemListView, ConsumeView, ConsumeItemView {

    private static final String TAG = "LiveHornController";

    /**
     * Set only in attach; every other use checks it for null, so calls made before attach do
     * nothing.
     */
    public HornLayout mHornLayout;
    /**
     * Created lazily by ensureConsumeInfo, reused across sends so its message and extension map
     * carry over, and cleared on room switch.
     */
    public ConsumeInfo mConsumeInfo;

    /**
     * Both filled by setItemList from the first gift record with id 21; they keep their defaults
     * (null and 0) until such a list arrives.
     */
    public String mHornHint;
    public int hornPrice;

    @Override
    public void onPause() {
        // The same pattern opens every method: bit 0 of switches8[50] is tested, and only when it
        // is set and the proxy says the call is supported does the method return before its own
        // body.
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[50] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 17201).isSupported) {
            return;
        }
        super.onPause();
        // Pausing the layout is the counterpart of onRoomSwitch, which un-pauses it.
        if (mHornLayout != null) {
            mHornLayout.setPaused(true);
        }
    }

    @Override
    public void attach(boolean isVisibleToUser, @NonNull final WeakReference<KtvBaseFragment> fragment,
                       @NonNull WeakReference<ViewGroup> container) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[49] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{isVisibleToUser, fragment, container}, this, 17193).isSupported) {
            return;
        }

        // Assumes the container is still alive and holds live_horn_layout; a cleared reference or
        // a missing view would throw here.
        mHornLayout = container.get().findViewById(R.id.live_horn_layout);
        mHornLayout.setIsAnchor(isLiveEnded());
        int commentListHeight = 0;
        LivePublicScreenView chatListView = container.get().findViewById(R.id.live_chat_list);
        // The layout is lifted above the chat list only when that list is present. With the list,
        // the bottom margin is DEFAULT_CHAT_HEIGHT plus the pixel size of 50dp; without it, just
        // the 50dp.
        if (chatListView != null){
            commentListHeight = LiveFragment.DEFAULT_CHAT_HEIGHT;
        }
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) mHornLayout.getLayoutParams();
        marginParams.bottomMargin = commentListHeight + DisplayUtil.INSTANCE.dipToPx(50f);
        mHornLayout.setLayoutParams(marginParams);
    }

    @Override
    public void setItemList(@Nullable List<? extends GiftRecord> list, int i) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[57] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{list, i}, this, 17257).isSupported) {
            return;
        }
        // Only the first record is read, and only when its giftId is 21, the same id
        // ensureConsumeInfo puts into each new consume item. Lists led by any other gift leave the
        // price and hint unchanged.
        if (list != null && !list.isEmpty() && list.get(0).giftId == 21) {
            // The price is cast to int, so a fractional value such as 10.7 becomes 10.
            hornPrice = (int) list.get(0).giftPrice;
            // The hint is the horn_hint resource formatted with the truncated price.
            mHornHint = StringUtils.INSTANCE.format(GlobalRuntime.getResources().getString(R.string.horn_hint), hornPrice);
        }
    }



    /**
     * 展示喇叭消息
     */
    public void showHornMessages(List<MivaRiaMessage> imMsgList) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[56] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(imMsgList, this, 17256).isSupported) {
            return;
        }
        // Incoming messages are dropped silently if attach has not run yet.
        if (mHornLayout != null) {
            mHornLayout.addItems(imMsgList);
        }
    }

    /**
     * 发喇叭消息
     *
     * @param text 喇叭内容
     */
    public final void sendHornMessage(String text,  UserProfile2 object) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[53] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{text, object}, this, 17228).isSupported) {
            return;
        }
        // Without the layout nothing is shown or dispatched, so the message is neither echoed
        // locally nor forwarded.
        if (mHornLayout == null) {
            LogUtil.w(TAG, "sendHorn() >>> mHornLayout is null!");
            return;
        }

        // Requires mConsumeInfo to be non-null; sendHorn2 guarantees this by calling
        // ensureConsumeInfo first. The message carries the same extension map, mentions included,
        // that was sent to GiftService.
        MivaRiaMessage imMsg = buildHornMsg(text, 4, mConsumeInfo.mapExt, object);
        mHornLayout.addItem(imMsg);

        // The message is added to the horn layout before it is forwarded to the public screen and
        // the IM service.
        dispatchHornMsg(imMsg);
    }

    public final void ensureConsumeInfo() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[54] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 17236).isSupported) {
            return;
        }
        // Keeps an existing ConsumeInfo, so its earlier strMsg and mapExt survive until sendHorn2
        // overwrites or cleans them.
        if (mConsumeInfo != null) {
            return;
        }
        mConsumeInfo = new ConsumeInfo();
        ConsumeItem consumeItem = new ConsumeItem(21, 1);
        mConsumeInfo.vctConsumeItem = new ArrayList<>();
        mConsumeInfo.vctConsumeItem.add(consumeItem);
    }

    /**
     * Builds a message of the given type with the text and extension map. The acting user is
     * attached only when a profile is given, so a null profile yields a message without one.
     */
    public final MivaRiaMessage buildHornMsg(String text, int hornType, Map<String, String> extMap, UserProfile2 userProfile2) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[54] >> 6 & 1) > 0) {
            // This variant returns the proxy's result as the message instead of simply returning.
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{text, hornType, extMap, userProfile2}, this, 17239);
            if (proxyResult.isSupported) {
                return (MivaRiaMessage) proxyResult.result;
            }
        }
        MivaRiaMessage chatMessage = new MivaRiaMessage();
        chatMessage.setType(hornType);
        chatMessage.setText(text);
        chatMessage.setMapExt(extMap);

        if (userProfile2 != null) {
            RoomUserInfo roomUserInfo = new RoomUserInfo();
            // Identity comes from the given profile, while effects, auth, effect mask and level
            // are copied from the bridge's current room user. If the bridge has none, those fields
            // stay at their defaults.
            roomUserInfo.uid = userProfile2.userId;
            roomUserInfo.nick = userProfile2.userName;
            roomUserInfo.timestamp = userProfile2.timestamp;

            RoomUserInfo curRoomUserInfo = RoomMessageBridger.getInstance().getRoomUserInfo();
            if (curRoomUserInfo != null) {
                roomUserInfo.mapEffect = curRoomUserInfo.mapEffect;
                roomUserInfo.mapAuth = curRoomUserInfo.mapAuth;
                roomUserInfo.uEffectMask = curRoomUserInfo.uEffectMask;
                roomUserInfo.level = curRoomUserInfo.level;
            }
            chatMessage.setActUser(roomUserInfo);
        }
        return chatMessage;
    }

    public final void dispatchHornMsg(MivaRiaMessage preciHornMsg) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[53] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(preciHornMsg, this, 17231).isSupported) {
            return;
        }
        if (preciHornMsg == null) {
            LogUtil.w(TAG, "precipitateHornMsg() >>> preciHornMsg is null!");
            return;
        }

        // A one-element list is built because both receivers take lists.
        ArrayList<MivaRiaMessage> imMsgList = new ArrayList<>();
        imMsgList.add(preciHornMsg);

        //将喇叭消息转发给public view展示
        LivePublicScreenController publicScreenController = LiveContext.getLiveController().getController(LivePublicScreenController.class);
        if (publicScreenController != null) {
            publicScreenController.addChats(imMsgList, false);
        }

        //分发喇叭消息
        MivaRiaService imService = LiveContext.getLiveController().getController(MivaRiaService.class);
        if (imService != null) {
            imService.dispatchChatMessages(imMsgList);
        }
    }

    public void registerGiftListener(){
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[51] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 17212).isSupported) {
            return;
        }
        // Registers this controller with GiftService through a weak reference, so the service does
        // not keep it alive. It is called from onShowPanel.
        ServiceLocator.getInstance().getService(GiftService.class).bindAnimationView(new WeakReference<>(this));
    }
    public void sendHorn2(String strMsg,List<SendImMentionInfo> mentionInfo,UserProfile2 object)
    {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[52] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{strMsg, mentionInfo, object}, this, 17220).isSupported) {
            return;
        }
        RoomInfo roomInfo;
        roomInfo = LiveContext.getLiveController().getRoomDataManager().getRoomInfo();
        // Nothing happens without a room id. With a room id, empty text is rejected with a warning
        // before any consume state is touched.
        if(roomInfo!= null && !TextUtils.isEmpty(roomInfo.strRoomId)) {
            if (StringUtil.isEmpty(strMsg)) {
                LogUtil.w(TAG, "sendHorn() >>> text is null or empty!");
                return;
            }
            ensureConsumeInfo();
            mConsumeInfo.strMsg = strMsg;
            // The map is copied before "mentionInfos" is removed, so the previous map object is
            // not altered. The removal stops a later send without mentions from reusing the
            // earlier send's list; for example, a first send with mentions followed by a plain
            // second send leaves no mentionInfos key.
            if (mConsumeInfo.mapExt != null) {
                mConsumeInfo.mapExt = new HashMap<>(mConsumeInfo.mapExt);
                mConsumeInfo.mapExt.remove("mentionInfos");
            }
            if (mentionInfo != null && !mentionInfo.isEmpty()) {
                String jsonString = SendImMentionInfo.Companion.serializeMentions(mentionInfo);
                // The key is added only when serialization returns a string; a null result leaves
                // the send without mentions.
                if (jsonString != null) {
                    if (mConsumeInfo.mapExt == null) {
                        mConsumeInfo.mapExt = new HashMap<>();
                    }
                    mConsumeInfo.mapExt.put("mentionInfos", jsonString);
                }
            }
            // ShowInfo takes only the room and show ids from the current room info.
            ShowInfo showInfo = new ShowInfo();
            showInfo.strRoomId = roomInfo.strRoomId;
            showInfo.strShowId = roomInfo.strShowId;
            ServiceLocator.getInstance().getService(GiftService.class)
                    .showGiftBroadcast(new WeakReference<>(this), AccountFacade.Companion.getLastLoginTime(),  mConsumeInfo, showInfo, null, 0, new GiftSendData(), new GiftItem());
            // The local echo and dispatch happen right after the broadcast request, without
            // waiting for its result callback.
            sendHornMessage(strMsg, object);
        }
    }
    @Override
    public void sendErrorMessage(String msg)
    {

    }
    @Override
    public void showConsume(ConsumeInfo consumeInfo, ShowInfo showInfo, String str, String str1, String str2, String failedMsg, GiftSendData giftSendData, GiftItem selectGiftItem, String consumeBalanceDetail, int score) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[55] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{consumeInfo, showInfo, str, str1, str2, failedMsg, giftSendData, selectGiftItem, consumeBalanceDetail, score}, this, 17246).isSupported) {
            return;
        }
        LogUtil.d(TAG, "setGiftPlaceOrder");
        RoomInfo roomInfo = LiveContext.getLiveController().getRoomDataManager().getRoomInfo();
        // Placing the order goes ahead only when score is 0, room info exists, at least one of
        // str1 and str2 is set, and both gift objects are present. Any other case logs and shows
        // failedMsg, with send_gift_fail passed as the fallback text.
        if(score == 0 && roomInfo != null && (str1 != null || str2 != null) && giftSendData != null && selectGiftItem != null) {
            ShowInfo showInfoSend = new ShowInfo();
            showInfoSend.strRoomId = roomInfo.strRoomId;
            showInfoSend.strShowId = roomInfo.strShowId;
            // The retry reuses the shared mConsumeInfo with fresh room and show ids and passes
            // str1 and str2 through unchanged.
            ServiceLocator.getInstance().getService(GiftService.class)
                    .showGiftConsume(new WeakReference<>(this),AccountFacade.Companion.getLastLoginTime(),mConsumeInfo,showInfoSend,str1,str2,"musicstardiamond.kg.android.onlivegiftview.1", 9, giftSendData, selectGiftItem);
        } else {
            LogUtil.d(TAG, "setGiftPlaceOrder null");
            ToastUtils.showFirstNonEmpty(failedMsg, GlobalRuntime.getResources().getString(R.string.send_gift_fail));
        }
    }

    @Override
    public void showConsumeItem(long retCode, String failedMsg, ConsumeItem consumeItem, GiftSendData giftSendData, GiftItem selectGiftItem) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[56] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{retCode, failedMsg, consumeItem, giftSendData, selectGiftItem}, this, 17251).isSupported) {
            return;
        }
        // The success toast is shown for any retCode; the code is only logged.
        LogUtil.d(TAG, "sendGiftResult -> " + retCode + " msg:" + failedMsg);
        ToastUtils.showShortRes(R.string.karaoke_share_errcode_success);
        getFragment();
        QuadeLioView quadeLioView = null;
        LiveQuadeLioController liveQuadeLioController = getLiveController().getController(LiveQuadeLioController.class);
        if (liveQuadeLioController != null) {
            quadeLioView = liveQuadeLioController.getQuadeLio();
        }
        // The quadeLio view is updated only for viewers, not the anchor, and only when the
        // animation controller provides a view.
        if (!LiveContext.getLiveController().getRoomDataManager().isAnchor()
                && quadeLioView != null) {
            quadeLioView.setSelectedPosition(hornPrice);
        }
        LiveTopBarController topBarController = LiveContext.getLiveController().getController(LiveTopBarController.class);
        if (topBarController != null) {
            // Schedules a rank refresh in the top bar with a delay of 2 * 1000L, so the refresh is
            // not immediate.
            topBarController.scheduleRankRefresh(2 * 1000L);
        }
    }


    @Override
    public void onShowPanel() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[50] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 17204).isSupported) {
            return;
        }
        super.onShowPanel();
        // The gift listener is registered each time the panel is shown, after the base class has
        // handled it.
        registerGiftListener();
    }
    @Override
    public void onRoomSwitch(@Nullable StartLiveParam startLiveParam, @Nullable StartLiveParam newStartLiveParam) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[50] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{startLiveParam, newStartLiveParam}, this, 17208).isSupported) {
            return;
        }
        super.onRoomSwitch(startLiveParam, newStartLiveParam);
        if (mHornLayout != null) {
            // Un-pauses the layout that onPause paused.
            mHornLayout.setPaused(false);
        }
        // Dropping the consume info makes the next sendHorn2 build a fresh one, so the old room's
        // message and extensions are not reused.
        mConsumeInfo = null;
    }
}
