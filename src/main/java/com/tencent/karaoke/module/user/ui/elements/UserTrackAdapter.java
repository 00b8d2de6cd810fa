/*
 * Lists a user's songs and routes two kinds of tap: the sing button starts recording with that
 * song, and a tap elsewhere on the row opens the song's page through the router. When a row is
 * bound, its button and item view get the bound UserTrackInfo as their view tag. The adapter is
 * the one click listener, so onClick reads the track back from the tapped view's tag. updateTracks
 * replaces or appends to the list and then rebinds every row. The overridden methods and
 * updateTracks first check a SwordProxy switch bit, and may return early or return the proxy's
 * result.
 */
package com.tencent.karaoke.module.user.ui.elements;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.base.Global;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.util.StringUtils;
import com.tencent.karaoke.view.UgcTypeTextView;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.utils.CoverUtil;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.belrinor.singpal.R;

import app.recording.bridge.RecordService2;
import router.Router;
import app.url.URLUtil2;
import service.ServiceLocator;
import util.number.NumberFormatUtils;

import java.util.ArrayList;
import java.util.List;

import braneno.SongInfo;

import obrovo.UserTrackInfo;

public class UserTrackAdapter extends RecyclerView.Adapter<UserTrackAdapter.TrackViewHolder> implements View.OnClickListener {

    /**
     * getTracks hands out this same list, so changes made through it appear after the next notify.
     */
    public List<UserTrackInfo> tracks = new ArrayList<>();

    /**
     * Used only for its activity when opening the song page.
     */
    public KtvBaseFragment fragment;
    /**
     * userId and isOwnPage feed only the item-click report, where isOwnPage becomes 1 and
     * otherwise 2.
     */
    public long userId;
    public boolean isOwnPage;
    /**
     * Passed both to the recording flow and to the song page bundle.
     */
    public String searchId;

    public UserTrackAdapter(KtvBaseFragment fragment, long userId, boolean isOwnPage, String searchId) {
        this.fragment = fragment;
        this.userId = userId;
        this.isOwnPage = isOwnPage;
        this.searchId = searchId;
    }

