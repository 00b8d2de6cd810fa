/*
 * Shows photos as square thumbnails, a quarter of the screen width after side spacing, and reports
 * taps through a ResultCallback. setPhotos replaces the list and rebinds everything.
 * onBindViewHolder loads each picture URL, dims position 3 under a "more" text overlay, and makes
 * the click area send code 1001 with the tapped position. Every overridden method and setPhotos
 * first check a SwordProxy switch bit, and may return early or return the proxy's result.
 */
package com.tencent.karaoke.module.user.ui.elements;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.karaoke.common.database.entity.user.PictureInfoCacheData;
import com.tencent.karaoke.module.user.ui.ResultCallback;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.ScreenUtil;
import com.belrinor.singpal.R;

import app.audio.GlobalRuntime;

import java.util.ArrayList;
import java.util.List;

public class PhotoAlbumAdapter extends RecyclerView.Adapter<PhotoViewHolder> {

    /**
     * setPhotos copies entries into this list and does not keep the caller's list.
     */
    public ArrayList<PictureInfoCacheData> photos = new ArrayList<>();
    public ResultCallback callback;
    public int itemSize;

    private static final String MORE_OVERLAY_TAG = "photo_album_more_overlay";

    public PhotoAlbumAdapter(ResultCallback callback) {
        this.callback = callback;
        // Screen width minus two small spacings, split four ways and truncated: a 1080 px screen
        // with 16 px spacing gives (1080 - 32) / 4 = 262. It is computed once here, so a later
        // width change is not picked up.
        this.itemSize =
                (int) ((ScreenUtil.getRealScreenWidth() - GlobalRuntime.getResources().getDimensionPixelOffset(R.dimen.spacingSmall) * 2.0F) / 4.0F);
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        // Hotfix hook: skip the body when a patch handles this call.
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[111] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{holder, position}, this, 3296).isSupported) {
            return;
        }
        // photos is public and could be reassigned to null; a position past the end leaves the
        // holder unchanged.
        if (photos == null || photos.size() <= position) {
            return;
        }
        String picUrl = photos.get(position).pictureUrl;
        holder.image.setAsyncImage(picUrl);
        // Holders are recycled, so an overlay added when this holder showed position 3 is removed
        // before any rebind; the tag is how it is found.
        View oldMore = holder.itemView.findViewWithTag(MORE_OVERLAY_TAG);
        if (oldMore != null) {
            ((ViewGroup) oldMore.getParent()).removeView(oldMore);
        }
        // The fourth photo carries a "more" overlay.
        if (position == 3) {
            // A new overlay is built on every bind at position 3 and added on top of the item
            // root, which must be a ViewGroup for the cast to work.
            TextView text = new TextView(holder.itemView.getContext());
            text.setTextColor(Color.WHITE);
            text.setTextSize(16.0F);
            text.setGravity(Gravity.CENTER);
            text.setBackgroundColor(Color.TRANSPARENT);
            text.setText(R.string.more);
            text.setTag(MORE_OVERLAY_TAG);

            // MATCH_PARENT on both axes makes the label cover the whole thumbnail, so the centred
            // text sits over the photo.
            FrameLayout.LayoutParams textLayout =
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
            text.setLayoutParams(textLayout);
            ((ViewGroup) holder.itemView).addView(text);
            holder.image.setAlpha(0.5f);
        } else {
            // The reset is needed because a recycled holder may still carry the 0.5 alpha from an
            // earlier bind at position 3.
            holder.image.setAlpha(1f);
        }
        // The lambda captures the position as of this bind, and each bind replaces the previous
        // listener.
        holder.clickArea.setOnClickListener(view -> {
            byte[] clickSwitches = SwordSwitches.switches2;
            if (clickSwitches != null && (clickSwitches[113] >> 2 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{position, view}, this, 3307).isSupported) {
                return;
            }
            // With no callback, taps do nothing; receivers read the tapped index from the
            // "position" key under result code 1001.
            if (callback != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                callback.onResult(1001, bundle);
            }
        });
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[111] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{parent, viewType}, this, 3290);
            if (result.isSupported) {
                return (PhotoViewHolder) result.result;
            }
        }
        // Inflating with attachToRoot false still gives the root LayoutParams from parent, which
        // are then resized below.
        View root = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.user_page_photo_album_item, parent, false);
        PhotoViewHolder holder = new PhotoViewHolder(root);

        holder.image = root.findViewById(R.id.user_page_photo);
        holder.clickArea = root.findViewById(R.id.user_page_photo_click);

        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
        if (layoutParams != null) {
            // Width and height both take itemSize, which makes every cell square.
            layoutParams.width = layoutParams.height = itemSize;
        }

        return holder;
    }

    @Override
    public int getItemCount() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[113] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 3306);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        return photos.size();
    }

    public synchronized void setPhotos(List<PictureInfoCacheData> photos) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[110] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(photos, this, 3286).isSupported) {
            return;
        }
        // A null list is ignored and keeps the current photos; an empty list clears them.
        if (photos != null) {
            this.photos.clear();
            this.photos.addAll(photos);
            notifyDataSetChanged();
        }
    }
}
