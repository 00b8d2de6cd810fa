/*
 * Binds the cut-lyric recording screen layout. The three-argument inflate loads the layout,
 * optionally attaches it to a parent, and passes it to bind. bind looks up nine required child
 * views by id and hands them, with the root LinearLayout, to the private constructor. Each static
 * entry first checks a flag in SwordSwitches.switches9; if the flag is set and SwordProxy marks
 * its result as supported, that result is returned and the normal path is skipped.
 */
package com.tencent.ralroza.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.record.module.recording.ui.cutlyric.widget.LyricPreviewView;
import com.belrinor.singpal.R;

/**
 * Holds final references to the views of one inflated layout, set once by the private constructor,
 * so a binding never changes which views it points at.
 */
public final class RecordingFragmentCutLyricBinding implements ViewBinding {
    @NonNull
    public final ImageView actionbarReturn;
    @NonNull
    public final LinearLayout cutLyricLayoutControlNormal;
    @NonNull
    public final LyricPreviewView lyricCutView;
    @NonNull
    public final LinearLayout recordActionbar;
    @NonNull
    public final TextView recordOnlyView;
    @NonNull
    public final TextView recordTotalView;
    @NonNull
    public final TextView recordingActionbarSongTitle;
    @NonNull
    public final FrameLayout recordingBtnRecord;
    @NonNull
    public final FrameLayout recordingBtnResing;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Parameters come in the order bind passes them: the root first, then the children in
     * alphabetical order of their field names. Swapping two arguments of the same type, such as
     * the three TextViews, would still compile but would bind the wrong views.
     */
    private RecordingFragmentCutLyricBinding(@NonNull LinearLayout linearLayout,
                                             @NonNull ImageView imageView,
                                             @NonNull LinearLayout linearLayout2,
                                             @NonNull LyricPreviewView lyricPreviewView,
                                             @NonNull LinearLayout linearLayout3,
                                             @NonNull TextView textView,
                                             @NonNull TextView textView2,
                                             @NonNull TextView textView3,
                                             @NonNull FrameLayout frameLayout,
                                             @NonNull FrameLayout frameLayout2) {
        this.rootView = linearLayout;
        this.actionbarReturn = imageView;
        this.cutLyricLayoutControlNormal = linearLayout2;
        this.lyricCutView = lyricPreviewView;
        this.recordActionbar = linearLayout3;
        this.recordOnlyView = textView;
        this.recordTotalView = textView2;
        this.recordingActionbarSongTitle = textView3;
        this.recordingBtnRecord = frameLayout;
        this.recordingBtnResing = frameLayout2;
    }

    /**
     * Resolves every required child of an already inflated view. The view must be the layout's
     * LinearLayout root, or the cast at construction throws ClassCastException.
     */
    @NonNull
    public static RecordingFragmentCutLyricBinding bind(@NonNull View view) {
        // When the switch bit is set, the call first goes to SwordProxy. Only a result marked
        // isSupported short-circuits; otherwise the lookup below runs.
        byte[] bArr = SwordSwitches.switches9;
        if (bArr != null && ((bArr[145] >> 0) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(view, null, 20361);
            if (proxyResult.isSupported) {
                return (RecordingFragmentCutLyricBinding) proxyResult.result;
            }
        }
        // i is reassigned before each lookup, so when a lookup returns null it still holds the
        // missing id, and the nested checks stop at the first absent view. For example, if the
        // first two views exist but lyricCutView does not, i equals R.id.lyricCutView when control
        // falls through to the throw.
        int i = R.id.actionbar_return;
        // findChildViewById searches below the given view, not the view itself, and yields null
        // when the id is not found.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.cut_lyric_layout_control_normal;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                i = R.id.lyricCutView;
                LyricPreviewView lyricPreviewView = (LyricPreviewView) ViewBindings.findChildViewById(view, i);
                if (lyricPreviewView != null) {
                    i = R.id.record_actionbar;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (linearLayout2 != null) {
                        i = R.id.record_only_view;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView != null) {
                            i = R.id.record_total_view;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView2 != null) {
                                i = R.id.recording_actionbar_song_title;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView3 != null) {
                                    i = R.id.recording_btn_record;
                                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                    if (frameLayout != null) {
                                        i = R.id.recording_btn_resing;
                                        FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                        if (frameLayout2 != null) {
                                            // Reached only when all nine lookups succeeded.
                                            return new RecordingFragmentCutLyricBinding((LinearLayout) view, imageView, linearLayout, lyricPreviewView, linearLayout2, textView, textView2, textView3, frameLayout, frameLayout2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Names the id left in i by the failed lookup. A missing record_total_view, for instance,
        // gives a message ending in id/record_total_view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static RecordingFragmentCutLyricBinding inflate(@NonNull LayoutInflater layoutInflater) {
        byte[] bArr = SwordSwitches.switches9;
        if (bArr != null && ((bArr[143] >> 7) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(layoutInflater, null, 20352);
            if (proxyResult.isSupported) {
                return (RecordingFragmentCutLyricBinding) proxyResult.result;
            }
        }
        return inflate(layoutInflater, null, false);
    }

    /**
     * When z is true, viewGroup must be non-null, because it receives addView.
     */
    @NonNull
    public static RecordingFragmentCutLyricBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        byte[] bArr = SwordSwitches.switches9;
        if (bArr != null && ((bArr[144] >> 3) & 1) > 0) {
            Object[] objArr = new Object[3];
            objArr[0] = layoutInflater;
            objArr[1] = viewGroup;
            objArr[2] = Boolean.valueOf(z);
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(objArr, null, 20356);
            if (proxyResult.isSupported) {
                return (RecordingFragmentCutLyricBinding) proxyResult.result;
            }
        }
        // Inflating against viewGroup with attach set to false lets the parent supply the root's
        // layout parameters. Attachment is left to the explicit addView, so the view is added
        // exactly once.
        View inflate = layoutInflater.inflate(R.layout.recording_fragment_cut_lyric, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the same LinearLayout that bind received.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
