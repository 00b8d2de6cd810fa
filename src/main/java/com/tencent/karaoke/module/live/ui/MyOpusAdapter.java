/*
 * Lists OpusInfoCacheData entries for selection in a live room. appendData grows opusList while
 * openIdSet remembers every opusId added, so repeated batches do not duplicate rows. getView binds
 * each row through an OpusViewHolder and sets its button from songCheckListener.isDownloaded:
 * selected entries are disabled, and the rest call onOpusClick. onOpusClick throttles taps,
 * reports the click, notifies addClickListener and passes the entry to selectOpus before
 * redrawing. selectOpus hands the entry to canPlayOpus and reports it with the current room id.
 */
package com.tencent.karaoke.module.live.ui;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.LiveContext;
import com.tencent.karaoke.common.database.entity.user.OpusInfoCacheData;
import com.tencent.karaoke.module.live.business.LiveSongDownloader;
import com.tencent.karaoke.util.ClickThrottleUtil;
import com.tencent.karaoke.util.IconLevelUtils;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.emotext.EmoTextview;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView;
import com.belrinor.singpal.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.audio.GlobalRuntime;
import app.report2.LiveReporter;

import ralvibex.RoomInfo;

public class MyOpusAdapter extends BaseAdapter {

    private static final String TAG = "MyOpusAdapter";
    public AddClickListener addClickListener;

    /**
     * Rows in display order; within this class only appendData adds to it, and only for opusIds
     * not already in openIdSet.
     */
    public ArrayList<OpusInfoCacheData> opusList = new ArrayList<OpusInfoCacheData>();
    /**
     * Never cleared in this class, so an opusId seen once stays filtered out for the adapter's
     * lifetime.
     */
    public HashSet<String> openIdSet = new HashSet<>();
    public final LayoutInflater inflater;


