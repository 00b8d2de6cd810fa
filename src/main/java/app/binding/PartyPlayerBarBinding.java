/*
 * Binds the party player bar: a song-name pager, an album frame and cover, play/pause and tuner
 * icons, a play progress bar, a loading indicator, an empty-name text and an album view. Only bind
 * is offered, so the caller supplies an already-inflated root, which must be a ConstraintLayout.
 * bind may be answered early by the proxy when its switch bit is set and the proxy reports
 * support. Otherwise it looks up nine children by id in order, fails with the first missing id's
 * name, and builds the binding. Five views are also kept under shorter alias fields that point at
 * the same objects.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.ColorProgressBar;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.RoundAsyncImageView;
import com.belrinor.singpal.R;

public final class PartyPlayerBarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ViewPager2 bannerSongName;

    @NonNull
    public final FrameLayout flAlbumContainer;

    @NonNull
    public final ImageView ivPlayOrPause;

    @NonNull
    public final RoundAsyncImageView ivSongCover;

    @NonNull
    public final ImageView ivTuner;

    /**
     * Not a child lookup: bind passes the root itself here, so this is the same object as
     * rootView.
     */
    @NonNull
    public final ConstraintLayout playerBarContent;

    @NonNull
    public final ProgressBar playProgressBar;

    @NonNull
    public final ColorProgressBar songLoading;

    @NonNull
    public final TextView tvSongNameEmpty;

    /**
     * Typed as a plain View, so bind accepts whatever view class the layout declares for v_album
     * without a cast.
     */
    @NonNull
    public final View vAlbum;

    /** The views above, under the names the social play control reads them by. */
    @NonNull
    public final FrameLayout albumContainer;

    @NonNull
    public final ImageView playOrPause;

    @NonNull
    public final RoundAsyncImageView songCover;

    @NonNull
    public final ImageView tuner;

    @NonNull
    public final TextView songNameEmpty;

    public PartyPlayerBarBinding(@NonNull ConstraintLayout rootView,
            @NonNull ViewPager2 bannerSongName,
            @NonNull FrameLayout flAlbumContainer,
            @NonNull ImageView ivPlayOrPause,
            @NonNull RoundAsyncImageView ivSongCover,
            @NonNull ImageView ivTuner,
            @NonNull ConstraintLayout playerBarContent,
            @NonNull ProgressBar playProgressBar,
            @NonNull ColorProgressBar songLoading,
            @NonNull TextView tvSongNameEmpty,
            @NonNull View vAlbum) {
        this.rootView = rootView;
        this.bannerSongName = bannerSongName;
        this.flAlbumContainer = flAlbumContainer;
        this.ivPlayOrPause = ivPlayOrPause;
        this.ivSongCover = ivSongCover;
        this.ivTuner = ivTuner;
        this.playerBarContent = playerBarContent;
        this.playProgressBar = playProgressBar;
        this.songLoading = songLoading;
        this.tvSongNameEmpty = tvSongNameEmpty;
        this.vAlbum = vAlbum;
        // Each alias receives the same argument as its original field, so both names always reach
        // one view; changing one assignment without the other would split them.
        this.albumContainer = flAlbumContainer;
        this.playOrPause = ivPlayOrPause;
        this.songCover = ivSongCover;
        this.tuner = ivTuner;
        this.songNameEmpty = tvSongNameEmpty;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PartyPlayerBarBinding bind(@NonNull View view) {
        byte[] switches = SwordSwitches.switches6;
        // A null table or a clear bit skips the proxy; a set bit with an unsupported proxy result
        // also falls through to the normal lookups.
        if (switches != null && ((switches[111] >> 4) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(view, null, 12893);
            if (proxyOneArg.isSupported) {
                return (PartyPlayerBarBinding) proxyOneArg.result;
            }
        }
        // i holds the id being searched at each step; if iv_tuner were missing, i would equal
        // R.id.iv_tuner when control falls out of the nested ifs, and the message names it.
        int i = R.id.banner_song_name;
        ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, R.id.banner_song_name);
        if (viewPager2 != null) {
            i = R.id.fl_album_container;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_album_container);
            if (frameLayout != null) {
                i = R.id.iv_play_or_pause;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_play_or_pause);
                if (imageView != null) {
                    i = R.id.iv_song_cover;
                    RoundAsyncImageView roundAsyncImageView = (RoundAsyncImageView) ViewBindings.findChildViewById(view, R.id.iv_song_cover);
                    if (roundAsyncImageView != null) {
                        i = R.id.iv_tuner;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_tuner);
                        if (imageView2 != null) {
                            // The root is cast only after the first five lookups succeed, so a
                            // missing child among those is reported before a wrong root type could
                            // raise ClassCastException.
                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                            i = R.id.play_progress_bar;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.play_progress_bar);
                            if (progressBar != null) {
                                i = R.id.song_loading;
                                ColorProgressBar colorProgressBar = (ColorProgressBar) ViewBindings.findChildViewById(view, R.id.song_loading);
                                if (colorProgressBar != null) {
                                    i = R.id.tv_song_name_empty;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_song_name_empty);
                                    if (textView != null) {
                                        i = R.id.v_album;
                                        View findChildViewById = ViewBindings.findChildViewById(view, R.id.v_album);
                                        if (findChildViewById != null) {
                                            // constraintLayout appears twice, filling rootView and
                                            // playerBarContent; the two ImageViews (play/pause,
                                            // tuner) share a type, so swapping them here would
                                            // compile and bind the wrong icon.
                                            return new PartyPlayerBarBinding(constraintLayout, viewPager2, frameLayout, imageView, roundAsyncImageView, imageView2, constraintLayout, progressBar, colorProgressBar, textView, findChildViewById);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name of the
        // id stored in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
