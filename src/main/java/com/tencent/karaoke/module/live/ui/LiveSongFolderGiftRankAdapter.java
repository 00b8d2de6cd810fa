/*
 * Backs a list of per-user gift ranking rows: each row shows an avatar, a nickname and two
 * formatted counts, and tapping the row expands a horizontal list of that user's individual gifts
 * beneath it. A new batch goes through dedupAndSortItems, which drops users already seen, merges
 * in the current rows and sorts them by totalStar; setItems then swaps in a list and redraws. Gift
 * details load lazily: the first expand of a row requests them through LiveContext.getMelviZo()
 * and caches the reply on the item, and later expands reuse that cache. The shared
 * mExpandedListener field points at the listener last opened, so opening another row collapses it
 * first. Most methods first test a SwordSwitches bit and, when SwordProxy reports the call
 * supported, return its result instead of running their body.
 */
package com.tencent.karaoke.module.live.ui;

import TelsaTix.OneSongGiftRsp;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.annotation.WorkerThread;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.LiveContext;
import com.tencent.karaoke.module.live.business.MelviZo;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.CommonBtmLine;
import com.tencent.ralroza.lib_common_ui.widget.emotext.EmoTextview;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.RoundAsyncImageView;
import com.tencent.ralroza.lib_common_ui.widget.listview.HorizontalListView;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;
import app.audio.GlobalRuntime;
import app.zalterel.ZalteRelProvider;
import util.number.NumberFormatUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

public class LiveSongFolderGiftRankAdapter extends BaseAdapter {

    /**
     * Inflates row layouts in getView and is handed to mDataHelper to build each listener's detail
     * adapter.
     */
    public LayoutInflater mInflater;

    /**
     * Used only to post work to the UI thread; when it is null, detail views are never shown or
     * hidden, though the expanded flags still change.
     */
    public KtvBaseFragment mFragment;

    /**
     * Current rows; setItems replaces this reference rather than copying it, and dedupAndSortItems
     * reads it to merge the old rows into a new batch.
     */
    public ArrayList<LiveSongFolderGiftRankItem> mItems;

    /**
     * Every uid accepted by dedupAndSortItems across all of its calls; this class only adds to it,
     * so a user seen in an earlier batch is dropped from every later batch.
     */
    public HashSet<Long> mUniqueUids;

    /**
     * Supplies showId plus singId or downloadKey for the gift-detail request; a null value or an
     * empty showId blocks the request with a toast.
     */
    public LiveSongFolderGiftRankArgs mArgs;

    /**
     * Shared by all row listeners: the one whose detail was last shown, so opening another row can
     * collapse it first. showDetail sets it on the UI thread, and the collapse paths clear it.
     */
    public GiftDetailClickListener mExpandedListener = null;

    /**
     * Creates each listener's detail adapter and loads gift lists into it.
     */
    public ZalteRelProvider mDataHelper;

    public LiveSongFolderGiftRankAdapter(ZalteRelProvider dataHelper, LayoutInflater inflater, KtvBaseFragment fragment, LiveSongFolderGiftRankArgs args) {
        this.mInflater = inflater;
        this.mFragment = fragment;
        this.mArgs = args;
        mItems = new ArrayList<>();
        mUniqueUids = new HashSet<>();
        mDataHelper = dataHelper;
    }

