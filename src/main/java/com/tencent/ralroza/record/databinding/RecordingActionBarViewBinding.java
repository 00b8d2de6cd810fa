/*
 * Binds the recording action bar layout to typed references for its ConstraintLayout root and four
 * children. The three static factories each first test one bit of SwordSwitches.switches9 and, if
 * the bit is set and SwordProxy marks the call supported, return the proxy's object instead.
 * Otherwise inflate(LayoutInflater) delegates to the three-argument inflate, which delegates to
 * bind. Only bind builds an instance, so every field it fills is non-null.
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

public final class RecordingActionBarViewBinding implements ViewBinding {
    /**
     * Layout root. bind casts the passed view to ConstraintLayout, so a layout whose root is
     * another type fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView recordingActionbarMenu;

    @NonNull
    public final ImageView recordingActionbarReturn;

    @NonNull
    public final TextView recordingActionbarSongTitle;

    @NonNull
    public final View recordingRedDot;

    /**
     * Private, so the only way to get an instance is through bind, which checks each child for
     * null first.
     */
    private RecordingActionBarViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView recordingActionbarMenu, @NonNull ImageView recordingActionbarReturn,
            @NonNull TextView recordingActionbarSongTitle, @NonNull View recordingRedDot) {
        this.rootView = rootView;
        this.recordingActionbarMenu = recordingActionbarMenu;
        this.recordingActionbarReturn = recordingActionbarReturn;
        this.recordingActionbarSongTitle = recordingActionbarSongTitle;
        this.recordingRedDot = recordingRedDot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecordingActionBarViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Bit 0 of switches9[136] gates the proxy. A null array, a clear bit or an unsupported
        // result all fall through to the normal path.
        if (SwordSwitches.switches9 != null && ((SwordSwitches.switches9[136] >> 0 & 1) > 0)) {
            SwordProxyResult result = SwordProxy.proxyOneArg(inflater,null, 20289);
            if(result.isSupported) {
                return (RecordingActionBarViewBinding)result.result;
            }
        }
        // Inflates without a parent, so no parent layout params are applied and the root stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecordingActionBarViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        if (SwordSwitches.switches9 != null && ((SwordSwitches.switches9[136] >> 5 & 1) > 0)) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{inflater, parent, Boolean.valueOf(attachToParent)},null, 20294);
            if(result.isSupported) {
                return (RecordingActionBarViewBinding)result.result;
            }
        }
        // Passing false makes inflate return the layout's own root rather than parent, while
        // parent still supplies layout params. Attaching is then done by hand, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.recording_action_bar_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecordingActionBarViewBinding bind(@NonNull View rootView) {
        if (SwordSwitches.switches9 != null && ((SwordSwitches.switches9[137] >> 4 & 1) > 0)) {
            SwordProxyResult result = SwordProxy.proxyOneArg(rootView,null, 20301);
            if(result.isSupported) {
                return (RecordingActionBarViewBinding)result.result;
            }
        }
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // A break from this block skips the return and lands at the throw, with id still holding
        // the failed lookup. For example, if only recording_actionbar_return is absent, id equals
        // R.id.recording_actionbar_return when the block exits.
        missingId: {
            id = R.id.recording_actionbar_menu;
            View recordingActionbarMenu = ViewBindings.findChildViewById(rootView, id);
            if (recordingActionbarMenu == null) {
                break missingId;
            }

            id = R.id.recording_actionbar_return;
            View recordingActionbarReturn = ViewBindings.findChildViewById(rootView, id);
            if (recordingActionbarReturn == null) {
                break missingId;
            }

            id = R.id.recording_actionbar_song_title;
            View recordingActionbarSongTitle = ViewBindings.findChildViewById(rootView, id);
            if (recordingActionbarSongTitle == null) {
                break missingId;
            }

            id = R.id.recording_red_dot;
            View recordingRedDot = ViewBindings.findChildViewById(rootView, id);
            if (recordingRedDot == null) {
                break missingId;
            }

            // Children are fetched as plain View and cast here. A child of another type than
            // declared throws ClassCastException rather than the missing-view error.
            return new RecordingActionBarViewBinding((ConstraintLayout) rootView,
                    (ImageView) recordingActionbarMenu, (ImageView) recordingActionbarReturn,
                    (TextView) recordingActionbarSongTitle, recordingRedDot);
        }
        // getResourceName gives the package:type/entry form of the id, which is appended to the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
