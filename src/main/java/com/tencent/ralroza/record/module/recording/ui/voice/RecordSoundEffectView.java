/*
 * Shows a horizontal strip of sound-effect items built from AudioEffectResUtil's effect list, with
 * a headset tip and a title that callers can show or hide. Clicks go through replyForClick, which
 * checks the chosen item, runs the VIP check through the VipSelectCallback and reports the result
 * to the SoundSelectListener. setCurReverb only moves the checked mark and reports nothing.
 * checkAndShowVipLayout and the subscription's resetNoneVipSelect fall back to the default effect.
 * Most methods may instead be handled through SwordProxy when their SwordSwitches bit is set and
 * the proxy reports isSupported.
 */
package com.tencent.ralroza.record.module.recording.ui.voice;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.module.record.AudioEffectResUtil;
import com.tencent.karaoke.module.record.vip.VipResourceType;
import com.tencent.karaoke.module.songedit.ui.widget.reverb.ReverbItem;
import com.tencent.karaoke.module.songedit.ui.widget.reverb.ReverbItemView;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

import app.account.AccountFacade;
import app.party.anim.LoadingAnimationUtil;
import displayutil.DisplayUtil;

import vip.effect.SubscribeCallback;
import vip.effect.VipSelectCallback;

import java.util.ArrayList;
import java.util.List;

public class RecordSoundEffectView extends LinearLayout implements View.OnClickListener {
    private static final String TAG = "SongRecordWarmSoundView";

    /**
     * Receives each reported selection. replyForClick passes true for the first boolean when the
     * item is locked, or when it is VIP while isRecentlyValidated is false and preview is not
     * allowed. The subscription success path passes false. strId is the item's string id, and
     * isVipEffect is the item's own VIP flag.
     */
    public interface SoundSelectListener {
        /**
         * @param reverbId 具体音效id
         */
        void onSelected(int reverbId, boolean isVip, int strId, boolean isVipEffect);
    }

    private final LinearLayout mReverbLayout;
    private final TextView mHeadSetTipView;
    private final TextView mTitleView;
    /**
     * Holds the item views in effect-list order, matching the children added to mReverbLayout.
     * Every scan for checked or default items walks this list.
     */
    private final ArrayList<ReverbItemView> mReverbItemViewList = new ArrayList<>();
    private final HorizontalScrollView remixHorizontalScrollView;
    private VipSelectCallback mVipResourceSelectListener;
    /**
     * When true, a VIP item picked while isRecentlyValidated is false is reported with the blocked
     * flag false.
     */
    private boolean isCanPreviewVipEffect = false;

    private SoundSelectListener mSoundSelectListener = null;


