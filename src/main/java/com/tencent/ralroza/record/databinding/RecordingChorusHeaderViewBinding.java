/*
 * Holds the chorus header's six views: a background image, an avatar and an indicator for each of
 * the first and second singer. inflate attaches the layout into a required parent and binds that
 * parent, so the binding's root is the caller's container. bind checks the six ids in a fixed
 * order (backgrounds, then avatars, then indicators) and throws naming the first one not found.
 * Both static methods can be answered by SwordProxy when their bit in SwordSwitches.switches9 is
 * set, which skips the code below.
 */
package com.tencent.ralroza.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.RoundAsyncImageView;
import com.belrinor.singpal.R;

import java.util.Objects;

/**
 * 录制-合唱顶部：RecordingChorusHeaderViewBinding
 */
public final class RecordingChorusHeaderViewBinding implements ViewBinding {
    /**
     * A plain View rather than a specific layout type, since it is whatever parent or view was
     * passed to bind.
     */
    @NonNull
    private final View rootView;

    /**
     * 录制-合唱顶部-第一个人背景
     */
    @NonNull
    public final RoundAsyncImageView recordingChorusBackgroundFirst;

    /**
     * 录制-合唱顶部-第二个人背景
     */
    @NonNull
    public final RoundAsyncImageView recordingChorusBackgroundSecond;

    /**
     * 录制-合唱顶部-第一个人头像
     */
    @NonNull
    public final CommonAvatarView recordingChorusHeaderFirst;

    /**
     * 录制-合唱顶部-第二个人头像
     */
    @NonNull
    public final CommonAvatarView recordingChorusHeaderSecond;

    /**
     * 录制-合唱顶部-第一个人指示
     */
    @NonNull
    public final ImageView recordingChorusIndicatorFirst;

    /**
     * 录制-合唱顶部-第二个人指示
     */
    @NonNull
    public final ImageView recordingChorusIndicatorSecond;

    /**
     * Private; each instance comes from bind only after all six views were found.
     */
    private RecordingChorusHeaderViewBinding(@NonNull View rootView,
            @NonNull RoundAsyncImageView recordingChorusBackgroundFirst,
            @NonNull RoundAsyncImageView recordingChorusBackgroundSecond,
            @NonNull CommonAvatarView recordingChorusHeaderFirst,
            @NonNull CommonAvatarView recordingChorusHeaderSecond,
            @NonNull ImageView recordingChorusIndicatorFirst,
            @NonNull ImageView recordingChorusIndicatorSecond) {
        this.rootView = rootView;
        this.recordingChorusBackgroundFirst = recordingChorusBackgroundFirst;
        this.recordingChorusBackgroundSecond = recordingChorusBackgroundSecond;
        this.recordingChorusHeaderFirst = recordingChorusHeaderFirst;
        this.recordingChorusHeaderSecond = recordingChorusHeaderSecond;
        this.recordingChorusIndicatorFirst = recordingChorusIndicatorFirst;
        this.recordingChorusIndicatorSecond = recordingChorusIndicatorSecond;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RecordingChorusHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        byte[] switches = SwordSwitches.switches9;
        // Bit 5 of byte 140 gates the proxy: a byte of 0x20 shifts to 1 and takes the branch,
        // while 0xDF, with that bit clear, gives 0 and falls through.
        if (switches != null && ((switches[140] >> 5) & 1) > 0) {
            SwordProxyResult proxyMoreArgs =
                    SwordProxy.proxyMoreArgs(new Object[] {inflater, parent}, null, 20326);
            // The result is cast without a check, so an object of another type would throw
            // ClassCastException here.
            if (proxyMoreArgs.isSupported) {
                return (RecordingChorusHeaderViewBinding) proxyMoreArgs.result;
            }
        }
        // A null parent fails here with the message "parent", before any inflation happens.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.recording_chorus_header_view, parent);
        // Binds parent rather than a layout root, because the two-argument inflate attaches the
        // layout's views to parent and returns parent itself.
        return bind(parent);
    }

    @NonNull
    public static RecordingChorusHeaderViewBinding bind(@NonNull View rootView) {
        byte[] switches = SwordSwitches.switches9;
        // Bit 2 of byte 141 gates this proxy, tested the same way as the one in inflate.
        if (switches != null && ((switches[141] >> 2) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(rootView, null, 20331);
            if (proxyOneArg.isSupported) {
                return (RecordingChorusHeaderViewBinding) proxyOneArg.result;
            }
        }
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.recording_chorus_background_first;
            // The lookup order decides which id is reported when several views are missing: with
            // both backgrounds absent, only the first background's name appears in the message.
            RoundAsyncImageView recordingChorusBackgroundFirst = ViewBindings.findChildViewById(rootView, id);
            if (recordingChorusBackgroundFirst == null) {
                break missingId;
            }

            id = R.id.recording_chorus_background_second;
            RoundAsyncImageView recordingChorusBackgroundSecond = ViewBindings.findChildViewById(rootView, id);
            if (recordingChorusBackgroundSecond == null) {
                break missingId;
            }

            // Avatars are resolved as CommonAvatarView; the generic lookup casts to that type, so
            // a different view class under this id throws ClassCastException.
            id = R.id.recording_chorus_header_first;
            CommonAvatarView recordingChorusHeaderFirst = ViewBindings.findChildViewById(rootView, id);
            if (recordingChorusHeaderFirst == null) {
                break missingId;
            }

            id = R.id.recording_chorus_header_second;
            CommonAvatarView recordingChorusHeaderSecond = ViewBindings.findChildViewById(rootView, id);
            if (recordingChorusHeaderSecond == null) {
                break missingId;
            }

            id = R.id.recording_chorus_indicator_first;
            ImageView recordingChorusIndicatorFirst = ViewBindings.findChildViewById(rootView, id);
            if (recordingChorusIndicatorFirst == null) {
                break missingId;
            }

            id = R.id.recording_chorus_indicator_second;
            ImageView recordingChorusIndicatorSecond = ViewBindings.findChildViewById(rootView, id);
            if (recordingChorusIndicatorSecond == null) {
                break missingId;
            }

            // Reached only after all six lookups returned views.
            return new RecordingChorusHeaderViewBinding(rootView, recordingChorusBackgroundFirst,
                    recordingChorusBackgroundSecond, recordingChorusHeaderFirst, recordingChorusHeaderSecond,
                    recordingChorusIndicatorFirst, recordingChorusIndicatorSecond);
        }
        // Runs only by way of a break, so id always holds the id that was just looked up and found
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
