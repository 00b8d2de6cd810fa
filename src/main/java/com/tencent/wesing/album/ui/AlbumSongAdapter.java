/*
 * Binds each AlbumSongData of a list that the page owns to an inflated row: cover, name, singer,
 * play count, level icon, check and a downloaded mark. The adapter keeps the page's list object
 * itself, so the page must notify it after each change. Taps on a row are reported, with the row's
 * current position, to the one listener that is set.
 */
package com.tencent.wesing.album.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.karaoke.util.IconLevelUtils;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView;
import com.belrinor.singpal.R;

import java.util.List;

/**
 * The album download page's works: cover, name, singer and plays, and a check that shows whether
 * the work is picked; a downloaded work shows as such and can't be picked. The page owns the list
 * and tells the adapter of its changes.
 */
public class AlbumSongAdapter extends RecyclerView.Adapter<AlbumSongAdapter.SongViewHolder> {

    /**
     * Gets the tapped row's view and its adapter position at the time of the tap.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final List<AlbumSongData> songs;
    private OnItemClickListener onItemClickListener;

    public AlbumSongAdapter(List<AlbumSongData> songs) {
        this.songs = songs;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @NonNull
    @Override
    public SongViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.album_download_song_item, parent, false);
        return new SongViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SongViewHolder holder, int position) {
        AlbumSongData data = songs.get(position);
        holder.cover.setAsyncImage(data.getCoverUrl());
        holder.songName.setText(data.getSongName());
        holder.singerName.setText(data.getSingerName());
        // The count shows as a plain number, so 12345 appears as "12345".
        holder.playCount.setText(Long.toString(data.getPlayCount()));
        int levelIcon = IconLevelUtils.getLevelIcon(data.getScoreRank());
        // A rank with no icon (-1) hides it; both branches set the visibility because reused
        // holders keep the last row's state.
        if (levelIcon != -1) {
            holder.levelIcon.setImageResource(levelIcon);
            holder.levelIcon.setVisibility(View.VISIBLE);
        } else {
            holder.levelIcon.setVisibility(View.GONE);
        }
        // A downloaded work shows checked and disabled whatever its selected flag is; other works
        // show their selected flag.
        holder.check.setEnabled(!data.isDownloaded());
        holder.check.setChecked(data.isDownloaded() || data.isSelected());
        holder.downloaded.setVisibility(data.isDownloaded() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time rather than bind time, so the listener gets the
            // right row after inserts or removals; NO_POSITION during a pending change is ignored.
            int pos = holder.getAdapterPosition();
            if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(v, pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return songs == null ? 0 : songs.size();
    }

    public static class SongViewHolder extends RecyclerView.ViewHolder {
        final CornerAsyncImageView cover;
        final TextView songName;
        final TextView singerName;
        final TextView playCount;
        final ImageView levelIcon;
        final CheckBox check;
        final TextView downloaded;

        SongViewHolder(View itemView) {
            super(itemView);
            // Each id must exist in album_download_song_item; setClickable is called on check
            // below, so that view in particular must be found.
            cover = itemView.findViewById(R.id.album_download_song_cover);
            songName = itemView.findViewById(R.id.album_download_song_name);
            singerName = itemView.findViewById(R.id.album_download_song_singer);
            playCount = itemView.findViewById(R.id.album_download_song_play_count);
            levelIcon = itemView.findViewById(R.id.album_download_song_level);
            check = itemView.findViewById(R.id.album_download_song_check);
            downloaded = itemView.findViewById(R.id.album_download_song_downloaded);
            // The row takes the taps; the check only shows the state.
            check.setClickable(false);
        }
    }
}