    public RecordSoundEffectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as the parent attaches the layout, so the findViewById calls search
        // the new children.
        View warmSoundRootView = LayoutInflater.from(context).inflate(R.layout.song_record_hunxiang_bottom_sheet, this);
        mReverbLayout = warmSoundRootView.findViewById(R.id.bottom_action_sheet_layout);
        mHeadSetTipView = warmSoundRootView.findViewById(R.id.bottom_action_sheet_tip);
        mTitleView = warmSoundRootView.findViewById(R.id.bottom_action_sheet_title);
        remixHorizontalScrollView = warmSoundRootView.findViewById(R.id.song_record_bottom_actionsheet);
        // initView runs last because it adds items to mReverbLayout, which must already be
        // assigned.
        initView();
    }

    /**
     * Runs after replyForClick has checked the item. A VIP item with isRecentlyValidated false
     * starts the subscription flow, and any other item asks the callback to refresh. Without a
     * VipSelectCallback it does nothing.
     */
    private void checkVipItemClick(ReverbItemView clickItem) {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[255] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(clickItem, this, 47643).isSupported) {
            return;
        }

        ReverbItem item = clickItem.getReverbItem();
        if (item == null) {
            return;
        }

        // 显示 VIP 订阅
        if (item.isVip() && !AccountFacade.INSTANCE.isRecentlyValidated()) {
            VipSelectCallback listener = mVipResourceSelectListener;
            if (listener == null) {
                return;
            }
            listener.subscribe(VipResourceType.REMIX,
                    clickItem.getTv().getText().toString(),
                    new SubscribeCallback() {
                        @Override
                        public void subscribeSuccess() {
                            byte[] switches201 = SwordSwitches.switches20;
                            if (switches201 != null && (switches201[250] >> 5 & 1) > 0
                                    && SwordProxy.proxyOneArg(null, this, 47606).isSupported) {
                                return;
                            }

                            if (mSoundSelectListener != null) {
                                // Reports the same item again, now with the blocked flag false.
                                mSoundSelectListener.onSelected(item.getReverbId(), false, item.getStrId(), item.isVip());
                            }
                        }

                        @Override
                        public void subscribeFail() {

                        }

                        @Override
                        public void resetNoneVipSelect() {
                            byte[] switches201 = SwordSwitches.switches20;
                            if (switches201 != null && (switches201[251] >> 4 & 1) > 0
                                    && SwordProxy.proxyOneArg(null, this, 47613).isSupported) {
                                return;
                            }

                            // The loop has no break, so if several items carry the default id, the
                            // last one wins.
                            ReverbItemView noneVipItem = null;
                            for (ReverbItemView reverbItemView : mReverbItemViewList) {
                                ReverbItem tempItem = reverbItemView.getReverbItem();
                                if (tempItem != null && tempItem.getReverbId() ==
                                        AudioEffectResUtil.INSTANCE.getDefaultReverbId()) {
                                    noneVipItem = reverbItemView;
                                }
                            }
                            if (noneVipItem == null) {
                                return;
                            }

                            // The revert happens only while the clicked item is still visible.
                            // Scrolling to x 0 brings the start of the strip into view, and
                            // replyForClick then re-runs the full selection path for the default
                            // item.
                            if (clickItem.getVisibility() == VISIBLE) {
                                remixHorizontalScrollView.smoothScrollTo(0, 0);
                                replyForClick(noneVipItem);
                            }
                        }
                    });
        } else {
            VipSelectCallback listener = mVipResourceSelectListener;
            if (listener == null) {
                return;
            }
            listener.onRefresh();
        }
    }

    private void clearAllReverbStatus() {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[253] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 47627).isSupported) {
            return;
        }

        for (ReverbItemView view : mReverbItemViewList) {
            view.checkReverb(false);
        }
    }

    private void initView() {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[252] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 47618).isSupported) {
            return;
        }

        List<AudioEffectResUtil.EffectResData> reverbList = new ArrayList<>(
                AudioEffectResUtil.INSTANCE.getEffectList(AudioEffectResUtil.EffectScene.OTHER));
        for (int i = 0; i < reverbList.size(); i++) {
            // Each effect gets one ReverbItemView with this view as its click listener, 8 dp
            // margins on both sides and centered gravity. It is added to the list and to the
            // layout in the same order.
            ReverbItemView view = new ReverbItemView(getContext(), null);
            view.setOnClickListener(this);
            view.setReverb(new ReverbItem(reverbList.get(i)));
            mReverbItemViewList.add(view);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMarginStart(DisplayUtil.INSTANCE.dpToPx(8.0F));
            params.setMarginEnd(DisplayUtil.INSTANCE.dpToPx(8.0F));
            params.gravity = Gravity.CENTER;
            mReverbLayout.addView(view, params);
        }
    }

    /**
     * 如果当前用户非vip 却选中了vip 音效，需要把当前选中项目重置为默认项
     */
    public void checkAndShowVipLayout() {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[253] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 47630).isSupported) {
            return;
        }

        boolean needReply = false;
        ReverbItemView item = null;
        for (ReverbItemView reverbItemView : mReverbItemViewList) {
            // VIP state is refreshed before the item is read, so the checks below see current
            // values.
            reverbItemView.refreshVipState();
            ReverbItem tempItem = reverbItemView.getReverbItem();
            if (tempItem != null) {
                // needReply is set by any checked VIP item while isRecentlyValidated is false.
                // item ends as the last view carrying the default id.
                if (tempItem.isChecked() && tempItem.isVip() && !AccountFacade.INSTANCE.isRecentlyValidated()) {
                    needReply = true;
                }
                if (tempItem.getReverbId() ==
                        AudioEffectResUtil.INSTANCE.getDefaultReverbId()) {
                    item = reverbItemView;
                }
            }
        }
        // Nothing changes if no default item exists, even when a checked VIP item was found.
        if (needReply && item != null) {
            replyForClick(item);
        }
    }

    @Override
    public void onClick(View v) {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[257] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(v, this, 47659).isSupported) {
            return;
        }

        // Only item views react. This listener is set on nothing else in this class.
        if (v instanceof ReverbItemView) {
            replyForClick((ReverbItemView)v);
        }
    }

    public void replyForClick(ReverbItemView v) {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[254] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(v, this, 47636).isSupported) {
            return;
        }

        ReverbItem item = v.getReverbItem();
        if (item == null) {
            return;
        }

        // A locked item is not checked. A loading animation is shown and the selection is reported
        // with the blocked flag true, leaving the previous checked mark in place.
        if (item.isLocked()) {
            LoadingAnimationUtil.show(null, null);
            if (mSoundSelectListener != null) {
                mSoundSelectListener.onSelected(item.getReverbId(), true, item.getStrId(), item.isVip());
            }
        } else {
            // The steps run in this order: uncheck every item, check this one, apply doChecked,
            // run the VIP check, then report. Unchecking all first keeps the previous choice from
            // staying marked.
            clearAllReverbStatus();
            v.checkReverb(true);
            v.doChecked(item);
            checkVipItemClick(v);
            if (mSoundSelectListener != null) {
                // Example: a VIP item with isRecentlyValidated false reports true when
                // isCanPreviewVipEffect is false, and false when it is true. A non-VIP item always
                // reports false.
                if (item.isVip() && !AccountFacade.INSTANCE.isRecentlyValidated() && !isCanPreviewVipEffect) {
                    mSoundSelectListener.onSelected(item.getReverbId(), true, item.getStrId(), item.isVip());
                } else {
                    mSoundSelectListener.onSelected(item.getReverbId(), false, item.getStrId(), item.isVip());
                }
            }
        }
    }


    public void setCurReverb(int reverb) {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[255] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(reverb, this, 47647).isSupported) {
            return;
        }

        // The requested value is mapped through resolveReverbId before item ids are matched, and
        // the log records both values.
        int checkedReverbId = AudioEffectResUtil.INSTANCE.resolveReverbId(reverb);
        LogUtil.i(TAG, "setCurReverb: " + reverb + ", checkedReverbId: " + checkedReverbId);

        // Only the first matching item is checked. With no match, the old checked mark is kept,
        // because clearing happens only on a match. No listener is told.
        for (ReverbItemView view : mReverbItemViewList) {
            if (view.getReverbItem().getReverbId() == checkedReverbId) {
                clearAllReverbStatus();
                view.checkReverb(true);
                break;
            }
        }
    }

    public void setSoundSelectListener(SoundSelectListener soundSelectListener) {
        this.mSoundSelectListener = soundSelectListener;
    }

    /**
     * Both values are replaced together, so passing a null callback also turns off the subscribe
     * and refresh calls in checkVipItemClick.
     */
    public void setVipResourceCheckListener(VipSelectCallback callback, boolean isCanPreviewVipEffect) {
        this.mVipResourceSelectListener = callback;
        this.isCanPreviewVipEffect = isCanPreviewVipEffect;
    }

    public void showHeadSetOpenTip(boolean isOpen) {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[256] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(isOpen, this, 47653).isSupported) {
            return;
        }

        // GONE rather than INVISIBLE, so a hidden tip takes no space in the layout.
        mHeadSetTipView.setVisibility(isOpen ? VISIBLE : GONE);
    }

    public void showTitle(boolean show) {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[256] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(show, this, 47656).isSupported) {
            return;
        }

        // The title follows the same GONE rule, so hiding it frees its space.
        mTitleView.setVisibility(show ? VISIBLE : GONE);
    }
}
