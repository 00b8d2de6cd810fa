/*
 * Bottom-sheet dialog that lists the songs of the player's window 1, shows the current play order,
 * and forwards item clicks and play-order taps to a MiniBarListener. onCreate inflates the layout,
 * and loadSongs fetches and filters the songs so setupViews can bind the RecyclerView and header
 * views. initDialog then registers onShow, which refreshes list, header and empty state and
 * schedules a scroll to the current song. Song lists are re-read from the player on each refresh.
 * Every method can be taken over by SwordProxy when its bit in SwordSwitches.switches20 is set.
 */
package com.tencent.karaoke.module.minibar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.util.StringUtils;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.CommonLinearLayoutManager;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBaseBottomSheetDialog;
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.GenericListAdapter;
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.OnItemClickListener;
import com.belrinor.singpal.R;

import report.OperationReporter;

import minibar.MiniBarManager;

import java.util.ArrayList;
import java.util.List;

public class MiniBarDialog extends CommonBaseBottomSheetDialog implements DialogInterface.OnShowListener,
        OnItemClickListener {

    private static final String TAG = "MiniBarDialog";

    // 组件
    public RecyclerView songListView;
    /**
     * Created in setupViews, so it stays null until onCreate has run; onSongChanged and
     * onCurrentSongStateChanged use it directly and rely on that order.
     */
    public GenericListAdapter<PlaySongData, MiniBarItemViewHolder> songAdapter;
    public TextView playTypeText;         // 播放顺序
    public ImageView playTypeImage;
    public LinearLayout playTypeLayout;

    public TextView countText;
    public View emptyView;

    /**
     * Set in the constructor and cleared by dismissDialog2; onPlayTypeClick skips the notification
     * while it is null.
     */
    public MiniBarListener listener;    // 回调
    public MiniBarManager player;

    /**
     * Handles a tap on the play-order row. It reads the old order from window state 1 and the new
     * one from player.getMode(), refreshes the header, then notifies the listener. The report
     * sends the old order plus one, e.g. old order 0 is sent as 1.
     */
    private void onPlayTypeClick(View v) {
        final byte[] bytes = SwordSwitches.switches20;
        if (bytes != null && ((bytes[111] >> 3) & 1) > 0
                && SwordProxy.proxyOneArg(v, this, 46492).isSupported) {
            return;
        }
        // 切换播放顺序
        int windowTye = 1;
        int oldType = player.getWindowState(windowTye); // old play type
        int newType = player.getMode();
        updatePlayTypeView(windowTye);
        OperationReporter.getInstance().reportListenWithFlag(oldType + 1, 1);

        // notify
        if (listener != null) {
            listener.onPlayTypeChanged(oldType, newType);
        }
    }

    /**
     * Only stores the listener and player; views are looked up later, after onCreate calls
     * setContentView.
     */
    public MiniBarDialog(Context ctx, MiniBarListener listener, MiniBarManager player) {
        super(ctx);
        this.listener = listener;
        this.player = player;
    }

    @Override
    public void onBackPressed() {
        final byte[] bytes = SwordSwitches.switches20;
        if (bytes != null && ((bytes[106] >> 7) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 46456).isSupported) {
            return;
        }
        super.onBackPressed();
        // dismiss is also called directly, so the sheet closes after a back press even if the
        // superclass leaves it open.
        dismiss();
    }

    /**
     * Returns a new list, in the same order, without null entries or songs whose
     * getDependentFromList is true; the input list is not modified. E.g. [a, null, b(dependent),
     * c] gives [a, c].
     */
    public final List<PlaySongData> filterValidSongs(List<PlaySongData> songs) {
        final byte[] bytes = SwordSwitches.switches20;
        if (bytes != null && ((bytes[105] >> 0) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(songs, this, 46441);
            if (proxyResult.isSupported) {
                return (List<PlaySongData>) proxyResult.result;
            }
        }
        ///< 如果是null或者空列表，返回一个空的列表（非结果相关的，只是为了简化外面的处理）
        if (songs == null || songs.size() == 0) {
            return new ArrayList<>();
        }

        List<PlaySongData> tmpSongs = new ArrayList<>();
        for (int i = 0; i < songs.size(); ++i) {
            PlaySongData song = songs.get(i);
            if (song != null && !song.getDependentFromList()) {
                tmpSongs.add(song);
            }
        }

        return tmpSongs;
    }

    /**
     * Needs setContentView to have run, since every view is found in the dialog's layout. The
     * adapter receives the filtered list and uses this dialog as its click listener.
     */
    public final void setupViews(List<PlaySongData> songs) {
        final byte[] bytes = SwordSwitches.switches20;
        if (bytes != null && ((bytes[105] >> 5) & 1) > 0
                && SwordProxy.proxyOneArg(songs, this, 46446).isSupported) {
            return;
        }
        // Get a reference of the result list view.
        songListView = findViewById(R.id.rv_minibar_play_info_list);
        //设置布局管理器
        LinearLayoutManager layoutManager = new CommonLinearLayoutManager(
                this.getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        songListView.setLayoutManager(layoutManager);
        songAdapter = new GenericListAdapter<>(getContext(), songs, MiniBarItemViewHolder::new);
        songAdapter.setOnItemClickListener(this);
        songListView.setAdapter(songAdapter);

        playTypeLayout = findViewById(R.id.ll_minibar_play_type);
        playTypeImage = findViewById(R.id.mini_expand_play_type_image);
        playTypeText = findViewById(R.id.mini_expand_play_type);
        countText = findViewById(R.id.tv_play_info_count);
        emptyView = findViewById(R.id.minibar_expand_empty);
        TextView emptyTextView = emptyView.findViewById(R.id.minibar_empty_text);
        emptyTextView.setText(R.string.no_covers);
        // Runs only after emptyView and countText are found, because updateEmptyState returns
        // early while songListView or emptyView is null.
        updateEmptyState();

        playTypeLayout.setOnClickListener(this::onPlayTypeClick);
    }

    public final void loadSongs() {
        final byte[] bytes = SwordSwitches.switches20;
        if (bytes != null && ((bytes[104] >> 6) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 46439).isSupported) {
            return;
        }
        // Called from onCreate; reads window 1 from the player, filters it and builds the views
        // before sending the report.
        List<PlaySongData> songs = player.getWindowsByType(1);
        songs = filterValidSongs(songs);

        // setup the related views.
        setupViews(songs);

        // report
        OperationReporter.getInstance().reportListenSecond();
    }

    public void scheduleCurrentSongNotify() {
        final byte[] bytes = SwordSwitches.switches20;
        if (bytes != null && ((bytes[107] >> 7) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 46464).isSupported) {
            return;
        }
        // Posts the refresh to the worker handler, so onCurrentSongStateChanged runs later on that
        // handler rather than inside the caller.
        KaraokeProvider.getWorkerHandler().post(this::onCurrentSongStateChanged);
    }

    public void onSongChanged(PlaySongData song) {
        final byte[] bytes = SwordSwitches.switches20;
        if (bytes != null && ((bytes[108] >> 2) & 1) > 0
                && SwordProxy.proxyOneArg(song, this, 46467).isSupported) {
            return;
        }
        LogUtil.d(TAG, "notifySongChanged");
        // Scrolls only when MiniBarPlaylist finds the song and the player's play type is 1. All
        // rows are then redrawn so each holder recomputes its playing highlight.
        int index = MiniBarPlaylist.indexOfSong(song);
        int playType = player.getPlayType();
        if (index != -1 && playType == 1) {
            songListView.scrollToPosition(index);
        }
        songAdapter.notifyDataSetChanged();
    }

    private void onCurrentSongStateChanged() {
        final byte[] bytes = SwordSwitches.switches20;
        if (bytes != null && ((bytes[111] >> 2) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 46491).isSupported) {
            return;
        }
        LogUtil.d(TAG, "notifyCurrentSongStateChanged");
        // Redraws only the row at the position MiniBarPlaylist gives for the player's current mini
        // bar song.
        int currentIndex = MiniBarPlaylist.indexOfSong(player.getMiniBar());
        songAdapter.notifyItemChanged(currentIndex);
    }

    public void onSongListChanged(int windowId) {
        final byte[] bytes = SwordSwitches.switches20;
        if (bytes != null && ((bytes[108] >> 5) & 1) > 0
                && SwordProxy.proxyOneArg(windowId, this, 46470).isSupported) {
            return;
        }
        LogUtil.d(TAG, "notifySongListChanged");
        // Only window 1 feeds the adapter and the empty state. Other window ids only refresh the
        // play-order header, and only while the dialog is showing.
        List<PlaySongData> songList = player.getWindowsByType(windowId);
        songList = filterValidSongs(songList);

        if (windowId == 1) {
            songAdapter.updateData(songList);
            updateEmptyState();
        }

        if (isShowing()) { // 弹出窗口
            updatePlayTypeView(windowId);
        }
    }

    private void scrollToCurrentSong() {
        final byte[] bytes = SwordSwitches.switches20;
        if (bytes != null && ((bytes[110] >> 7) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 46488).isSupported) {
            return;
        }
        // Scrolls only when the current index lies in 0 to MiniBarPlaylist's current play-type
        // count minus one, e.g. index 3 with a count of 3 is skipped; missing views log an error
        // and return.
        int songIndex = MiniBarPlaylist.getCurrentIndex();
        if (songAdapter == null || songListView == null) {
            LogUtil.e(TAG, "mOpusListView getAdapter is null");
            return;
        }

        if (songIndex >= 0 && songIndex < MiniBarPlaylist.getCurrentPlayTypeCount()) {
            songListView.smoothScrollToPosition(songIndex);
        }
    }

    /**
     * Maps an adapter position to the song's index in the player's unfiltered window 1 list by
     * matching play song ids. Filtering can make the two differ, e.g. a player list [x(dependent),
     * y] shows only y at position 0, and the result is 1. Returns curViewPos unchanged when the
     * player list is empty, the adapter item is null, or no id matches.
     */
    public final int findPositionInList(int curViewPos) {
        final byte[] bytes = SwordSwitches.switches20;
        if (bytes != null && ((bytes[106] >> 0) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(curViewPos, this, 46449);
            if (proxyResult.isSupported) {
                return (Integer) proxyResult.result;
            }
        }
        List<PlaySongData> listValue = player.getWindowsByType(1);
        if (listValue == null || listValue.size() == 0) {
            return curViewPos;
        }

        PlaySongData itemValue = songAdapter.getItem(curViewPos);
        if (itemValue == null) {
            return curViewPos;
        }
        for (int i = 0; i < listValue.size(); ++i) {
            // Null entries are skipped but still counted in i, so the returned index is a position
            // in the raw list.
            if (listValue.get(i) == null) {
                continue;
            }

            if (StringUtils.equalsNullable(listValue.get(i).getPlaySongId(), itemValue.getPlaySongId())) {
                return i;
            }
        }

        return curViewPos;
    }

    public final void initDialog() {
        final byte[] bytes = SwordSwitches.switches20;
        if (bytes != null && ((bytes[104] >> 5) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 46438).isSupported) {
            return;
        }
        // Registering this dialog as the show listener makes onShow run each time the sheet
        // appears.
        setCancelable(true);
        setOnShowListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        final byte[] bytes = SwordSwitches.switches20;
        if (bytes != null && ((bytes[104] >> 1) & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 46434).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.minibar_expand_layout);
        // loadSongs must follow setContentView, because setupViews looks its views up in this
        // layout; initDialog then registers the show listener.
        loadSongs();
        initDialog();
    }

    @Override
    public void onShow(DialogInterface dialog) {
        final byte[] bytes = SwordSwitches.switches20;
        if (bytes != null && ((bytes[109] >> 5) & 1) > 0
                && SwordProxy.proxyOneArg(dialog, this, 46478).isSupported) {
            return;
        }
        // The list refresh is skipped while the views are not set up, but the header and empty
        // state still update because those methods check their own views.
        if (songAdapter != null && songListView != null) {
            List<PlaySongData> songs = player.getWindowsByType(1);
            songs = filterValidSongs(songs);

            // update then scroll to current song
            songAdapter.updateData(songs);
            // Scrolls 400 ms after the data update; scrollToCurrentSong checks the views again
            // when it fires.
            songListView.postDelayed(
                    this::scrollToCurrentSong,
                    400L
            );
        }
        updatePlayTypeView(1);
        updateEmptyState();
        // report
        OperationReporter.getInstance().reportListenThird();
    }

    /**
     * Shows the empty view when the filtered window 1 list is empty; otherwise it shows the list
     * and sets the count, e.g. three valid songs give "(3)". The list is read from the player on
     * each call, not from the adapter.
     */
    @SuppressLint("SetTextI18n")
    public final void updateEmptyState() {
        final byte[] bytes = SwordSwitches.switches20;
        if (bytes != null && ((bytes[110] >> 1) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 46482).isSupported) {
            return;
        }
        // on list change
        List<PlaySongData> songs = player.getWindowsByType(1);
        songs = filterValidSongs(songs);

        if (songListView == null || emptyView == null) {
            return;
        }

        if (songs.isEmpty()) {
            songListView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            songListView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            countText.setText("(" + songs.size() + ")"); // 音乐条数
        }
    }

    public void updatePlayTypeView(int windowType) {
        final byte[] bytes = SwordSwitches.switches20;
        if (bytes != null && ((bytes[107] >> 2) & 1) > 0
                && SwordProxy.proxyOneArg(windowType, this, 46459).isSupported) {
            return;
        }
        // the play type is always read for the song list window
        int type = player.getWindowState(1);
        // Returns early until setupViews has found the header views.
        if (playTypeText == null || playTypeImage == null) {
            return;
        }

        // Maps state 0, 1 and 2 to the loop, single-repeat and random icon and label; any other
        // value leaves the header as it is.
        switch (type) {
            case 0:
                playTypeImage.setImageResource(R.drawable.playlist_icon_loop);
                playTypeText.setText(getContext().getString(R.string.minibar_play_order_play));
                break;
            case 1:
                playTypeImage.setImageResource(R.drawable.playlist_icon_loopone);
                playTypeText.setText(getContext().getString(R.string.minibar_play_single_play));
                break;
            case 2:
                playTypeImage.setImageResource(R.drawable.playlist_icon_random);
                playTypeText.setText(getContext().getString(R.string.minibar_play_random_play));
                break;
        }
    }

    public void dismissDialog2() {
        final byte[] bytes = SwordSwitches.switches20;
        if (bytes != null && ((bytes[110] >> 4) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 46485).isSupported) {
            return;
        }
        // The listener is dropped after dismissing, so later play-order taps do not notify anyone.
        dismiss();
        listener = null;
    }

    @Override
    public void onItemClick(View view, int position) {
        final byte[] bytes = SwordSwitches.switches20;
        if (bytes != null && ((bytes[106] >> 6) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{view, position}, this, 46455).isSupported) {
            return;
        }
        // The adapter position is translated by findPositionInList, so the listener receives an
        // index into the player's window 1 list.
        listener.onItemSelected(1, findPositionInList(position));
    }

    /**
     * Long presses are ignored.
     */
    @Override
    public void onItemLongClick(View view, int position) {

    }
}
