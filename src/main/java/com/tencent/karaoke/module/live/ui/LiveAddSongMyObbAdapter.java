/*
 * Builds on SongListAdapter rows for a live room: after the parent builds each row, getView
 * restyles its sing button according to isHost. A host sees the file size before the singer name.
 * If LiveSongDownloader already holds the song's id, the button shows a disabled selected state;
 * otherwise a select button leads to onSongItemClick. Other users get a request button that leads
 * to onSongRequestClick. Both click paths copy the VodSongModel into a SongInfo for the live
 * service's addSong. setSongs replaces the inherited songs list, updateLocalSongInfo appends to
 * it, and each then notifies the list.
 */
package com.tencent.karaoke.module.live.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.LiveContext;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.karaoke.module.live.base.videolayer.controller.LiveBaseVideoController;
import com.tencent.karaoke.util.ClickThrottleUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.vodpage.ui.adapter.SongListAdapter;
import com.tencent.ralroza.vodservice_interface.model.VodSongModel;
import com.tencent.karaoke.module.live.business.LiveSongDownloader;
import com.belrinor.singpal.R;

import java.lang.ref.WeakReference;
import java.util.List;

import app.audio.GlobalRuntime;
import app.report2.LiveReporter;

import braneno.SongInfo;

public class LiveAddSongMyObbAdapter extends SongListAdapter {

    private static final String TAG = "LiveAddSongMyObbAdapter";

    /**
     * Notified only on the host path, after the controller, throttle and live-started checks pass;
     * it may be null.
     */
    public AddClickListener addClickListener;

    public Context context2;
    /**
     * Unboxed in getView to choose between the host select button and the fan request button.
     */
    public Boolean isHost;

    public LiveAddSongMyObbAdapter(List<VodSongModel> songs,
                                   Context context,
                                   WeakReference<SongActionListener> songActionListener,
                                   String formatPattern,
                                   Boolean isHost) {
        super(songs, null, context, songActionListener, formatPattern, false, 0);
        this.context2 = context;
        this.isHost = isHost;
    }

    /**
     * Stores the listener unless the SwordProxy check intercepts the call; short-circuiting means
     * the proxy is consulted only when bit 1 of switches8[161] is set.
     */
    public void setAddClickListener(AddClickListener listener) {
        byte[] bArr = SwordSwitches.switches8;
        if (bArr == null || ((bArr[161] >> 1) & 1) <= 0 || !SwordProxy.proxyOneArg(listener, this, 18090).isSupported) {
            LogUtil.i(TAG, "setAddClickListener");
            addClickListener = listener;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        byte[] bArr = SwordSwitches.switches8;
        if (bArr != null && ((bArr[159] >> 6) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(position), convertView, parent}, this, 18079);
            if (proxyMoreArgs.isSupported) {
                return (View) proxyMoreArgs.result;
            }
        }
        // The parent builds the row; when its tag is not a SongViewHolder but null, the row is
        // returned as the parent made it.
        View view = super.getView(position, convertView, parent);

        VodSongModel vodSongModel = songs.get(position);

        final SongViewHolder holder = (SongViewHolder) view.getTag();
        if (holder != null) {
            holder.singButton.setBtnColor(4);
            final View singButtonView = holder.singButton;
            // The more-menu is hidden on every row, whatever the user's role.
            holder.moreMenuView.setVisibility(View.GONE);
            holder.songNameText.setTypeface(null, Typeface.BOLD);

            if (isHost) {
                // Size in MB rounded to two decimals: bytes × 100 / 1048576, rounded, then divided
                // by 100. For example, 5,500,000 bytes gives 524.52, which rounds to 525, so 5.25.
                double songSize = Math.round(vodSongModel.musicFileSize * 100.00 / (1024 * 1024)) / 100.0;
                // Prefixes the singer text with the size, for example "5.25M  " followed by the
                // name.
                holder.singerNameText.setText(songSize + "M  " + holder.singerNameText.getText());
                // A song whose id is already held is shown as selected; the disabled button with
                // its listener removed cannot trigger another add.
                if (LiveSongDownloader.getInstance().hasId(vodSongModel.priviNixMid)) {
                    holder.singButton.setText(GlobalRuntime.getResources3().getString(R.string.already_selected_string));
                    holder.singButton.setEnabled(false);
                    singButtonView.setVisibility(View.VISIBLE);
                    singButtonView.setOnClickListener(null);
                } else {
                    holder.singButton.setText(GlobalRuntime.getResources3().getString(R.string.host_select_string));
                    holder.singButton.setEnabled(true);
                    singButtonView.setVisibility(View.VISIBLE);
                    holder.selectedText.setVisibility(View.GONE);
                    // Each bind installs a fresh listener that captures this position's model, so
                    // a recycled view never submits an earlier song.
                    singButtonView.setOnClickListener((view1) -> {
                        onSongItemClick(vodSongModel, view1);
                    });
                    singButtonView.setClickable(true);
                    singButtonView.setFocusable(true);
                }
            } else {
                // Non-hosts always get an enabled request button, with no check against
                // LiveSongDownloader.
                holder.singButton.setText(R.string.fans_request_string);
                holder.singButton.setEnabled(true);
                singButtonView.setVisibility(View.VISIBLE);
                singButtonView.setClickable(true);
                singButtonView.setFocusable(true);
                holder.selectedText.setVisibility(View.GONE);
                singButtonView.setOnClickListener((view1) -> {
                    onSongRequestClick(vodSongModel, view1);
                });
            }
        }

        return view;
    }

