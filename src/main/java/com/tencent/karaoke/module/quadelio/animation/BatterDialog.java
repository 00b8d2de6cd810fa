/*
 * Runs a bottom-anchored dialog where the user taps a button repeatedly inside a timed hold window
 * to build up a combo count of one gift, then sends that count as a single order. After onCreate
 * inflates and wires the views, onShow fetches the balance if it is unknown and slides the panel
 * up; the end of that slide opens the hold window, which a main-looper Handler polls to advance a
 * progress wheel. Taps raise batterCount, launch bubbles and queue a scale pulse. When the window
 * runs out or is stopped, finishBatter removes the controls, sends the gift and queues endBatter
 * to play the combo animation or dismiss. Server results come back through the RingView,
 * ConsumeWithRewardView and ConsumeItemUserView callbacks, which store the balance, route the
 * order by the scene code in GiftSendData.count and report outcomes; each method first checks a
 * bit in SwordSwitches.switches18 and skips its own body when that bit is set and SwordProxy
 * reports the call supported.
 */
package com.tencent.karaoke.module.quadelio.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.account.AccountFacade;
import gift.animate.ViewAnimators;
import app.gift.business.QuadeLioBusiness;
import app.gift.ConsumeItemUserView;
import app.gift.ConsumeWithRewardView;
import app.gift.GiftInfoListener;
import app.gift.RingView;
import app.gift3.GiftConfig;
import app.callback2.GiftActionListener;
import app.report2.QuadeLioReporter;
import app.url.URLUtil2;
import app.ralroza.switches.NetworkUtil;
import app.audio.GlobalRuntime;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.ProviderHolder;
import com.tencent.karaoke.common.live.GiftInfo;
import com.tencent.karaoke.module.quadelio.animation.widget.BatterBubble;
import com.tencent.karaoke.module.quadelio.ui.GiftItem;
import com.tencent.karaoke.module.quadelio.ui.GiftSendData;
import com.tencent.karaoke.module.quadelio.ui.ProgressWheel;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.giftanimation.animation.GiftAnimation;
import com.tencent.ralroza.lib_common_ui.widget.dialog.LiveBaseDialog;
import com.lordaren.base.util.ScreenUtil;
import com.lordaren.base.util.ToastUtils;
import com.lordaren.img.image.view.AsyncImageView;
import com.belrinor.singpal.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import meltezo.ConsumeInfo;
import meltezo.ConsumeItem;
import meltezo.ShowInfo;

import lanlevik.QueryRsp;

/**
 * 蓄力的dialog
 */