    @Override
    public int getCount() {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && ((switches[182] >> 6) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 18263);
            if (proxyResult.isSupported) {
                return (Integer) proxyResult.result;
            }
        }
        // A null list counts as zero rows.
        if (mItems == null) {
            return 0;
        }
        return mItems.size();
    }

    @Override
    public LiveSongFolderGiftRankItem getItem(int position) {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && ((switches[185] >> 7) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(position, this, 18288);
            if (proxyResult.isSupported) {
                return (LiveSongFolderGiftRankItem) proxyResult.result;
            }
        }
        if (mItems == null) {
            return null;
        }
        return mItems.get(position);
    }

    /**
     * Ids are positions, so the same user gets a different id whenever its row moves.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A null list is ignored and the current rows stay; otherwise the given list itself becomes
     * mItems and the list view is told to redraw.
     */
    @UiThread
    public void setItems(ArrayList<LiveSongFolderGiftRankItem> items) {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && ((switches[184] >> 0) & 1) > 0
                && SwordProxy.proxyOneArg(items, this, 18273).isSupported) {
            return;
        }
        if (items != null) {
            mItems = items;
            notifyDataSetChanged();
        }
    }

    /**
     * Reuses the holder tagged on convertView when there is one; otherwise it inflates a row and
     * tags a new holder on it.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && ((switches[186] >> 5) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{position, convertView, parent}, this, 18294);
            if (proxyResult.isSupported) {
                return (View) proxyResult.result;
            }
        }
        ItemViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.live_song_folder_gift_rank_item, parent, false);
            holder = new ItemViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }

        // Both listeners are rebuilt on every bind, so expansion state lives in the listener, not
        // the item. A recycled row starts collapsed in the new listener, and its detail views
        // are hidden to match.
        LiveSongFolderGiftRankItem item = mItems.get(position);
        // The detail area is hidden before the null check, so even a null item gets a collapsed
        // detail area.
        holder.detailLayout.setVisibility(View.GONE);
        holder.detailBg.setVisibility(View.GONE);
        if (item != null) {
            holder.avatarImage.setAsyncImage(item.avatarUrl);
            holder.nameText.setText(item.nickName);

            // totalStar fills the kb text and flowerNum fills the flower text, both through
            // NumberFormatUtils.formatLong.
            holder.kbText.setText(NumberFormatUtils.INSTANCE.formatLong(item.totalStar));
            holder.flowerText.setText(NumberFormatUtils.INSTANCE.formatLong(item.flowerNum));
            holder.kbText.setVisibility(View.VISIBLE);
            holder.flowerText.setVisibility(View.VISIBLE);

            // Avatar and row get separate listeners, each with its own expanded flag and detail
            // adapter. A click on the avatar itself takes no action in its listener, because
            // onClick skips views with the avatar id; only the root's listener expands the row.
            holder.avatarImage.setOnClickListener(new GiftDetailClickListener(item, holder.detailLayout, holder.detailBg));
            holder.rootView.setOnClickListener(new GiftDetailClickListener(item, holder.detailLayout, holder.detailBg));
        }

        return convertView;
    }

    /**
     * Works in place: the argument ends up holding the batch's unseen users plus all of mItems,
     * sorted by totalStar from high to low. mItems itself is not changed, so the list is displayed
     * only once it goes through setItems.
     */
    @WorkerThread
    @NonNull
    public void dedupAndSortItems(ArrayList<LiveSongFolderGiftRankItem> itemsWithoutGiftDetail) {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && ((switches[185] >> 0) & 1) > 0
                && SwordProxy.proxyOneArg(itemsWithoutGiftDetail, this, 18281).isSupported) {
            return;
        }
        // de-duplication, sort by total star
        for (int i = itemsWithoutGiftDetail.size() - 1; i >= 0; i--) {
            // Walking from the end means remove(i) shifts only elements already visited. Within
            // one batch the last occurrence of a uid wins: uids [7, 3, 7] keep index 2, keep index
            // 1 and drop index 0, leaving [3, 7].
            LiveSongFolderGiftRankItem item = itemsWithoutGiftDetail.get(i);
            if (mUniqueUids.contains(item.uid)) {
                itemsWithoutGiftDetail.remove(i);
            } else {
                mUniqueUids.add(item.uid);
            }
        }
        // Existing rows are appended as they are; a new user duplicating one of them is caught
        // only if that uid is already recorded in mUniqueUids.
        itemsWithoutGiftDetail.addAll(mItems);
        // Ordering comes from the items' compareTo, which puts a higher totalStar first;
        // Collections.sort is stable, so equal totals keep their order, with the new batch ahead
        // of the old rows.
        Collections.sort(itemsWithoutGiftDetail);
    }

    /**
     * One instance per row view per bind; it handles the tap, the gift-detail reply and the error,
     * and owns that row's expanded state and detail adapter.
     */
    public class GiftDetailClickListener
            implements View.OnClickListener,
            MelviZo.OneSongGiftListener {

        public LiveSongFolderGiftRankItem item;
        /**
         * Set true as soon as showDetail runs and false as soon as hideDetail runs, before the
         * posted view changes take place.
         */
        public boolean expanded = false;
        public RelativeLayout detailLayout;
        public ImageView detailBg;
        /**
         * A fresh adapter comes from mDataHelper for each listener, so a rebind discards the old
         * one; the gift list survives because it is cached on the item.
         */
        public BaseAdapter detailAdapter;

        public GiftDetailClickListener(LiveSongFolderGiftRankItem item, RelativeLayout detailLayout, ImageView detailBg) {
            this.item = item;
            this.detailLayout = detailLayout;
            this.detailBg = detailBg;

            this.detailAdapter = mDataHelper.createListAdapter(mInflater);
        }

        /**
         * Reply to the request sent from onClick: it caches the gifts on the item, loads them into
         * detailAdapter, binds the list on the UI thread, collapses any other open listener, then
         * expands this one.
         */
        @Override
        public void onGetOneSongGift(OneSongGiftRsp response) {
            byte[] switches = SwordSwitches.switches8;
            if (switches != null && ((switches[184] >> 1) & 1) > 0
                    && SwordProxy.proxyOneArg(response, this, 18274).isSupported) {
                return;
            }
            // A null reply or a null gift list is stored as an empty list, so the row still
            // expands with nothing in it, and later taps skip the request because giftDetails is
            // no longer null.
            if (response != null && response.vctGiftInfo != null) {
                item.giftDetails = response.vctGiftInfo;
            } else {
                item.giftDetails = new ArrayList<>();
            }
            LogUtil.d("LiveSongFolderGiftRankAdapter", "get gift detail list: " + item.giftDetails.size());

            mDataHelper.setGiftDetails(detailAdapter, item.giftDetails);
            if (mFragment != null) {
                mFragment.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        byte[] switches = SwordSwitches.switches8;
                        if (switches != null && ((switches[175] >> 0) & 1) > 0
                                && SwordProxy.proxyOneArg(null, this, 18201).isSupported) {
                            return;
                        }
                        HorizontalListView listView = detailLayout.findViewById(R.id.live_song_folder_gift_rank_item_detail_list);
                        listView.setAdapter(detailAdapter);
                        detailAdapter.notifyDataSetChanged();
                    }
                });
            }
            // The check against this keeps the listener from hiding the row it is about to show.
            if (mExpandedListener != null && mExpandedListener != this) {
                mExpandedListener.hideDetail();
                mExpandedListener = null;
            }
            showDetail();

        }

        /**
         * Passes the server message and a generic retry string to ToastUtils.showFirstNonEmpty;
         * item.giftDetails stays null, so the next tap sends the request again.
         */
        @Override
        public void sendErrorMessage(String errMsg) {
            byte[] switches = SwordSwitches.switches8;
            if (switches != null && ((switches[183] >> 2) & 1) > 0
                    && SwordProxy.proxyOneArg(errMsg, this, 18267).isSupported) {
                return;
            }
            ToastUtils.showFirstNonEmpty(errMsg, GlobalRuntime.getResources3().getString(R.string.operate_failed_please_retry));
        }

        /**
         * Clears expanded at once and hides the views on the UI thread; it leaves
         * mExpandedListener alone, so callers that collapse the open row reset that field
         * themselves.
         */
        public void hideDetail() {
            byte[] switches = SwordSwitches.switches8;
            if (switches != null && ((switches[182] >> 1) & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 18258).isSupported) {
                return;
            }
            expanded = false;
            if (mFragment != null) {
                mFragment.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        byte[] switches = SwordSwitches.switches8;
                        if (switches != null && ((switches[174] >> 4) & 1) > 0
                                && SwordProxy.proxyOneArg(null, this, 18197).isSupported) {
                            return;
                        }
                        detailLayout.setVisibility(View.GONE);
                        detailBg.setVisibility(View.GONE);
                    }
                });
            }
        }

        /**
         * expanded becomes true at once, but mExpandedListener is set only when the posted
         * runnable runs, together with making the views visible.
         */
        public void showDetail() {
            byte[] switches = SwordSwitches.switches8;
            if (switches != null && ((switches[182] >> 5) & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 18262).isSupported) {
                return;
            }
            expanded = true;
            if (mFragment != null) {
                mFragment.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        byte[] switches = SwordSwitches.switches8;
                        if (switches != null && ((switches[174] >> 7) & 1) > 0
                                && SwordProxy.proxyOneArg(null, this, 18200).isSupported) {
                            return;
                        }
                        mExpandedListener = GiftDetailClickListener.this;
                        detailLayout.setVisibility(View.VISIBLE);
                        detailBg.setVisibility(View.VISIBLE);
                    }
                });
            }
        }

        /**
         * On the root, a tap toggles the row: an open row collapses; a closed row first collapses
         * whichever listener is open, then either requests details on the first try or shows the
         * cached list.
         */
        @Override
        public void onClick(View v) {
            byte[] switches = SwordSwitches.switches8;
            if (switches != null && ((switches[180] >> 2) & 1) > 0
                    && SwordProxy.proxyOneArg(v, this, 18243).isSupported) {
                return;
            }
            if (v.getId() != R.id.live_song_folder_gift_rank_item_img) {
                if (expanded) {
                    LogUtil.d("LiveSongFolderGiftRankAdapter", "on click -> close gift detail");

                    hideDetail();
                    mExpandedListener = null;
                } else {
                    LogUtil.d("LiveSongFolderGiftRankAdapter", "on click -> open gift detail");

                    if (mExpandedListener != null) {
                        mExpandedListener.hideDetail();
                        mExpandedListener = null;
                    }

                    // Checked only after the previously open row was collapsed, so a null item
                    // still closes it.
                    if (item == null) {
                        LogUtil.e("LiveSongFolderGiftRankAdapter", "on click -> mItem is null");
                        return;
                    }

                    // A null list means the gifts were never fetched: the code sends a request and
                    // returns, and the reply handler expands the row, so nothing opens until the
                    // reply arrives.
                    if (item.giftDetails == null) {
                        if (mArgs == null || TextUtils.isEmpty(mArgs.showId)) {
                            LogUtil.e("LiveSongFolderGiftRankAdapter", "onClick -> gift detail, mArgs: " + mArgs);
                            ToastUtils.showShortRes(R.string.live_song_folder_args_invalid_please_try_reload);
                        } else {

                            // The song key is singId when it is set and downloadKey otherwise; the
                            // listener is handed over only as a WeakReference.
                            LiveContext.getMelviZo().getOneSongGift(
                                    TextUtils.isEmpty(mArgs.singId) ? mArgs.downloadKey : mArgs.singId,
                                    item.uid,
                                    mArgs.showId,
                                    new WeakReference<>((MelviZo.OneSongGiftListener) this));
                        }
                        return;
                    }

                    // Cached path: the same loading and binding as in onGetOneSongGift, without a
                    // request.
                    mDataHelper.setGiftDetails(detailAdapter, item.giftDetails);
                    if (mFragment != null) {
                        mFragment.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                byte[] switches = SwordSwitches.switches8;
                                if (switches != null && ((switches[174] >> 1) & 1) > 0
                                        && SwordProxy.proxyOneArg(null, this, 18194).isSupported) {
                                    return;
                                }
                                HorizontalListView listView = detailLayout.findViewById(R.id.live_song_folder_gift_rank_item_detail_list);
                                listView.setAdapter(detailAdapter);
                                detailAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                    showDetail();
                }
            }
        }
    }

    /**
     * Holds a row's subviews, looked up once per inflated view, so getView avoids repeated
     * findViewById calls.
     */
    public class ItemViewHolder {
        public View rootView;

        public RoundAsyncImageView avatarImage;
        public EmoTextview nameText;
        public TextView kbText;
        public TextView flowerText;
        public RelativeLayout detailLayout;
        public ImageView detailBg;
        public CommonBtmLine itemDivider;
        public CommonBtmLine giftDivider;

        public ItemViewHolder(View view) {
            // A null view leaves every field null.
            if (view == null) {
                return;
            }
            this.rootView = view;
            this.avatarImage = (RoundAsyncImageView) view.findViewById(R.id.live_song_folder_gift_rank_item_img);
            this.nameText = (EmoTextview) this.rootView.findViewById(R.id.live_song_folder_gift_rank_item_img_name);
            this.kbText = (TextView) view.findViewById(R.id.live_song_folder_gift_rank_item_img_kb);
            this.flowerText = (TextView) view.findViewById(R.id.live_song_folder_gift_rank_item_img_flower);
            this.detailLayout = (RelativeLayout) view.findViewById(R.id.live_song_folder_gift_rank_item_gift_detail);
            this.detailBg = (ImageView) view.findViewById(R.id.live_song_folder_gift_rank_item_detail_bg);
            this.itemDivider = (CommonBtmLine) view.findViewById(R.id.live_song_folder_gift_rank_divider_item);
            this.giftDivider = (CommonBtmLine) view.findViewById(R.id.live_song_folder_gift_rank_divider_gift);
        }
    }

}