    /** Replaces the listed songs (a first page, or the whole list kept by the page). */
    public void setSongs(List<VodSongModel> songs) {
        // Mutates the existing list object rather than replacing the reference, then redraws.
        this.songs.clear();
        this.songs.addAll(songs);
        notifyDataSetChanged();
    }

    /**
     * Appends rather than replaces; for example, 10 listed songs plus 5 gives 15, with no check
     * for songs already listed.
     */
    public void updateLocalSongInfo(List<VodSongModel> songs) {
        byte[] bArr = SwordSwitches.switches8;
        if (bArr == null || ((bArr[159] >> 4) & 1) <= 0 || !SwordProxy.proxyOneArg(songs, this, 18077).isSupported) {
            LogUtil.i(TAG, "updateLocalSongInfo");
            this.songs.addAll(songs);
            notifyDataSetChanged();
        }
    }

    /**
     * Host path: returns silently when there is no LiveBaseVideoController, on a throttled double
     * click, or before the live has started. Otherwise it reports the click, notifies
     * addClickListener, submits the song and redraws, so getView re-checks hasId for every row.
     */
    private void onSongItemClick(VodSongModel songItem, View v) {
        byte[] bArr = SwordSwitches.switches8;
        if (bArr != null && ((bArr[161] >> 6) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{songItem, v}, this, 18095);
            if (proxyMoreArgs.isSupported) {
                return;
            }
        }

        LiveBaseVideoController liveController = LiveContext.getLiveController().getController(LiveBaseVideoController.class);
        if (liveController == null) {
            return;
        }

        // isDoubleClick runs first, so isLiveStarted is not queried for a throttled tap.
        if (ClickThrottleUtil.isDoubleClick() || !liveController.isLiveStarted()) {
            return;
        }

        LogUtil.i(TAG, "onClick, songItem.priviNixMid: " + songItem.priviNixMid + ", songItem.songName: " + songItem.songName);

        // The second argument is 1 here and 2 in MyOpusAdapter's opus path.
        LiveContext.getHelper().reporter.reportAddClick(LiveReporter.ReadReportCodes.readReportCode248412007, 1);

        if (addClickListener != null) {
            addClickListener.onAddClicked();
        }

        // Only these six fields are copied; other SongInfo fields keep their defaults.
        SongInfo songInfo = new SongInfo();
        songInfo.strPriviNixMid = songItem.priviNixMid;
        songInfo.strSongName = songItem.songName;
        songInfo.strSingerName = songItem.singerName;
        songInfo.strAlbumMid = songItem.albumMid;
        songInfo.strSingerMid = songItem.singerMid;
        songInfo.strCoverUrl = songItem.coverUrl;
        Modular.getLiveService().addSong(songInfo, 338327345);

        notifyDataSetChanged();
    }

    /**
     * Static, so the proxy gets null as its target and no adapter state is involved. There is no
     * throttle or live-started check, no listener call and no redraw; the method only reports the
     * request and submits the same SongInfo fields as the host path.
     */
    public static void onSongRequestClick(VodSongModel songItem, View v) {
        byte[] bArr = SwordSwitches.switches8;
        if (bArr != null && ((bArr[161] >> 3) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{songItem, v}, null, 18092);
            if (proxyMoreArgs.isSupported) {
                return;
            }
        }

        LogUtil.i(TAG, "onClick request, songItem.priviNixMid: " + songItem.priviNixMid + ", songItem.songName: " + songItem.songName);

        LiveContext.getHelper().reporter.reportRequestClick(LiveReporter.ReadReportCodes.readReportCode248412017);

        SongInfo songInfo = new SongInfo();
        songInfo.strPriviNixMid = songItem.priviNixMid;
        songInfo.strSongName = songItem.songName;
        songInfo.strSingerName = songItem.singerName;
        songInfo.strAlbumMid = songItem.albumMid;
        songInfo.strSingerMid = songItem.singerMid;
        songInfo.strCoverUrl = songItem.coverUrl;
        Modular.getLiveService().addSong(songInfo, 338327345);
    }
}
