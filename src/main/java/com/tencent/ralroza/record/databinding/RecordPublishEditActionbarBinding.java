/*
 * Binds the publish edit action bar, a done button and a song-title text, to a typed holder. The
 * one-argument inflate delegates to the three-argument inflate, which inflates the layout and
 * hands the root to bind; bind finds both children and builds the holder. Each static method may
 * instead return a proxy result, gated by one bit of SwordSwitches.switches9.
 */
package com.tencent.ralroza.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.AppAutoButton;
import com.belrinor.singpal.R;

public final class RecordPublishEditActionbarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Cast to AppAutoButton in bind, so the view under publish_actionbar_edit_done must be that
     * class, or bind throws ClassCastException.
     */
    @NonNull
    public final AppAutoButton publishActionbarEditDone;

    @NonNull
    public final TextView publishActionbarEditSongTitle;

    private RecordPublishEditActionbarBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppAutoButton publishActionbarEditDone,
            @NonNull TextView publishActionbarEditSongTitle) {
        this.rootView = rootView;
        this.publishActionbarEditDone = publishActionbarEditDone;
        this.publishActionbarEditSongTitle = publishActionbarEditSongTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecordPublishEditActionbarBinding inflate(@NonNull LayoutInflater inflater) {
        byte[] switches9 = SwordSwitches.switches9;
        // Tests bit 4 of element 134: a byte of 16 gives 16 >> 4 = 1, so the proxy is consulted; a
        // null array skips it.
        if (switches9 != null && (switches9[134] >> 4 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(inflater, null, 20277);
            if (proxyOneArg.isSupported) {
                return (RecordPublishEditActionbarBinding) proxyOneArg.result;
            }
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecordPublishEditActionbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[134] >> 6 & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{inflater, parent, attachToParent}, null, 20279);
            if (proxyMoreArgs.isSupported) {
                return (RecordPublishEditActionbarBinding) proxyMoreArgs.result;
            }
        }
        // Inflated with attachToRoot false so that the returned view is the layout root, not
        // parent.
        View root = inflater.inflate(R.layout.record_publish_edit_actionbar, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecordPublishEditActionbarBinding bind(@NonNull View rootView) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[135] >> 1 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(rootView, null, 20282);
            if (proxyOneArg.isSupported) {
                return (RecordPublishEditActionbarBinding) proxyOneArg.result;
            }
        }
        // id always names the view currently being looked up: if the done button is found but the
        // title is not, id holds publish_actionbar_edit_song_title when the exception is built.
        int id = R.id.publish_actionbar_edit_done;
        AppAutoButton publishActionbarEditDone = (AppAutoButton) ViewBindings.findChildViewById(rootView, R.id.publish_actionbar_edit_done);
        if (publishActionbarEditDone != null) {
            id = R.id.publish_actionbar_edit_song_title;
            TextView publishActionbarEditSongTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.publish_actionbar_edit_song_title);
            if (publishActionbarEditSongTitle != null) {
                // Both lookups succeeded; the root itself must be a ConstraintLayout for this
                // cast.
                return new RecordPublishEditActionbarBinding((ConstraintLayout) rootView, publishActionbarEditDone, publishActionbarEditSongTitle);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