public class BatterDialog
        extends LiveBaseDialog
        implements View.OnClickListener,
        DialogInterface.OnShowListener,
        GiftActionListener,
        RingView,
        ConsumeWithRewardView,
        ConsumeItemUserView
{


    private static final String TAG = "BatterDialog";
    /**
     * Panel that onShow slides up; progressWheel, batterButton, bubble, giftImage and countTip are
     * removed from it and set to null as the hold ends, so code that runs later must not assume
     * they still exist.
     */
    public ViewGroup mainContainer;
    /**
     * Only its height is used, as the starting offset of the slide-up; when it is not laid out yet
     * the screen height is used instead.
     */
    public View fullView;
    public View batterButton;
    public TextView countTip;
    public AsyncImageView giftImage;
    public ProgressWheel progressWheel;
    public BatterBubble bubble;
    /**
     * Plays the final combo through bindGift in endBatter and is given this dialog as its
     * animation listener; a non-null value also shows that initViews has already run.
     */
    public GiftAnimation giftAnimation;

    /** 一次蓄力持续时间（毫秒） */
    public int holdDuration = GiftConfig.getComboCountDown() * 1000;
    /** 蓄力进度检查间隔 */
    public int batterInterval = holdDuration / 100;

    /** 当前动画倍数 */
    public float batterScale = 1;

    //--- 当前状态
    /** 记录蓄力总数 */
    public int batterCount = 0;

    /** 记录开始蓄力的时间 */
    public long batterStartTime = 0;

    /** 正在蓄力状态 */
    public boolean isBatting = false;
    /** 余额已不够继续连击 */
    public boolean payLimitReached = false;

    /**
     * Must be set through setGiftInfo before onCreate, because initViews reads its logos; its
     * GiftPrice drives both the pay limit in onClick and the balance cap in sendBatterGift, and
     * endBatter overwrites its counts with batterCount.
     */
    public GiftInfo giftInfo;

    /**
     * Scene data whose count field picks the send route, the side of the user bar and the report
     * source; onShow and the full-view click read giftContext.count without a null check, so it
     * has to be set before the dialog is shown.
     */
    public GiftSendData giftContext = null;
    /** 余额，-1表示还没有拿到 */
    public long balance = -1;

    /**
     * Optional observer, told of every tap through onGiftUpdated and of each consumed item through
     * onGiftConsumed.
     */
    @Nullable
    public GiftInfoListener giftInfoListener;
    /**
     * Rebuilt on every sendBatterGift with exactly one ConsumeItem.
     */
    public ConsumeInfo consumeInfo;
    /**
     * 送礼的pay aid
     */
    public String payAid = "musicstardiamond.kg.android.onlivegiftview.1";

    /**
     * Starts true and is flipped by onAttachedToWindow and onDetachedFromWindow; onGiftCancelled
     * dismisses only while it is false.
     */
    public boolean isDetached = true;//是否已从窗口移除

    /**
     * Replaced on each step in increaseBatter; the running set is cancelled first so two pulses
     * never drive giftImage at once.
     */
    public AnimatorSet batterAnimator = new AnimatorSet();

    /**
     * Attached to the slide-up in onShow, so the hold window opens only after the panel has
     * reached its place.
     */
    public AnimatorListenerAdapter showAnimatorListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            /**
             * 上滑动画结束，开始蓄力
             */
            startBatterFromAnimation(BatterDialog.this);
        }
    };

    /**
     * beginBatter ignores the call while a hold is running, so a second show cannot restart the
     * timer.
     */
    public static void startBatterFromAnimation(BatterDialog thisObj) {
        thisObj.beginBatter();
    }

    /**
     * Runs on the main looper, so hold state is read and written only on the UI thread. Message
     * 1314 runs one scale pulse, 520 one progress poll and 1413 the end of the combo; every
     * message returns false.
     */
    public Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            byte[] bArr = SwordSwitches.switches18;
            if (bArr != null && ((bArr[41] >> 7) & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(msg, this, 41136);
                if (proxyResult.isSupported) {
                    return (Boolean) proxyResult.result;
                }
            }

            switch (msg.what) {
                case 1314:
                    runBatterStep(BatterDialog.this);
                    break;
                case 520:
                    runBatterHold(BatterDialog.this);
                    break;
                case 1413:
                    runBatterEnd(BatterDialog.this);
                    break;
            }
            return false;
        }
    });

    public static void runBatterStep(BatterDialog thisObj) {
        thisObj.increaseBatter();
    }

    public static void runBatterEnd(BatterDialog thisObj) {
        thisObj.endBatter();
    }

    public static void runBatterHold(BatterDialog thisObj) {
        thisObj.checkBatterHold();
    }

    /**
     * Receives the reply to requestBalance. On success the balance becomes rsp.num; otherwise a
     * toast shows errMsg or, if that is empty, a fallback string, and balance keeps its old value,
     * which stays -1 when no fetch has worked yet and so keeps the pay limit and the cap switched
     * off.
     */
    @Override
    public void setRing(int errCode, String errMsg, QueryRsp rsp) {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr != null && ((bArr[83] >> 6) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{errCode, errMsg, rsp}, this, 41471).isSupported) {
            return;
        }

        if (errCode == 0 && rsp != null) {
            setBalance(rsp.num);
        } else {
            ToastUtils.showFirstNonEmpty(errMsg, GlobalRuntime.getContext().getString(R.string.get_k_fail));
        }
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    /**
     * When the views already exist the layout side is refreshed at once; before that, initViews
     * applies it.
     */
    public void setGiftContext(@Nullable GiftSendData giftContext) {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr != null && ((bArr[61] >> 6) & 1) > 0 && SwordProxy.proxyOneArg(giftContext, this, 41295).isSupported) {
            return;
        }

        this.giftContext = giftContext;
        if (giftAnimation != null) {
            updateBatterView();
        }
    }

    /**
     * Polled every batterInterval ms, which is holdDuration / 100, so 30 ms for a 3000 ms window.
     * While isBatting is true and less than holdDuration has passed, it sets the wheel to elapsed
     * / holdDuration (1500 / 3000 = 0.5) and re-arms. Otherwise it calls finishBatter once, since
     * no further poll is scheduled.
     */
    public final void checkBatterHold() {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr == null || ((bArr[71] >> 4) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 41373).isSupported) {
            long current = System.currentTimeMillis();
            long pass = current - batterStartTime;
            if (isBatting && pass < holdDuration) {
                progressWheel.setProgress((float) pass / (float) holdDuration);
                scheduleHoldCheck();
                return;
            }

            finishBatter();
        }
    }

    /**
     * Records the start time that checkBatterHold measures against and starts the poll chain.
     */
    public final void beginBatter() {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr == null || ((bArr[76] >> 6) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 41415).isSupported) {
            if (isBatting) {
                return;
            }

            isBatting = true;
            batterStartTime = System.currentTimeMillis();
            scheduleHoldCheck();
        }
    }

    /**
     * Order matters: the hold is stopped and the tap button removed before sending. endBatter goes
     * through the handler, so even with a zero delay it runs after sendBatterGift returns and sees
     * batterCount as already capped there. The delay is 1000 ms when bubbles are still active or
     * the pay limit was reached, and 0 otherwise.
     */
    public final void finishBatter() {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr == null || ((bArr[72] >> 6) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 41383).isSupported) {
            stopBatter();
            removeBatterViews();

            Message message = Message.obtain(handler, 1413);
            if (message != null) {  // 保护。理论上不会为null.
                long delayed = !bubble.hasActiveBubbles() && !payLimitReached ? 0 : 1000;
                handler.sendMessageDelayed(message, delayed);
            }

            sendBatterGift();
        }
    }

    /**
     * Each queued step raises the base scale by 0.003 and plays 100 ms up to 1.17 times that base
     * and 100 ms back; after 10 steps the base is 1.03 and the peak about 1.205.
     */
    public final void increaseBatter() {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr == null || ((bArr[70] >> 2) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 41363).isSupported) {
            LogUtil.d(TAG, "batter " + batterCount);
            batterScale += .003F;
            if (batterAnimator.isRunning()) {
                batterAnimator.cancel();
            }

            batterAnimator = new AnimatorSet();
            Animator up = ViewAnimators.scaleAnimator(giftImage, batterScale, batterScale * 1.17f);
            up.setDuration(100);

            Animator down = ViewAnimators.scaleAnimator(giftImage, batterScale * 1.17f, batterScale);
            down.setDuration(100);

            batterAnimator.playSequentially(up, down);
            batterAnimator.start();
        }
    }

    /**
     * Removes the remaining views and clears their fields. With zero taps it just dismisses.
     * Otherwise it writes the count into GiftNum and GiftTotalNum, marks the gift as a combo and
     * hands it to giftAnimation. The pay-limit toast is shown in either case.
     */
    public final void endBatter() {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr == null || ((bArr[75] >> 1) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 41402).isSupported) {
            LogUtil.d(TAG, "batterEnd " + batterCount);

            mainContainer.removeView(bubble);
            mainContainer.removeView(giftImage);
            mainContainer.removeView(countTip);

            bubble = null;
            giftImage = null;
            countTip = null;

            if (batterCount == 0) {
                dismiss();
            } else {
                giftInfo.GiftNum = batterCount;
                giftInfo.GiftTotalNum = batterCount;
                giftInfo.IsCombo = true;

                giftAnimation.bindGift(giftInfo, null, null);
            }

            if (payLimitReached) {
                ToastUtils.showShortRes(R.string.k_not_pay_more);
            }
        }
    }

    /**
     * Removing any pending 520 first keeps a single poll chain even if beginBatter and
     * checkBatterHold both schedule.
     */
    public final void scheduleHoldCheck() {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr == null || ((bArr[77] >> 5) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 41422).isSupported) {
            handler.removeMessages(520);
            Message message = Message.obtain(handler, 520);
            if (message != null) {
                handler.sendMessageDelayed(message, batterInterval);
            }
        }
    }

    /**
     * Clearing isBatting makes the next poll finish the hold, which is how a stop ends the window
     * early. The wheel is checked for null because removeBatterViews clears it.
     */
    public final void stopBatter() {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr == null || ((bArr[78] >> 3) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 41428).isSupported) {
            isBatting = false;
            if (progressWheel != null) {
                progressWheel.setProgress(1);
            }
        }
    }

    /**
     * Once the button is gone no more taps can arrive, so batterCount is fixed from here on, apart
     * from the cap in sendBatterGift.
     */
    public final void removeBatterViews() {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr == null || ((bArr[74] >> 4) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 41397).isSupported) {
            mainContainer.removeView(progressWheel);
            mainContainer.removeView(batterButton);
            progressWheel = null;
            batterButton = null;
        }
    }

    /**
     * Forwards the consumed item to the listener. When this dialog's own giftContext, not the
     * parameter, has a non-empty roomId, it sends a local broadcast carrying count times price;
     * for example 3 taps at price 30 give 90.
     */
    public void notifyGiftSent(ConsumeItem toConsume, GiftSendData giftContext, GiftItem giftItem) {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr != null && ((bArr[92] >> 6) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{toConsume, giftContext, giftItem}, this, 41543).isSupported) {
            return;
        }

        if (giftInfoListener != null) {
            giftInfoListener.onGiftConsumed(toConsume, giftContext, giftItem);
        }
        // Notify others that a gift has been sent if roomId is not empty.
        if (!TextUtils.isEmpty(this.giftContext.roomId)) {
            final Bundle bl = new Bundle();
            bl.putString("FeedIntent_ugc_id", this.giftContext.roomId);
            bl.putLong("FeedIntent_gift_cnt", batterCount * giftInfo.GiftPrice);

            Intent intent = new Intent("FeedIntent_action_action_gift");
            intent.putExtra("FeedIntent_bundle_key", bl);
            KaraokeProvider.getLocalBroadcastManager().sendBroadcast(intent);
        }
    }

    /**
     * Should be set before show: requestBalance and the from flag in sendBatterGift read it, and
     * so do the scene branches of showConsume.
     */
    public void setPayAid(String payAid) {
        this.payAid = payAid;
    }

    @Override
    public void onGiftSelected(GiftInfo gift) {
        // Nothing to do.
    }

    /**
     * Dismisses only while attached and showing, so a cancel that arrives after the window is gone
     * does nothing.
     */
    @Override
    public void onGiftCancelled(GiftInfo gift) {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr != null && ((bArr[81] >> 6) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyOneArg(gift, this, 41455);
            if (proxyMoreArgs.isSupported) {
                return;
            }
        }

        if (!isDetached && isShowing()) {
            dismiss();
        }
    }

    @Override
    public void onDismiss2() {
    }

    /**
     * Logs and toasts the message; showConsumeItem uses it for failed items.
     */
    @Override
    public void sendErrorMessage(String errMsg) {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr == null || ((bArr[85] >> 3) & 1) <= 0 || !SwordProxy.proxyOneArg(errMsg, this, 41484).isSupported) {
            LogUtil.d(TAG, "sendErrorMessage " + errMsg);
            ToastUtils.showShort(errMsg);
        }
    }

    /**
     * 下单结果回调，按送礼场景发出送礼请求
     */
    @Override
    public void showConsume(ConsumeInfo info, ShowInfo showInfo, String consumeId, String sig, String sigExtra,
            String errMsg, GiftSendData sendData, GiftItem giftItem, String extra, int errCode) {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr == null || ((bArr[87] >> 0) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{info, showInfo, consumeId,
                sig, sigExtra, errMsg, sendData, giftItem, extra, errCode}, this, 41497).isSupported) {
            LogUtil.d(TAG, "setGiftPlaceOrder errCode");
            // Proceeds only when errCode is 0, at least one signature is present, sendData,
            // giftItem and info are non-null and info holds at least one item; any other case
            // falls through to the failure report below.
            if (errCode == 0 && (sig != null || sigExtra != null) && sendData != null && giftItem != null && info != null
                    && info.vctConsumeItem != null && !info.vctConsumeItem.isEmpty()) {
                long uid = AccountFacade.instance.getLastLoginTime();
                WeakReference reference = new WeakReference<>(this);
                int type = sendData.count;
                // Routes by sendData.count: 9, 11, 12 and 14 go to sendGiftToRoom; 10 and 13 go to
                // sendGiftSongList with roomId and extra; 15 goes to giveGiftToKtvRoom with the
                // recipient fields. The first two groups require showInfo and, when it is missing,
                // report -1006 with the first item's id and count. Results come back to this
                // dialog through the weak reference.
                if (type == 9 || type == 11 || type == 12 || type == 14) {
                    if (sendData.showInfo == null) {
                        LogUtil.d(TAG, "send gift fail song info extra error");
                        reportGiftSend(-1006, 0L, info.vctConsumeItem.get(0).uGiftId, info.vctConsumeItem.get(0).uNum);
                        return;
                    }
                    ProviderHolder.getPlainManager().sendGiftToRoom(reference, uid, info, sendData.showInfo, sig, sigExtra,
                            payAid, sendData.count, sendData, giftItem);
                } else if (type == 10 || type == 13) {
                    if (sendData.showInfo == null) {
                        LogUtil.d(TAG, "send gift fail song info extra error");
                        reportGiftSend(-1006, 0L, info.vctConsumeItem.get(0).uGiftId, info.vctConsumeItem.get(0).uNum);
                        return;
                    }
                    ProviderHolder.getPlainManager().sendGiftSongList(reference, uid, info, sendData.showInfo, sig, sigExtra,
                            payAid, sendData.count, sendData.roomId, sendData, giftItem, extra);
                } else if (type == 15) {
                    LogUtil.i(TAG, "setGiftPlaceOrder: start post ktvGift request" + sendData.toString());
                    ProviderHolder.getPlainManager().giveGiftToKtvRoom(reference, uid, info, sendData.showInfo, sig, sigExtra,
                            payAid, sendData.count, sendData.toUids, sendData.fromRemain, sendData.destUid,
                            sendData.debugInfo, sendData, giftItem);
                } else {
                    // Every other scene code goes to sendGiftUgc, with a fixed pay aid string
                    // instead of the payAid field.
                    ProviderHolder.getPlainManager().sendGiftUgc(reference, uid, info, sendData.roomId, sig, sigExtra,
                            "musicstardiamond.kg.android.giftview.1", sendData.count, sendData, giftItem);
                }
                return;
            }

            // Reports -1006 with zero ids and shows errMsg or the generic send-failure text.
            LogUtil.d(TAG, "setGiftPlaceOrder null");
            reportGiftSend(-1006, 0L, 0L, 0L);
            ToastUtils.showFirstNonEmpty(errMsg, GlobalRuntime.getResources3().getString(R.string.send_gift_fail));
        }
    }

    /**
     * 蓄力送礼
     */
    public final void sendBatterGift() {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr != null && ((bArr[79] >> 2) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 41435).isSupported) {
            return;
        }

        // Sends once per hold, from finishBatter, using the count the taps reached.
        LogUtil.d(TAG, "sendBatterGift " + batterCount + " ring " + balance);

        if (giftContext == null) {
            LogUtil.d(TAG, "sendBatterGift fail, song info is null");
            return;
        }

        if (NetworkUtil.isNetworkAvailable()) {
            // The cap applies only to a known positive balance. For example, a balance of 100, a
            // price of 30 and 5 taps give 150 > 100, so the count becomes 100 / 30 = 3. A balance
            // of -1 or 0 leaves the count unchanged.
            if (balance > 0 && batterCount * giftInfo.GiftPrice > balance) {
                // 余额不足时按余额能买的数量送
                batterCount = (int) balance / giftInfo.GiftPrice;
            }

            // Nothing is sent when there were no taps or the cap dropped the count to zero.
            if (batterCount == 0) {
                return;
            }

            ConsumeItem item = new ConsumeItem(giftInfo.GiftId, batterCount);

            consumeInfo = new ConsumeInfo();
            consumeInfo.vctConsumeItem = new ArrayList<>();
            consumeInfo.vctConsumeItem.add(item);

            long uid = AccountFacade.instance.getLastLoginTime();
            int from;
            // from is 0 only for the default live pay aid and 1 for any other value.
            if ("musicstardiamond.kg.android.onlivegiftview.1".equals(payAid)) {
                from = 0;
            } else {
                from = 1;
            }
            QuadeLioBusiness business = ProviderHolder.getPlainManager();
            // When giftInfo is null an empty GiftItem is passed in its place.
            business.sendGiftDefault(new WeakReference<>(this), uid, consumeInfo, this.giftContext.showInfo == null ? null : this.giftContext.showInfo,
                    this.giftContext.roomId, from, this.giftContext.copy(), this.giftInfo == null ? new GiftItem() : this.giftInfo.toGiftItem());
        } else {
            ToastUtils.showShort(GlobalRuntime.getResources3().getString(R.string.app_no_network));
        }
    }

    @Override
    public void showConsumeItem(long errCode, String errMsg, ConsumeItem toConsume, GiftSendData giftContext, GiftItem giftItem) {
        byte[] bArr = SwordSwitches.switches18;
        // A nonzero errCode reports -1007 with the item's id and count, which are 0 when toConsume
        // is null, and shows errMsg. On success it reports code 0 and runs notifyGiftSent.
        if (bArr == null || ((bArr[90] >> 4) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{errCode, errMsg, toConsume, giftContext, giftItem}, this, 41525).isSupported) {
            int code = 0;

            LogUtil.d(TAG, "giftToUgc " + errCode + " msg " + errMsg);
            long giftId = toConsume == null ? 0L : toConsume.uGiftId;
            long giftNum = toConsume == null ? 0L : toConsume.uNum;
            if (errCode != 0) {
                code = -1007;
                reportGiftSend(code, errCode, giftId, giftNum);
                sendErrorMessage(errMsg);
                return;
            }

            reportGiftSend(code, errCode, giftId, giftNum);
            notifyGiftSent(toConsume, giftContext, giftItem);
        }
    }

    @Override
    public void showUserConsume(long errCode, @Nullable String errMsg, @Nullable GiftItem giftItem) {
        byte[] bArr = SwordSwitches.switches18;
        // Reports -1007 only when giftItem is present; no message is shown to the user.
        if (bArr == null || ((bArr[52] >> 5) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{errCode, errMsg, giftItem}, this, 41222).isSupported) {
            LogUtil.d(TAG, "sendGiftErrorCallBack | errorCode = " + errCode);
            if (giftItem != null) {
                final int code = -1007;
                reportGiftSend(code, errCode, giftItem.giftId, giftItem.num);
            }
        }
    }

    @Override
    public void showReward(int rewardSongKb, long uid, long certification) {
        // Reports -1006 with rewardSongKb as the reason, and uid and certification in the gift id
        // and count positions.
        byte[] bArr = SwordSwitches.switches18;
        if (bArr != null && ((bArr[97] >> 2) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{rewardSongKb, uid, certification}, this, 41579);
            if (proxyResult.isSupported) {
                return;
            }
        }
        LogUtil.d(TAG, "sendGiftOrderErrorCallBack | errorCode = " + rewardSongKb);

        final int code = -1006;
        reportGiftSend(code, rewardSongKb, uid, certification);
    }

    /**
     * 上报礼物发送结果
     */
    public final void reportGiftSend(int errCode, long reason, long giftId, long giftCount) {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr == null || ((bArr[97] >> 6) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{errCode, reason, giftId, giftCount}, this, 41583).isSupported) {
            // Every report carries the source label from getGiftSourceName and the current
            // balance, which is -1 if it was never fetched.
            String source = getGiftSourceName();

            LogUtil.i(TAG, "reportGiftSend | code = " + errCode + "   source = " + source);

            QuadeLioReporter.getInstance().reportGiftSend(source, errCode, reason, giftId, giftCount, 0, balance);
        }
    }

    /**
     * 统计送礼来源
     */
    public final String getGiftSourceName() {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr != null && ((bArr[98] >> 7) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 41592);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // KTV is tested before live because code 15 satisfies both: 15 gives "ktv", 9 to 14 give
        // "live", and any other code or a null context gives "other".
        String source = "";
        if (giftContext == null) {
            source = "other";
        } else {
            if (isKtvGift()) {
                source = "ktv";
            } else if (isLiveGift()) {
                source = "live";
            } else {
                source = "other";
            }
        }

        return source;
    }

    /**
     * 判断是否是KTV礼物
     */
    public final boolean isKtvGift() {
        if (giftContext == null) {
            return false;
        }
        if (giftContext.count == 15) {
            return true;
        }
        return false;
    }

    /**
     * 判断是否是直播类礼物
     */
    public final boolean isLiveGift() {
        if (giftContext == null) {
            return false;
        }
        // Also true for 15, so callers that need to tell KTV apart must check isKtvGift first, as
        // getGiftSourceName does.
        if (giftContext.count == 9
                || giftContext.count == 11
                || giftContext.count == 10
                || giftContext.count == 12
                || giftContext.count == 14
                || giftContext.count == 13
                || giftContext.count == 15) {
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr != null && ((bArr[95] >> 7) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 41568).isSupported) {
            return;
        }
        super.onBackPressed();
        // Clearing every pending message after the base handling means no queued pulse, poll or
        // endBatter runs afterwards, including an endBatter already posted by finishBatter.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onAttachedToWindow() {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr == null || ((bArr[93] >> 7) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 41552).isSupported) {
            super.onAttachedToWindow();
            // Marks the dialog as attached for onGiftCancelled.
            isDetached = false;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr == null || ((bArr[95] >> 1) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 41562).isSupported) {
            // Set before the base call so the flag is already true while detaching.
            isDetached = true;
            super.onDetachedFromWindow();
        }
    }

    @Override
    public void onShow(final DialogInterface dialog) {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr == null || ((bArr[67] >> 7) & 1) <= 0 || !SwordProxy.proxyOneArg(dialog, this, 41344).isSupported) {
            // The balance is fetched only once; the reply lands in setRing.
            if (balance == -1) {
                requestBalance();
            }

            int height = fullView == null ? 0 : fullView.getHeight();
            if (height == 0) {
                height = ScreenUtil.getRealScreenHeight();
            }

            AnimatorSet animSet = new AnimatorSet();
            // Moves the panel from the bottom edge to its laid-out top; the listener then starts
            // the hold.
            Animator up = ViewAnimators.yAnimator(mainContainer, height, mainContainer.getTop());
            animSet.playTogether(up);
            animSet.addListener(showAnimatorListener);
            animSet.start();
            // Reads giftContext.count without a null check, so setGiftContext must have been
            // called first.
            QuadeLioReporter.getInstance().reportBuyPageExit(giftContext.count);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr != null && ((bArr[55] >> 5) & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 41246).isSupported) {
            return;
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.gift_batter);

        Window window = getWindow();
        // Anchors the window at the bottom, turns off background dimming and sizes it to the real
        // screen width and full height.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.width = ScreenUtil.getRealScreenWidth();
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        // initViews has to run before bindListeners, which attaches listeners to the views it
        // finds.
        initViews();
        bindListeners();
    }

    public final void initViews() {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr != null && ((bArr[57] >> 0) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 41257).isSupported) {
            return;
        }

        fullView = findViewById(R.id.gift_batter_full);

        mainContainer = (ViewGroup) findViewById(R.id.gift_batter_main);

        batterButton = findViewById(R.id.gift_batter_btn);
        progressWheel = (ProgressWheel) findViewById(R.id.gift_batter_circle);

        giftImage = (AsyncImageView) findViewById(R.id.gift_batter_img);
        // Prefers the big logo and falls back to the normal logo when BigLogo is empty.
        String gLogo = !TextUtils.isEmpty(giftInfo.BigLogo) ? giftInfo.BigLogo : giftInfo.GiftLogo;
        String imgUrl = URLUtil2.getGiftPicUrl(gLogo);
        giftImage.setAsyncImage(imgUrl);

        bubble = (BatterBubble) findViewById(R.id.gift_batter_bubble);

        giftAnimation = (GiftAnimation) findViewById(R.id.gift_batter_blow_up);

        countTip = (TextView) findViewById(R.id.gift_batter_count_tip);

        // Skipped when no context is set yet; setGiftContext applies the layout later once
        // giftAnimation exists.
        if (giftContext != null) {
            updateBatterView();
        }
    }

    public final void updateBatterView() {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr == null || ((bArr[63] >> 2) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 41307).isSupported) {
            // Codes 9, 12 and 15 put the user bar on the left with the darker grey tip background;
            // all other codes use the right side and the light background. Both giftAnimation and
            // countTip must still exist.
            final boolean shouldLeft = giftContext.count == 9
                    || giftContext.count == 12
                    || giftContext.count == 15;
            giftAnimation.setUserBarLeft(shouldLeft);
            countTip.setBackgroundResource(shouldLeft ? R.drawable.bg_cycle_grey : R.drawable.bg_cycle_grey_light);
        }
    }

    public final void bindListeners() {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr == null || ((bArr[59] >> 0) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 41273).isSupported) {
            // The main container's listener swallows taps so they do not reach the views behind
            // it.
            mainContainer.setOnClickListener(this);
            batterButton.setOnClickListener(this);
            giftAnimation.setAnimationListener(this);

            setOnShowListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr != null && ((bArr[65] >> 4) & 1) > 0 && SwordProxy.proxyOneArg(v, this, 41325).isSupported) {
            return;
        }

        final int id = v.getId();
        if (id == R.id.gift_batter_full) {
            // Stopping here ends the hold at the next poll instead of waiting for the full window.
            stopBatter();
            QuadeLioReporter.getInstance().reportBuyPage(giftContext.count);
        } else if (id == R.id.gift_batter_main) {
            // eat event to avoid panel closing.
        } else if (id == R.id.gift_batter_btn) {
            batterCount++;
            countTip.setText(String.format("x%s", batterCount));
            // The limit applies only once the balance is known and the price is positive. With a
            // balance of 100 and a price of 30, 100 / 30 = 3, so the third tap disables the button
            // and stops the hold. A balance of 0 stops the hold on the first tap.
            if (balance >= 0 && giftInfo.GiftPrice > 0 && balance / giftInfo.GiftPrice <= batterCount) {
                stopBatter();
                batterButton.setEnabled(false);
                payLimitReached = true;
            }

            // 产生泡泡
            bubble.launchBubble();

            // Each tap queues its own pulse one second later, so pulses follow taps with that lag,
            // one pulse per tap.
            Message message = Message.obtain(handler, 1314);
            if (message != null) {
                handler.sendMessageDelayed(message, 1000);
            }

            if (giftInfoListener != null) {
                giftInfoListener.onGiftUpdated(batterCount, giftInfo);
            }
        }
    }

    public enum FROM {LIVE_FRAGMENT, GIFT_PANEL}

    public BatterDialog(Context context) {
        // Uses the gift_dialog theme by default.
        this(context, R.style.gift_dialog);
    }

    public BatterDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setGiftInfo(GiftInfo giftInfo) {
        this.giftInfo = giftInfo;
    }

    public void setCallback(GiftInfoListener callback) {
        giftInfoListener = callback;
    }

    /**
     * 获取账户余额
     */
    public final void requestBalance() {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr != null && ((bArr[60] >> 3) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 41284).isSupported) {
            return;
        }
        // The weak reference lets the dialog be collected while the request is pending; the reply
        // arrives in setRing.
        ProviderHolder.getPlainManager().getRing(new WeakReference<RingView>(BatterDialog.this), payAid);
    }
}
