/*
 * Binds a layout whose LinearLayout root holds a single sentence TextView. The no-parent inflate
 * delegates to the three-argument form, which inflates detached, attaches on request and passes
 * the inflated root to bind. bind throws a NullPointerException naming the id if the text view is
 * absent. SwordProxy can take over any of the three entry points when their switch bit is set.
 */
package com.tencent.ralroza.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

/**
 * 录制-截取歌词：RecordingCutLyricBinding.
 */
public final class RecordingCutLyricBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * 录制-截取歌词，展示句子
     */
    @NonNull
    public final TextView sentenceTextView;

    private RecordingCutLyricBinding(@NonNull LinearLayout rootView,
            @NonNull TextView sentenceTextView) {
        this.rootView = rootView;
        this.sentenceTextView = sentenceTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecordingCutLyricBinding inflate(@NonNull LayoutInflater inflater) {
        byte[] switches = SwordSwitches.switches9;
        // Bit 0 of byte 139: shifting by zero leaves the byte unchanged, so any odd value such as
        // 0x01 takes the proxy branch.
        if (switches != null && ((switches[139] >> 0) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(inflater, null, 20313);
            if (proxyOneArg.isSupported) {
                return (RecordingCutLyricBinding) proxyOneArg.result;
            }
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecordingCutLyricBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[139] >> 3) & 1) > 0) {
            SwordProxyResult proxyMoreArgs =
                    SwordProxy.proxyMoreArgs(new Object[] {inflater, parent, attachToParent}, null, 20316);
            if (proxyMoreArgs.isSupported) {
                return (RecordingCutLyricBinding) proxyMoreArgs.result;
            }
        }
        // attachToRoot is false so that inflate returns the layout's own root; parent, if given,
        // only supplies layout params.
        View root = inflater.inflate(R.layout.recording_cut_lyric, parent, false);
        // Passing true with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecordingCutLyricBinding bind(@NonNull View rootView) {
        byte[] switches = SwordSwitches.switches9;
        // Bit 7 of byte 139: a byte of 0x80 is -128 when signed, and shifting it by 7 gives -1,
        // whose low bit is 1, so sign extension does not change the test.
        if (switches != null && ((switches[139] >> 7) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(rootView, null, 20320);
            if (proxyOneArg.isSupported) {
                return (RecordingCutLyricBinding) proxyOneArg.result;
            }
        }
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.sentenceTextView;
            TextView sentenceTextView = ViewBindings.findChildViewById(rootView, id);
            if (sentenceTextView == null) {
                break missingId;
            }

            // The cast requires the passed view to be a LinearLayout; any other type throws
            // ClassCastException here.
            return new RecordingCutLyricBinding((LinearLayout) rootView, sentenceTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
