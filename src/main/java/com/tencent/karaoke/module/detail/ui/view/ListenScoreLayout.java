/*
 * Shows the play count, like count, score tag, quality tag and publish time for one work, and
 * opens a LikeDialog when the like count is tapped. bindData must run first: it stores the
 * fragment weakly, along with the topic and like info that the click listener and the dialog read
 * later. In challenge mode, for a viewer matched by isHC or isVip, the count moves to an animated
 * view. fetchListenNum runs on a single-thread pool, reads the cached count and hands both counts
 * back to the main thread. There, updateListenNum may show the old count first and the new one a
 * second later.
 */
package com.tencent.karaoke.module.detail.ui.view;

import BRIVERO.GetUgcDetailRsp;
import BRIVERO.HcExtraInfo;
import BRIVERO.UgcGiveLikeInfo;
import BRIVERO.UgcTopic;
import BRIVERO.UserInfo;

import VALLERIA.Heat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.module.detail.ui.DetailFragment;
import com.tencent.karaoke.util.TimeFormatUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import service.ServiceLocator;

import java.lang.ref.WeakReference;

import app.device.LanguageUtil;

import app.account.AccountFacade;

import dbcache.UgcCacheData;

import app.report5.DetailReporter;

import taskpool.TaskExecutor;

import app.ranking2.FeedCacheManager;

public class ListenScoreLayout extends LinearLayout {
    /**
     * Held weakly so this view does not keep the fragment alive; only bindData sets it.
     */
    public WeakReference<DetailFragment> fragmentRef;

    /*上方作品信息播放量*/
    public ImageView hqTagView; // 作品是否高 品质
    public TextView remixTagView; // 是否混音
    /**
     * Shown instead of listenNumView in challenge mode. Its values come from updateListenNum and
     * updateListenNumVip.
     */
    public RunTextView listenNumVipView; // 达到TopVip的播放量
    public ScoreRankTag scoreRankTag;

    public TextView listenNumView;
    public TextView likeNumView;
    public TextView descTimeView;

    public LikeDialog likeDialog;

    public UgcTopic topic;
    /**
     * Zero likes and not liked until bindData or setLikeInfo replaces it. A new LikeDialog
     * receives whichever value is current.
     */
    public UgcGiveLikeInfo giveLikeInfo = new UgcGiveLikeInfo(0, false);
    public boolean hasGiveLike = false;

    public ListenScoreLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflates with attachToRoot true, so the layout's children become this view's children
        // and initViews can find them.
        LayoutInflater.from(context).inflate(R.layout.detail_listen_score_area, this, true);