    @Override
    public void onBindViewHolder(@NonNull TrackViewHolder holder, int position) {
        // Hotfix hook: skip the body when a patch handles this call.
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[110] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{holder, position}, this, 3283).isSupported) {
            return;
        }
        // Positions past the end are skipped and leave the holder's previous content on screen.
        if (position >= tracks.size()) {
            return;
        }
        UserTrackInfo trackInfo = tracks.get(position);

        // Tags are reset on every bind because holders are recycled; onClick relies on them to
        // know which track a tap belongs to.
        TrackViewHolder.getDownloadButton(holder).setTag(trackInfo);
        holder.itemView.setTag(trackInfo);

        TrackViewHolder.getSingCount(holder).setVisibility(View.VISIBLE);
        // The sing count is formatted by NumberFormatUtils and passed as the format argument of
        // the person_sing string.
        TrackViewHolder.getSingCount(holder).setText(Global.getResources().getString(R.string.person_sing, NumberFormatUtils.INSTANCE.formatInt(trackInfo.iSingCount)));

        CoverUtil.INSTANCE.setCover(TrackViewHolder.getCover(holder), trackInfo.strCoverUrl, trackInfo.strAlbumMid, null, null);
        TrackViewHolder.getSongName(holder).setText(trackInfo.strSongName);
        TrackViewHolder.getSingerName(holder).setText(trackInfo.strSingerName);
        // The HQ badge state is derived from the bits in lSongMask.
        TrackViewHolder.getHqIcon(holder).setHqStateByMasks(trackInfo.lSongMask, null);
    }

    @NonNull
    @Override
    public TrackViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[109] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{parent, viewType}, this, 3279);
            if (result.isSupported) {
                return (TrackViewHolder) result.result;
            }
        }
        // Child lookup and click wiring happen in TrackViewHolder's constructor, so each holder is
        // set up once when created.
        return new TrackViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.accompany_display_item_view, parent, false));
    }

    @Override
    public int getItemCount() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[112] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 3297);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        return tracks.size();
    }

    @Override
    public void onClick(View v) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[112] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(v, this, 3301).isSupported) {
            return;
        }
        Object tag = v.getTag();
        // Any view whose tag is not a UserTrackInfo is ignored, so a click before the first bind
        // does nothing.
        if (!(tag instanceof UserTrackInfo)) {
            return;
        }
        UserTrackInfo track = (UserTrackInfo) tag;
        // Only the sing button has this id; a tap on the row root falls to the else branch.
        if (v.getId() == R.id.accompany_download_sing_song) {
            // The track's strSongMid is stored as strPriviNixMid, and the other fields copy across
            // by name before recording starts with from-page 1202 and the search id.
            SongInfo songInfo = new SongInfo();
            songInfo.strPriviNixMid = track.strSongMid;
            songInfo.strAlbumMid = track.strAlbumMid;
            songInfo.iMusicFileSize = track.iMusicFileSize;
            songInfo.strSongName = track.strSongName;
            songInfo.strSingerName = track.strSingerName;
            songInfo.strCoverUrl = track.strCoverUrl;
            ServiceLocator.getInstance().getService(RecordService2.class)
                        .enterRecord()
                        .setSongInfo(songInfo)
                        .setFromPage(1202)
                        .setSearchId(searchId)
                        .start();
            KaraokeProvider.getReporter().accompanyReporter.reportSingClick();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("kge_mid", track.strSongMid);
            bundle.putString("song_name", track.strSongName);
            // Prefers the small cover derived from the album mid and falls back to the track's own
            // cover URL when that comes back empty.
            String coverUrl = URLUtil2.getSmallCoverUrl(track.strAlbumMid);
            coverUrl = StringUtils.isEmpty(coverUrl) ? track.strCoverUrl : coverUrl;
            bundle.putString("song_cover", coverUrl);
            bundle.putBoolean("is_all_data", false);
            // The song size is shown as the formatted megabyte value with "M" appended.
            bundle.putString("song_size", NumberFormatUtils.INSTANCE.formatMegabytes(track.iMusicFileSize) + "M");
            bundle.putString("singer_name", track.strSingerName);
            bundle.putBoolean("can_score", false);
            bundle.putInt("area_id", 0);
            bundle.putString("search_id", searchId);
            Router.getInstance().build("/vodpage/song").withBundle("extra_bundle", bundle)
                    .navigation(this.fragment.getActivity());
            KaraokeProvider.getReporter().userPageReporter.reportTrackItemClick(track.strSongMid, userId, isOwnPage ? 1 : 2);
        }
    }

    /**
     * isAppend false clears the list first, so updateTracks(false, null) empties it; with isAppend
     * true and null newTracks the list is unchanged but still rebound.
     */
    public void updateTracks(boolean isAppend, List<UserTrackInfo> newTracks) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[111] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{isAppend, newTracks}, this, 3295).isSupported) {
            return;
        }
        if (!isAppend) {
            this.tracks.clear();
        }
        if (newTracks != null) {
            this.tracks.addAll(newTracks);
        }
        // Every row is rebound, even when items are only appended.
        notifyDataSetChanged();
    }

    public List<UserTrackInfo> getTracks() {
        return tracks;
    }

    /**
     * Declared as an inner class so its constructor can register the enclosing adapter as the
     * click listener.
     */
    public class TrackViewHolder extends RecyclerView.ViewHolder {
        public CornerAsyncImageView cover;
        public TextView singerName;
        public TextView songName;
        public TextView singCount;
        public UgcTypeTextView hqIcon;
        public Button downloadButton;

        public TrackViewHolder(@NonNull View itemView) {
            super(itemView);
            this.cover = itemView.findViewById(R.id.local_accompany_singer_icon);
            this.songName = itemView.findViewById(R.id.local_accompany_song);
            this.singerName = itemView.findViewById(R.id.local_accompany_singer);
            this.singCount = itemView.findViewById(R.id.sing_count);


            // The download status area is hidden for every row in this list.
            itemView.findViewById(R.id.local_accompany_download_status_area).setVisibility(View.GONE);

            this.downloadButton = itemView.findViewById(R.id.accompany_download_sing_song);
            this.hqIcon = itemView.findViewById(R.id.local_accompany_hq_icon);

            // The button and the row root share one listener; onClick tells them apart by view id.
            this.downloadButton.setOnClickListener(UserTrackAdapter.this);
            itemView.setOnClickListener(UserTrackAdapter.this);
        }

        /**
         * These accessors return the holder's fields directly, and onBindViewHolder reaches the
         * row's views through them.
         */
        public static Button getDownloadButton(TrackViewHolder holder) {
            return holder.downloadButton;
        }

        public static TextView getSingCount(TrackViewHolder holder) {
            return holder.singCount;
        }

        public static UgcTypeTextView getHqIcon(TrackViewHolder holder) {
            return holder.hqIcon;
        }

        public static TextView getSongName(TrackViewHolder holder) {
            return holder.songName;
        }

        public static TextView getSingerName(TrackViewHolder holder) {
            return holder.singerName;
        }

        public static CornerAsyncImageView getCover(TrackViewHolder holder) {
            return holder.cover;
        }
    }
}
