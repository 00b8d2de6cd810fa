/*
 * Binds one PlaySongData to a row of the mini bar list, showing the song name, the singer and a
 * playing indicator. A row counts as playing when its play song id and play type match the song
 * from the static sharedPlayer.getMiniBar(). Playing rows get the selected text color and a
 * visible animation; other rows get the normal colors and a paused, hidden animation. Detach
 * pauses the animation and recycle stops it.
 */
package com.tencent.karaoke.module.minibar;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tencent.karaoke.widget.animationview.MVView;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.AbstractItemDelegate;
import com.tencent.ralroza.lib_common_ui.widget.richtext.RichTextView;
import com.belrinor.singpal.R;

import app.photo2.RedLoadingDots;

import minibar.MiniBarManager;

public class MiniBarItemViewHolder extends AbstractItemDelegate<PlaySongData> {

    public View itemView;
    public TextView songNameView;
    public RichTextView authorView;
    public MVView animView;

    /**
     * Static and shared by all holders; bindData uses it directly, so it must be assigned before
     * any row is bound.
     */
    public static MiniBarManager sharedPlayer;
    public Resources resources;

    public MiniBarItemViewHolder(Context context, @NonNull ViewGroup data, int diff) {
        super(context, data, diff);

        resources = context.getResources();
        // Inflated with attachToRoot set to false; the view returned by getItemView is the one the
        // list places.
        itemView = LayoutInflater.from(context).inflate(
                R.layout.minibar_expand_item_layout,
                data,
                false
        );

        songNameView = itemView.findViewById(R.id.minibar_expand_item_song_name);
        authorView = itemView.findViewById(R.id.minibar_expand_item_author);
        animView = itemView.findViewById(R.id.minibar_expand_item_image);
    }

    @NonNull
    @Override
    public View getItemView() {
        return itemView;
    }

    @Override
    public void bindData(PlaySongData data, int extra) {
        final byte[] bytes = SwordSwitches.switches20;
        if (bytes != null && ((bytes[101] >> 6) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{data, extra}, this, 46415).isSupported) {
            return;
        }
        songNameView.setText(data.getSongName());
        authorView.setText(data.getSingerName());

        PlaySongData playingSong = sharedPlayer.getMiniBar();
        // A row with a null id is never playing. Matching ids are not enough, because the play
        // type must match too, so the same song under another type is not highlighted.
        boolean isPlaying = playingSong != null
                && data.getPlaySongId() != null
                && data.getPlaySongId().equals(playingSong.getPlaySongId())
                && data.getPlayType() == playingSong.getPlayType();

        if (isPlaying) {
            animView.setVisibility(View.VISIBLE);

            // The interval and dots listener are set only while isIdle is true, so a bind while
            // the animation is not idle adds no further listener.
            if (animView.isIdle()) {
                animView.setInterval(143);
                RedLoadingDots redLoadingDots = new RedLoadingDots();
                animView.addListener(redLoadingDots);
            }

            // While the player is playing, the animation is paused and then resumed; otherwise it
            // is left paused, so the indicator stays visible but still.
            if (sharedPlayer.isPlaying()) {
                animView.pause();
                animView.resume();
            } else {
                animView.pause();
            }

            songNameView.setTextColor(resources.getColor(R.color.mini_bar_item_selected_color));
            authorView.setTextColor(resources.getColor(R.color.mini_bar_item_selected_color));
        } else {
            songNameView.setTextColor(resources.getColor(R.color.text_color_primary));
            authorView.setTextColor(resources.getColor(R.color.text_color_sencondary));
            animView.pause();
            animView.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateData(PlaySongData data, int extra, Object payload) {
        final byte[] bytes = SwordSwitches.switches20;
        if (bytes != null && ((bytes[103] >> 3) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{data, extra, payload}, this, 46428).isSupported) {
            return;
        }
        super.updateData(data, extra, payload);
        // Payload updates rebind the whole row, so the highlight and animation are recomputed from
        // the player's current song.
        bindData(data, extra);
    }

    @Override
    public void onViewDetachedFromWindow() {
        final byte[] bytes = SwordSwitches.switches20;
        if (bytes != null && ((bytes[104] >> 2) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 46435).isSupported) {
            return;
        }
        super.onViewDetachedFromWindow();

        // Detach only pauses the animation; the full stop and listener cleanup happen in
        // onViewRecycled.
        animView.pause();
    }

    @Override
    public void onViewRecycled() {
        final byte[] bytes = SwordSwitches.switches20;
        if (bytes != null && ((bytes[104] >> 0) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 46433).isSupported) {
            return;
        }
        super.onViewRecycled();

        // Stopped and hidden so a reused holder starts without the indicator. Listeners are
        // cleared only when the view is not idle.
        animView.stop();
        if (!animView.isIdle())
            animView.clearListeners();
        animView.setVisibility(View.GONE);
    }
}
