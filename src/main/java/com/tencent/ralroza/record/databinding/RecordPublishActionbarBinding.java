/*
 * Wraps the inflated publish action-bar layout in a holder that exposes its six child views as
 * final typed fields. Control flows from the one-argument inflate to the three-argument inflate,
 * which inflates the layout and passes its root to bind. bind finds every required child and
 * builds the holder. Each static entry point first tests one bit of SwordSwitches.switches9; if
 * that bit is set and the proxy result reports isSupported, it returns that result instead of
 * running its own body.
 */
package com.tencent.ralroza.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

public final class RecordPublishActionbarBinding implements ViewBinding {
    /**
     * Held as ConstraintLayout because bind casts the bound root to that type; getRoot returns
     * this same instance.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView actionbarReturn;

    @NonNull
    public final ImageView publishActionbarMenu;

    @NonNull
    public final TextView publishActionbarSongRank;

    @NonNull
    public final TextView publishActionbarSongScore;

    @NonNull
    public final TextView publishActionbarSongTitle;

    /**
     * Typed as plain View, so bind applies no cast and accepts any view class under
     * score_action_area.
     */
    @NonNull
    public final View scoreActionArea;

    /**
     * Arguments are positional and several share a type (two ImageView, three TextView), so
     * swapping two of them in bind would still compile but would wire the wrong view to a field.
     */
    private RecordPublishActionbarBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView actionbarReturn, @NonNull ImageView publishActionbarMenu,
            @NonNull TextView publishActionbarSongRank, @NonNull TextView publishActionbarSongScore,
            @NonNull TextView publishActionbarSongTitle, @NonNull View scoreActionArea) {
        this.rootView = rootView;
        this.actionbarReturn = actionbarReturn;
        this.publishActionbarMenu = publishActionbarMenu;
        this.publishActionbarSongRank = publishActionbarSongRank;
        this.publishActionbarSongScore = publishActionbarSongScore;
        this.publishActionbarSongTitle = publishActionbarSongTitle;
        this.scoreActionArea = scoreActionArea;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecordPublishActionbarBinding inflate(@NonNull LayoutInflater inflater) {
        // (b >> 5 & 1) > 0 tests bit 5 of element 135: a byte of 32 gives 32 >> 5 = 1 and 1 & 1 =
        // 1, so the proxy is asked; a byte of 16 gives 0 and normal inflation runs. A null array
        // skips the test.
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[135] >> 5 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(inflater, null, 20286);
            // Only a result flagged isSupported short-circuits; otherwise control falls through to
            // the normal path.
            if (proxyOneArg.isSupported) {
                return (RecordPublishActionbarBinding) proxyOneArg.result;
            }
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecordPublishActionbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[136] >> 4 & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{inflater, parent, attachToParent}, null, 20293);
            if (proxyMoreArgs.isSupported) {
                return (RecordPublishActionbarBinding) proxyMoreArgs.result;
            }
        }
        // attachToRoot is false, so inflate returns the layout's own root rather than parent,
        // which is the view bind needs; a non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.record_publish_actionbar, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecordPublishActionbarBinding bind(@NonNull View rootView) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[137] >> 3 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(rootView, null, 20300);
            if (proxyOneArg.isSupported) {
                return (RecordPublishActionbarBinding) proxyOneArg.result;
            }
        }
        // id is updated before each lookup, so when a lookup returns null the final throw names
        // that first missing view. For example, if actionbar_return is found but
        // publish_actionbar_menu is not, id holds publish_actionbar_menu and the later lookups
        // never run.
        int id = R.id.actionbar_return;
        // findChildViewById searches below rootView and returns null when the ID is absent; a view
        // of another class under that ID fails this cast with ClassCastException.
        ImageView actionbarReturn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.actionbar_return);
        if (actionbarReturn != null) {
            id = R.id.publish_actionbar_menu;
            ImageView publishActionbarMenu = (ImageView) ViewBindings.findChildViewById(rootView, R.id.publish_actionbar_menu);
            if (publishActionbarMenu != null) {
                id = R.id.publish_actionbar_song_rank;
                TextView publishActionbarSongRank = (TextView) ViewBindings.findChildViewById(rootView, R.id.publish_actionbar_song_rank);
                if (publishActionbarSongRank != null) {
                    id = R.id.publish_actionbar_song_score;
                    TextView publishActionbarSongScore = (TextView) ViewBindings.findChildViewById(rootView, R.id.publish_actionbar_song_score);
                    if (publishActionbarSongScore != null) {
                        id = R.id.publish_actionbar_song_title;
                        TextView publishActionbarSongTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.publish_actionbar_song_title);
                        if (publishActionbarSongTitle != null) {
                            id = R.id.score_action_area;
                            View scoreActionArea = ViewBindings.findChildViewById(rootView, R.id.score_action_area);
                            if (scoreActionArea != null) {
                                return new RecordPublishActionbarBinding((ConstraintLayout) rootView, actionbarReturn, publishActionbarMenu, publishActionbarSongRank, publishActionbarSongScore, publishActionbarSongTitle, scoreActionArea);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; getResourceName gives the full package:type/entry name
        // of id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
