/*
 * Gives typed access to the root, a title image view and a title text of the
 * record_leave_to_preview_dialog layout. bind resolves both children by id and throws with the
 * name of the first one absent. inflate builds the tree and hands its root to bind. As in the
 * other bindings, each static entry point returns the proxy's result instead when its switch bit
 * is set and the proxy reports support.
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
import com.belrinor.singpal.R;

public final class RecordLeaveToPreviewDialogBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View recordLeaveTitleImg;

    @NonNull
    public final TextView recordLeaveTitleMessage;

    private RecordLeaveToPreviewDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull View recordLeaveTitleImg, @NonNull TextView recordLeaveTitleMessage) {
        this.rootView = rootView;
        this.recordLeaveTitleImg = recordLeaveTitleImg;
        this.recordLeaveTitleMessage = recordLeaveTitleMessage;
    }

    /**
     * Returns the same root instance that was given to bind, typed as ConstraintLayout rather than
     * View.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecordLeaveToPreviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Reads bit 7 of switches9[132]. A stored 128 sets that bit, while 127 does not.
        if (SwordSwitches.switches9 != null && ((SwordSwitches.switches9[132] >> 7) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(inflater, null, 20264);
            if (proxyResult.isSupported) {
                return (RecordLeaveToPreviewDialogBinding)proxyResult.result;
            }
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecordLeaveToPreviewDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        if (SwordSwitches.switches9 != null && ((SwordSwitches.switches9[133] >> 4) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{inflater, parent, attachToParent}, null, 20269);
            if (proxyResult.isSupported) {
                return (RecordLeaveToPreviewDialogBinding)proxyResult.result;
            }
        }
        // Inflates without attaching so that bind receives the dialog's layout root rather than
        // parent.
        View root = inflater.inflate(com.belrinor.singpal.R.layout.record_leave_to_preview_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecordLeaveToPreviewDialogBinding bind(@NonNull View rootView) {
        if (SwordSwitches.switches9 != null && ((SwordSwitches.switches9[134] >> 0) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(rootView, null, 20273);
            if (proxyResult.isSupported) {
                return (RecordLeaveToPreviewDialogBinding)proxyResult.result;
            }
        }
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        // With only two lookups, an early exit leaves id as either record_leave_title_img or
        // record_leave_title_message, and the exception names whichever one failed.
        missingId: {
            id = R.id.record_leave_title_img;
            View recordLeaveTitleImg = ViewBindings.findChildViewById(rootView, id);
            if (recordLeaveTitleImg == null) {
                break missingId;
            }

            id = R.id.record_leave_title_message;
            TextView recordLeaveTitleMessage = ViewBindings.findChildViewById(rootView, id);
            if (recordLeaveTitleMessage == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new RecordLeaveToPreviewDialogBinding((ConstraintLayout) rootView,
                    recordLeaveTitleImg, recordLeaveTitleMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
