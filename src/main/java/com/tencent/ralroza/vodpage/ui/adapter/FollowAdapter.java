/*
 * Rows live in a private list that updateData refills; onBindViewHolder fills each holder's cover,
 * song name and owner name from the RecHcCacheData at its position and hangs a join click on the
 * row, which joinDuet turns into a recording entry through RecordService2's builder. The adapter
 * itself never calls notify after a refill.
 */
package com.tencent.ralroza.vodpage.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrinor.singpal.R;
import com.lordaren.img.image.view.AsyncImageView;
import com.tencent.ralroza.vodservice_interface.model.RecHcCacheData;

import java.util.ArrayList;
import java.util.List;

import app.recording.bridge.RecordService2;
import service.ServiceLocator;

/**
 * The duets that followed users started (the duet page's follow tab): each row shows the song, its
 * cover and the first singer, and its button joins the duet in the recording.
 */
public class FollowAdapter extends RecyclerView.Adapter<FollowAdapter.FollowViewHolder> {

    private final Activity activity;
    /**
     * Owned by the adapter: updateData copies the given elements in, so later edits to the
     * caller's list do not change the rows.
     */
    private final List<RecHcCacheData> items = new ArrayList<>();

    public FollowAdapter(Activity activity, List<RecHcCacheData> items) {
        this.activity = activity;
        // A null list here leaves the adapter with zero rows.
        updateData(items);
    }

    /** Replaces the rows with a copy of the given list; the caller refreshes the list. */
    public void updateData(List<RecHcCacheData> data) {
        // Clearing first means a null or empty argument empties the rows instead of keeping the
        // old ones.
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
    }

    @NonNull
    @Override
    public FollowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vod_hc_follow_item, parent, false);
        return new FollowViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FollowViewHolder holder, int position) {
        // The position indexes items directly, so it stays valid only while the list view has been
        // refreshed after the last updateData.
        RecHcCacheData item = items.get(position);
        holder.cover.setAsyncImage(item.CoverUrl);
        holder.songName.setText(item.SongName);
        holder.owner.setText(item.HcName);
        // Each bind replaces the listener, so a recycled holder's button always joins the item it
        // was last bound to.
        holder.join.setOnClickListener(v -> joinDuet(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Opens the recording that joins the duet work. */
    private void joinDuet(RecHcCacheData item) {
        // Starts nothing when no activity was given or it is already closing, such as a tap that
        // lands while the page finishes.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The builder takes the duet from the work's song mid, ugc id, name and mask, then its
        // cover and the first singer's uid; start launches the recording.
        ServiceLocator.getInstance().getService(RecordService2.class).enterRecord()
                .setDuetSong(item.SongMid, item.UgcId, item.SongName, item.UgcMask)
                .setCoverUrl(item.CoverUrl)
                .setOwnerUid(item.HcUid)
                .start();
    }

    public static class FollowViewHolder extends RecyclerView.ViewHolder {
        public final AsyncImageView cover;
        public final TextView songName;
        public final TextView owner;
        public final View join;

        public FollowViewHolder(@NonNull View itemView) {
            super(itemView);
            // The views are looked up once per holder, so each bind reuses them.
            cover = itemView.findViewById(R.id.vod_hc_follow_cover);
            songName = itemView.findViewById(R.id.vod_hc_follow_song_name);
            owner = itemView.findViewById(R.id.vod_hc_follow_owner);
            join = itemView.findViewById(R.id.vod_hc_follow_join);
        }
    }
}