    public MyOpusAdapter(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    /**
     * Keeps only entries with a new opusId, including within a single batch; for example, existing
     * {a} plus the batch [a, b, b] adds just b. A null or empty batch is ignored. It does not call
     * notifyDataSetChanged, so the list refreshes only when the caller notifies it.
     */
    public void appendData(List<OpusInfoCacheData> morelist) {
        byte[] bArr = SwordSwitches.switches8;
        // When bit 4 of switches8[161] is set and SwordProxy reports the call supported, the body
        // is skipped. The other methods here make the same check on their own bits, except
        // getItemId and the constructor.
        if (bArr == null || ((bArr[161] >> 4) & 1) <= 0 || !SwordProxy.proxyOneArg(morelist, this, 18093).isSupported) {
            LogUtil.i(TAG, "addMoreData");
            if (morelist == null || morelist.isEmpty()) {
                LogUtil.i(TAG, "morelist is null or empty. do nothing.");
                return;
            }
            ArrayList<OpusInfoCacheData> result = new ArrayList<>();
            for (int i = 0; i < morelist.size(); i++) {
                if (!openIdSet.contains(morelist.get(i).opusId)) {
                    result.add(morelist.get(i));
                    // Recording the id inside the loop is what filters repeats within the same
                    // batch.
                    openIdSet.add(morelist.get(i).opusId);
                }
            }
            opusList.addAll(result);
        }
    }

    public void setAddClickListener(AddClickListener listener) {
        byte[] bArr = SwordSwitches.switches8;
        if (bArr == null || ((bArr[163] >> 3) & 1) <= 0 || !SwordProxy.proxyOneArg(listener, this, 18108).isSupported) {
            LogUtil.i(TAG, "setAddClickListener");
            addClickListener = listener;
        }
    }

    /**
     * Passes the entry to songCheckListener.canPlayOpus, then sends both reports; the room id
     * falls back to an empty string when there is no RoomInfo.
     */
    public final void selectOpus(OpusInfoCacheData cache) {
        byte[] bArr = SwordSwitches.switches8;
        if (bArr == null || ((bArr[162] >> 6) & 1) <= 0 || !SwordProxy.proxyOneArg(cache, this, 18103).isSupported) {
            LiveSongDownloader.getInstance().songCheckListener.canPlayOpus(cache);

            RoomInfo roomInfo = LiveContext.getLiveController().getRoomInfo();
            String roomId = roomInfo != null ? roomInfo.strRoomId : "";
            LiveContext.getHelper().reporter.reportOpusEvent(346, cache.opusId, roomId);
            LiveContext.getHelper().reporter.reportOpusAdd(cache.opusId, 338327346);
        }
    }

    @Override
    public int getCount() {
        byte[] bArr = SwordSwitches.switches8;
        if (bArr != null && ((bArr[160] >> 5) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 18086);
            if (proxyOneArg.isSupported) {
                return ((Integer) proxyOneArg.result).intValue();
            }
        }
        // Returns 0 rather than throwing if opusList has been set to null.
        return opusList == null ? 0 : opusList.size();
    }

    @Override
    public OpusInfoCacheData getItem(int position) {
        byte[] bArr = SwordSwitches.switches8;
        if (bArr != null && ((bArr[161] >> 0) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(Integer.valueOf(position), this, 18089);
            if (proxyOneArg.isSupported) {
                return (OpusInfoCacheData) proxyOneArg.result;
            }
        }
        // Indexes the list directly, so the position must be within range.
        return opusList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when rows are inserted before them.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        byte[] bArr = SwordSwitches.switches8;
        if (bArr != null && ((bArr[162] >> 0) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(position), convertView, parent}, this, 18097);
            if (proxyMoreArgs.isSupported) {
                return (View) proxyMoreArgs.result;
            }
        }
        final OpusViewHolder holder;
        final OpusInfoCacheData item = getItem(position);
        // A recycled view brings back the holder stored in its tag; a new one is inflated and
        // tagged once.
        if (convertView != null) {
            holder = (OpusViewHolder) convertView.getTag();
        } else { // try to create a new view
            convertView = inflater.inflate(R.layout.live_add_song_my_opus_item, parent, false);
            holder = new OpusViewHolder(convertView);
            convertView.setTag(holder);
        }

        holder.cover.setAsyncImage(item.opusCoverUrl);
        holder.titleText.setText(item.opusName);
        holder.titleText.setTypeface(null, Typeface.BOLD);
        holder.singerText.setText(item.userNickName);
        // Concatenating with an empty string passes the count as text; a bare int would select
        // setText(int), which treats its argument as a string resource id.
        holder.listCountText.setText("" + item.listenNumber);

        // getLevelIcon returns -1 for a rank without an icon, which hides the view; otherwise it
        // is called again for the resource.
        if (-1 != IconLevelUtils.getLevelIcon(item.rank)) {
            holder.levelIcon.setVisibility(View.VISIBLE);
            holder.levelIcon.setImageResource(IconLevelUtils.getLevelIcon(item.rank));
        } else {
            holder.levelIcon.setVisibility(View.GONE);
        }

        // addedText is always hidden and the button always shown, which resets whatever a recycled
        // row displayed.
        holder.addedText.setVisibility(View.GONE);
        holder.actionButton.setVisibility(View.VISIBLE);
        if (LiveSongDownloader.getInstance().songCheckListener.isDownloaded(item.opusId)) {
            holder.actionButton.setText(GlobalRuntime.getResources3().getString(R.string.already_selected_string));
            holder.actionButton.setEnabled(false);
            // Removing the listener keeps a recycled row from firing the click of an earlier,
            // selectable entry.
            holder.actionButton.setOnClickListener(null);
        } else {
            holder.actionButton.setText(GlobalRuntime.getResources3().getString(R.string.host_select_string));
            holder.actionButton.setEnabled(true);
            holder.actionButton.setOnClickListener((view1) -> {
                onOpusClick(item, view1);
            });
        }

        return convertView;
    }

    /**
     * Only the double-click throttle can stop this path; there is no controller or live-started
     * check. It reports the click with argument 2, notifies the listener, selects the opus and
     * redraws, so isDownloaded is re-checked for every row.
     */
    private void onOpusClick(OpusInfoCacheData cache, View v) {
        byte[] bArr = SwordSwitches.switches8;
        if (bArr != null && ((bArr[163] >> 6) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{cache, v}, this, 18111);
            if (proxyMoreArgs.isSupported) {
                return;
            }
        }

        if (ClickThrottleUtil.isDoubleClick()) {
            return;
        }

        LogUtil.i(TAG, "onClick, cache.OpusId: " + cache.opusId + ", cache.opusName: " + cache.opusName);

        LiveContext.getHelper().reporter.reportAddClick(LiveReporter.ReadReportCodes.readReportCode248412007, 2);
        if (addClickListener != null) {
            addClickListener.onAddClicked();
        }

        selectOpus(cache);
        notifyDataSetChanged();
    }

    /**
     * Resolves each child view once per inflated row; getView stores it as the root's tag so
     * recycled rows reuse it.
     */
    public class OpusViewHolder {

        public View root;
        public CornerAsyncImageView cover;
        public EmoTextview titleText;
        public EmoTextview singerText;
        public TextView listCountText;
        public ImageView levelIcon;
        public Button actionButton;
        public TextView addedText;

        public OpusViewHolder(View root) {
            this.root = root;
            this.cover = root.findViewById(R.id.live_add_song_my_opus_item_img);
            this.titleText = root.findViewById(R.id.live_add_song_my_opus_item_title);
            this.singerText = root.findViewById(R.id.live_add_song_my_opus_item_singer);
            this.listCountText = root.findViewById(R.id.live_add_song_my_opus_item_lis_num);
            this.levelIcon = root.findViewById(R.id.live_add_song_my_opus_item_level_img);
            this.actionButton = root.findViewById(R.id.live_add_song_my_opus_item_btn);
            this.addedText = root.findViewById(R.id.live_add_song_added_text);
        }
    }
}
