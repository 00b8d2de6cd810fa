/*
 * Binds the record_fragment_duet layout: a RelativeLayout root holding a PrerecordBottomView, a
 * LyricPreviewView, a RoleChooseView and a card wrapped in its own DownloadNote binding. Both
 * inflate overloads lead into bind, which checks the four children in order and throws an
 * exception naming the first missing id. Each static entry may instead return a SwordProxy result
 * when its switch bit is set.
 */
package com.tencent.ralroza.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.record.module.prerecord.ui.PrerecordBottomView;
import com.tencent.ralroza.record.module.prerecord.ui.RoleChooseView;
import com.tencent.ralroza.record.module.recording.ui.cutlyric.widget.LyricPreviewView;
import com.belrinor.singpal.R;

import binding.DownloadNote;

public final class RecordFragmentDuetBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final PrerecordBottomView bottomGroup;

    @NonNull
    public final LyricPreviewView chorusLyricView;

    /**
     * A nested binding, not a view. bind finds the view with id join_chorus_card and passes it to
     * DownloadNote.bind, so the card's own children are reached through this object.
     */
    @NonNull
    public final DownloadNote joinChorusCard;

    @NonNull
    public final RoleChooseView roleChooseView;

    /**
     * Stores references only. Argument order must match the call in bind.
     */
    private RecordFragmentDuetBinding(@NonNull RelativeLayout rootView,
            @NonNull PrerecordBottomView bottomGroup, @NonNull LyricPreviewView chorusLyricView,
            @NonNull DownloadNote joinChorusCard, @NonNull RoleChooseView roleChooseView) {
        this.rootView = rootView;
        this.bottomGroup = bottomGroup;
        this.chorusLyricView = chorusLyricView;
        this.joinChorusCard = joinChorusCard;
        this.roleChooseView = roleChooseView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecordFragmentDuetBinding inflate(@NonNull LayoutInflater inflater) {
        byte[] switches9 = SwordSwitches.switches9;
        // Bit 1 of element 129. For example, a value of 2 gives 2 >> 1 = 1, so the call is
        // proxied.
        if (switches9 != null && (switches9[129] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(inflater, null, 20234);
            if (result.isSupported) {
                return (RecordFragmentDuetBinding) result.result;
            }
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecordFragmentDuetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        byte[] switches9 = SwordSwitches.switches9;
        // Bit 7 is the byte's sign bit. A value of -128 promotes to 0xFFFFFF80, >> 7 gives all
        // ones, and & 1 leaves 1, so any negative byte proxies this overload.
        if (switches9 != null && (switches9[129] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{inflater, parent, Boolean.valueOf(attachToParent)}, null, 20240);
            if (result.isSupported) {
                return (RecordFragmentDuetBinding) result.result;
            }
        }
        // attachToRoot stays false so the inflated root, not the parent, reaches bind; a non-null
        // parent only supplies layout params.
        View root = inflater.inflate(R.layout.record_fragment_duet, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecordFragmentDuetBinding bind(@NonNull View rootView) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[130] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(rootView, null, 20243);
            if (result.isSupported) {
                return (RecordFragmentDuetBinding) result.result;
            }
        }
        int id;
        // id is set before each lookup, so after a break it names the child that was not found.
        missingId: {
            id = R.id.bottom_group;
            PrerecordBottomView bottomGroup = ViewBindings.findChildViewById(rootView, id);
            if(bottomGroup != null) {
                id = R.id.chorusLyricView;
                LyricPreviewView chorusLyricView = ViewBindings
                        .findChildViewById(rootView, id);
                if(chorusLyricView != null) {
                    id = R.id.join_chorus_card;
                    // Looked up as a plain View and handed to DownloadNote.bind. That call runs
                    // before roleChooseView is searched, so whatever it throws propagates out of
                    // this method.
                    View joinChorusCard = ViewBindings.findChildViewById(rootView, id);
                    if(joinChorusCard != null) {
                        DownloadNote binding_joinChorusCard = DownloadNote.bind(joinChorusCard);
                        id = R.id.roleChooseView;
                        RoleChooseView roleChooseView = ViewBindings.findChildViewById(rootView, id);
                        if(roleChooseView != null) {
                            // The root is cast only here, after all four lookups succeed; a root
                            // that is not a RelativeLayout throws ClassCastException.
                            return new RecordFragmentDuetBinding((RelativeLayout) rootView, bottomGroup, chorusLyricView, binding_joinChorusCard, roleChooseView);
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