        initViews();
    }

    public ListenScoreLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Stores the new like state for the next LikeDialog. The TextView write is posted through
     * ToastUtils.runOnMainThread.
     */
    public void setLikeInfo(UgcGiveLikeInfo giveLikeInfo, boolean hasGiveLike) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[267] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[] { giveLikeInfo, Boolean.valueOf(hasGiveLike) }, this, 28539)
                        .isSupported) {
            return;
        }
        this.giveLikeInfo = giveLikeInfo;
        this.hasGiveLike = hasGiveLike;
        ToastUtils.runOnMainThread(() -> updateLikeNum(giveLikeInfo));
    }

    private void updateLikeNum(UgcGiveLikeInfo giveLikeInfo) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[269] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(giveLikeInfo, this, 28556).isSupported) {
            return;
        }
        likeNumView.setText(String.valueOf(giveLikeInfo.uLikeNum));
    }

    private void updateListenNum(String ugcId, UgcTopic topic, long playCount, long oldPlayCount) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[271] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[] { ugcId, topic, Long.valueOf(playCount),
                        Long.valueOf(oldPlayCount) }, this, 28576).isSupported) {
            return;
        }
        // Only when the cached entry belongs to this work is the old count used for a staged
        // update; otherwise the new count shows at once.
        if (ugcId.equals(topic.ugc_id)) {
            // For example, playCount 1500 and oldPlayCount 1200 give a diff of 300, so 1200 shows
            // now and 1500 is posted one second later. With oldPlayCount 1450 the diff is 50, so
            // 1500 shows at once.
            long diffCount = playCount - oldPlayCount;

            // 差值较大的情况下，先显示oldCount，延时显示playCount
            if (diffCount > 100) {
                listenNumVipView.setValue((int) oldPlayCount);
                // postDelayed runs the second step on this view's message queue after 1000 ms;
                // updateListenNumVip then uses postValue rather than setValue.
                postDelayed(() -> updateListenNumVip(playCount), 1000);
            } else {
                listenNumVipView.setValue((int) playCount);
            }
        } else {
            listenNumVipView.setValue((int) playCount);
        }
    }

    private void updateListenNumVip(long playCount) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[273] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(playCount, this, 28585).isSupported) {
            return;
        }
        listenNumVipView.postValue((int) playCount);
    }

    /**
     * Runs on the single-thread pool submitted from bindData. It reads the cached feed entry off
     * the main thread, then returns null to the task. The token is only passed on to the proxy.
     */
    private Object fetchListenNum(UgcTopic topic, long playCount, TaskExecutor.Token token) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[270] >> 3 & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy
                    .proxyMoreArgs(new Object[] { topic, Long.valueOf(playCount), token }, this, 28564);
            if (proxyMoreArgs.isSupported) {
                return proxyMoreArgs.result;
            }
        }
        UgcCacheData ugcData = ServiceLocator.getInstance().getService(FeedCacheManager.class).getUgcData(topic.ugc_id);

        String ugcId = "";
        // With no cache entry, the id stays empty and the old count falls back to
        // Integer.MAX_VALUE.
        long oldPlayCount = Integer.MAX_VALUE;
        if (ugcData != null) {
            ugcId = ugcData.ugcId;
            oldPlayCount = ugcData.playCount;
        }

        // Copied into effectively final locals so the lambda below can capture them.
        String finalUgcId = ugcId;

        long finalOldPlayCount = oldPlayCount;

        // The view update goes back to the main thread.
        ToastUtils.runOnMainThread(() -> updateListenNum(finalUgcId, topic, playCount, finalOldPlayCount));
        return null;
    }

    /**
     * Called from the two-argument constructor after inflation. likeClickListener is already set
     * at that point, because field initializers run before the constructor body.
     */
    public final void initViews() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[263] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28510).isSupported) {
            return;
        }
        hqTagView = findViewById(R.id.hq_tag);
        remixTagView = findViewById(R.id.remix_tag);
        listenNumVipView = findViewById(R.id.tv_listen_number_vip);
        listenNumView = findViewById(R.id.tv_listen_number);
        scoreRankTag = findViewById(R.id.score_rank_tag);
        descTimeView = findViewById(R.id.descTime);

        likeNumView = findViewById(R.id.numLike);
        likeNumView.setOnClickListener(likeClickListener);
    }

    /**
     * Stores the fragment and topic that the like click listener needs, then sets each shown field
     * from the topic and the optional response. A null rsp leaves the like count untouched.
     */
    public void bindData(DetailFragment fragment, UgcTopic topic, GetUgcDetailRsp rsp) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[264] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[] { fragment, topic, rsp }, this, 28518).isSupported) {
            return;
        }
        fragmentRef = new WeakReference<>(fragment);
        this.topic = topic;

        // Bit 0x40000000 of ugc_mask sets challengeMode; bit 0x20000000, checked below, sets
        // hqFlag.
        boolean challengeMode = (topic.ugc_mask & 0x40000000L) > 0;

        long playCount = topic.play_num;
        long uid = AccountFacade.instance.getLastLoginTime();

        Heat heat = topic.stHeat;

        // isHC stays true when uid equals the owner's uid. Otherwise it is true only if
        // hc_extra_info names another user with the same uid. Example: owner 5, uid 7 and
        // stHcOtherUser.uid 7 give true; without hc_extra_info the result is false.
        boolean isHC = true;

        if (uid != topic.user.uid) {
            HcExtraInfo hcExtraInfo = topic.hc_extra_info;
            if (hcExtraInfo != null) {
                UserInfo hcOtherUser = hcExtraInfo.stHcOtherUser;
                isHC = hcOtherUser != null && uid == hcOtherUser.uid;
            } else {
                isHC = false;
            }
        }

        boolean isVip = false;
        // isVip is true when uid appears in the heat's vctFromUid list. A missing heat or list
        // leaves it false.
        if (heat != null && heat.vctFromUid != null) {
            isVip = heat.vctFromUid.contains(uid);
        }

        if (challengeMode && (isHC || isVip)) {
            listenNumView.setVisibility(GONE);
            listenNumVipView.setVisibility(VISIBLE);
            // The VIP view keeps its prior value until fetchListenNum posts back from the pool.
            KaraokeProvider.getSingleThreadPool().submit(token -> fetchListenNum(topic, playCount, token));
        } else {
            listenNumView.setVisibility(VISIBLE);
            listenNumVipView.setVisibility(GONE);
            listenNumView.setText(String.valueOf(topic.play_num));
        }

        boolean hqFlag = (topic.ugc_mask & 0x20000000L) > 0;
        if (hqFlag) {
            hqTagView.setVisibility(VISIBLE);
        } else {
            hqTagView.setVisibility(GONE);
        }

        // Without a response or its like info, the previous giveLikeInfo and hasGiveLike are kept.
        if (rsp != null) {
            if (rsp.stUgcGiveLikeInfo != null) {
                UgcGiveLikeInfo likeInfo = rsp.stUgcGiveLikeInfo;
                this.giveLikeInfo = likeInfo;
                this.hasGiveLike = likeInfo.bHasGiveLike;

                likeNumView.setText(String.valueOf(likeInfo.uLikeNum));
            }
        }

        // A score of 0 or 1 hides the tag.
        if (topic.score > 1) {
            scoreRankTag.setVisibility(VISIBLE);
            scoreRankTag.setScoreRank(topic.scoreRank);
            scoreRankTag.setScoreText(String.valueOf(topic.score));
        } else {
            scoreRankTag.setVisibility(GONE);
        }

        long time = topic.time;
        // A time of 0 leaves the previous date text in place.
        if (time != 0) {
            String descTime = TimeFormatUtil.formatDayOrDate(time, LanguageUtil.isChineseLocale(getContext()));
            descTimeView.setText(descTime);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[268] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28547).isSupported) {
            return;
        }
        super.onDetachedFromWindow();
        // Closes an open dialog when the layout leaves the window, so the dialog does not stay up
        // after its host view is gone.
        if (likeDialog != null && likeDialog.isShowing()) {
            likeDialog.dismiss();
        }
    }

    /**
     * Toggles the like dialog. A click while it is showing dismisses it; otherwise a new dialog is
     * built on the fragment's activity with the current like state and shown. Inside this
     * anonymous class, this is the listener, not the layout.
     */
    public View.OnClickListener likeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && (switches12[261] >> 1 & 1) > 0
                    && SwordProxy.proxyOneArg(v, this, 28490).isSupported) {
                return;
            }
            // topic is set together with fragmentRef in bindData, so this guard also keeps
            // fragmentRef.get from running before binding.
            if (topic == null || topic.user == null) {
                return;
            }

            // The click is reported before the toggle, so clicks that dismiss the dialog are
            // reported too.
            DetailReporter.INSTANCE.reportDetailLike(topic.ugc_id, topic.user.uid, topic.privinix_mid);
            if (likeDialog != null && likeDialog.isShowing()) {
                likeDialog.dismiss();
            } else {
                // No dialog opens once the fragment has been collected or has no activity.
                if (fragmentRef.get() != null && fragmentRef.get().getActivity() != null) {
                    likeDialog = new LikeDialog(fragmentRef.get().getActivity());
                    likeDialog.setData(topic, giveLikeInfo, hasGiveLike);
                    likeDialog.show();
                }
            }
        }
    };
}
