/*
 * Right-aligned row of ranked avatar items. setUserWealthData turns each WealthInfo into a default
 * avatar URL and compares it by index with currentKeys. It records changed positions as
 * PendingUpdate objects and posts one Runnable to the worker handler, which binds them through
 * bindRankItem. Only as many entries as itemLayouts holds are processed, and the URL cache changes
 * at call time, before the posted binding runs. setWidth resizes the whole view through its
 * existing layout params.
 */
package com.tencent.karaoke.module.live.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.RoundAsyncImageView;
import com.belrinor.singpal.R;

import wealth.WealthInfo;
import app.url.URLUtil2;

import displayutil.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间富豪榜
 */
public class WealthRankTopView extends RelativeLayout {
    public LinearLayout container;
    public final int defaultWidth = DisplayUtil.INSTANCE.dipToPx(40);

    public Context context;

    public volatile boolean busy = false;

    /**
     * Avatar URL last queued for each position; index i lines up with data index i and itemLayouts
     * index i.
     */
    public List<String> currentKeys;
    public int showFollowBtnWidth;
    public int hideFollowBtnWidth;

    /**
     * Items bound by position; each must contain av_portrait and live_gift_num_image children, or
     * bindRankItem's findViewById results are null.
     */
    public ArrayList<RelativeLayout> itemLayouts;

    public WealthRankTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        currentKeys = new ArrayList<>();
        itemLayouts = new ArrayList<>();

        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams itemParam = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // ALIGN_PARENT_RIGHT keeps the row against the right edge, so it grows leftward as items
        // appear.
        itemParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, TRUE);
        container.setLayoutParams(itemParam);
        this.addView(container);
    }

    /**
     * Shows the layout, loads url into its round avatar and sets the rank badge. Positions 0, 1
     * and 2 get the first, second and third badge images, and positions 3 and above hide the
     * badge.
     */
    public void bindRankItem(final RelativeLayout layout, final String url, final int position) {
        byte[] bytes = SwordSwitches.switches8;
        if (bytes != null && ((bytes[192] >> 2) & 1) > 0) {
            Object[] objArr = {layout, url, position};
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(objArr, this, 18339);
            if (proxyResult.isSupported) {
                return;
            }
        }
        layout.setVisibility(VISIBLE);

        RoundAsyncImageView commonAvatarView = layout.findViewById(R.id.av_portrait);
        commonAvatarView.setAsyncImage(url);

        ImageView rankImage = layout.findViewById(R.id.live_gift_num_image);
        switch (position) {
            case 0:
                rankImage.setVisibility(View.VISIBLE);
                rankImage.setImageResource(R.drawable.giftlist_no_1);
                break;
            case 1:
                rankImage.setVisibility(View.VISIBLE);
                rankImage.setImageResource(R.drawable.giftlist_no_2);
                break;
            case 2:
                rankImage.setVisibility(View.VISIBLE);
                rankImage.setImageResource(R.drawable.giftlist_no_3);
                break;
            default:
                // negative positions keep the badge visible without an image
                rankImage.setVisibility(position < 3 ? View.VISIBLE : View.GONE);
                break;
        }
    }

    public int getHideFollowBtnWidth() {
        return hideFollowBtnWidth;
    }

    public int getShowFollowBtnWidth() {
        return showFollowBtnWidth;
    }

    /**
     * Snapshot of one binding: the item, the avatar URL (held in text) and its rank position.
     * Capturing these means the posted Runnable does not read the shared lists again.
     */
    public class PendingUpdate {

        public RelativeLayout layout;
        public String text;
        public int position;

        public PendingUpdate(RelativeLayout item, String text, int position) {
            this.layout = item;
            this.text = text;
            this.position = position;
        }
    }

    /**
     * Synchronized so concurrent callers cannot interleave edits to currentKeys; the posted
     * binding runs later, outside this lock.
     */
    public synchronized void setUserWealthData(final List<WealthInfo> newDatas) {

        byte[] bytes = SwordSwitches.switches8;
        if (bytes != null && ((bytes[189] >> 0) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(newDatas, this, 18313);
            if (proxyResult.isSupported) {
                return;
            }
        }
        LogUtil.i("WealthRankTopView", "setUserWealthData");

        // A null or empty list returns at once and leaves the avatars already shown.
        if (newDatas == null || newDatas.size() == 0) {
            LogUtil.i("WealthRankTopView", "newDatas is empty");
            return;
        }
        LogUtil.i("WealthRankTopView", "newDatas size = " + newDatas.size());

        final ArrayList<PendingUpdate> pendingUpdates = new ArrayList<>();

        // The loop is bounded by both sizes: with 5 entries and 3 layouts, only indices 0 to 2 are
        // compared.
        for (int i = 0; i < newDatas.size() && i < itemLayouts.size(); i++) {

            WealthInfo info = newDatas.get(i);
            String avatarUrl = URLUtil2.getDefaultAvatarUrl(info.uid, info.timestamp);
            boolean needUpdate = true;
            // Example: with currentKeys [A, B] and new URLs [A, C, D], index 0 matches and is
            // skipped. Index 1 swaps B for C and is queued. Index 2 has no cached key, so D is
            // appended and queued.
            if (currentKeys.size() > i) {
                needUpdate = !avatarUrl.equals(currentKeys.get(i));
                if (needUpdate) {
                    // remove then add at index i replaces the cached URL in place without shifting
                    // later entries.
                    currentKeys.remove(i);
                    currentKeys.add(i, avatarUrl);
                }
            } else {
                currentKeys.add(avatarUrl);
            }
            RelativeLayout item = itemLayouts.get(i);

            if (needUpdate) {
                pendingUpdates.add(new PendingUpdate(item, avatarUrl, i));
            }
        }

        // No Runnable is posted when every URL matched the cache.
        if (pendingUpdates.size() > 0) {
            KaraokeProvider.getWorkerHandler().post(new Runnable() {
                @Override
                public void run() {
                    byte[] bytes = SwordSwitches.switches8;
                    if (bytes != null && ((bytes[180] >> 4) & 1) > 0) {
                        SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 18245);
                        if (proxyResult.isSupported) {
                            return;
                        }
                    }
                    // Binds in the order queued, lowest position first.
                    for (int i = 0; i < pendingUpdates.size(); ++i) {
                        PendingUpdate update = pendingUpdates.get(i);
                        bindRankItem(update.layout, update.text, update.position);
                    }
                }
            });
        }
    }

    public void setWidth(int realWidth) {
        byte[] bytes = SwordSwitches.switches8;
        if (bytes != null && ((bytes[194] >> 2) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(realWidth, this, 18355);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // The cast requires non-null params of type RelativeLayout.LayoutParams, so call this only
        // once the view has such params.
        LayoutParams layoutParams = (LayoutParams) this.getLayoutParams();
        layoutParams.width = realWidth;
        this.setLayoutParams(layoutParams);
    }
}
