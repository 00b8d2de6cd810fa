/*
 * View binding for the audience link widget layout. inflate builds the view tree from its layout
 * resource, adds it to a parent if asked, and hands the root to bind. bind looks up six child
 * views by id and wraps them, together with the root, in one holder whose fields are all final and
 * non-null. If a view is missing, bind throws with that view's resource name, so a layout change
 * that drops or renames a view fails at the first bind rather than later as a null field.
 */
package com.tencent.karaoke.module.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.img.image.view.AsyncImageView;
import com.lordaren.rif.room.widget.GlideImageView;
import com.belrinor.singpal.R;

import org.libpag.PAGView;

public final class RifBusinessAudienceLinkWidgetLayoutBinding implements ViewBinding {

    /**
     * The RelativeLayout passed to bind; getRoot returns it.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * 副播头像
     */
    @NonNull
    public final GlideImageView rifBusinessAudienceLinkAvatar;

    /**
     * 副播头像背景
     */
    @NonNull
    public final AsyncImageView rifBusinessAudienceLinkBg;

    /**
     * 连麦挂断示意
     */
    @NonNull
    public final GlideImageView rifBusinessAudienceLinkHangUpGv;

    /**
     * 副播名称
     */
    @NonNull
    public final TextView rifBusinessAudienceLinkNameTv;

    /**
     * 头像光环
     */
    @NonNull
    public final GlideImageView rifBusinessAvatarCircleBorder;

    /**
     * 副播跳动音波视图
     */
    @NonNull
    public final PAGView rifBusinessLinkPkAudioWaveformPag;

    /**
     * Private, so instances come only from bind, after every child has been found non-null.
     */
    private RifBusinessAudienceLinkWidgetLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull GlideImageView rifBusinessAudienceLinkAvatar,
            @NonNull AsyncImageView rifBusinessAudienceLinkBg,
            @NonNull GlideImageView rifBusinessAudienceLinkHangUpGv,
            @NonNull TextView rifBusinessAudienceLinkNameTv,
            @NonNull GlideImageView rifBusinessAvatarCircleBorder,
            @NonNull PAGView rifBusinessLinkPkAudioWaveformPag) {
        this.rootView = rootView;
        this.rifBusinessAudienceLinkAvatar = rifBusinessAudienceLinkAvatar;
        this.rifBusinessAudienceLinkBg = rifBusinessAudienceLinkBg;
        this.rifBusinessAudienceLinkHangUpGv = rifBusinessAudienceLinkHangUpGv;
        this.rifBusinessAudienceLinkNameTv = rifBusinessAudienceLinkNameTv;
        this.rifBusinessAvatarCircleBorder = rifBusinessAvatarCircleBorder;
        this.rifBusinessLinkPkAudioWaveformPag = rifBusinessLinkPkAudioWaveformPag;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RifBusinessAudienceLinkWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        byte[] bArr = SwordSwitches.switches8;
        // When the switch bit is set and the proxy supports the call, the proxy's binding is
        // returned and no inflation happens here.
        if (bArr != null && ((bArr[123] >> 5) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(inflater, null, 17790);
            if (proxyResult.isSupported) {
                return (RifBusinessAudienceLinkWidgetLayoutBinding) proxyResult.result;
            }
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RifBusinessAudienceLinkWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        byte[] bArr = SwordSwitches.switches8;
        if (bArr != null && ((bArr[124] >> 3) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{inflater, parent, Boolean.valueOf(attachToParent)}, null, 17796);
            if (proxyResult.isSupported) {
                return (RifBusinessAudienceLinkWidgetLayoutBinding) proxyResult.result;
            }
        }
        // Inflates with attach set to false and adds the view itself afterwards, so bind always
        // gets the layout's own root rather than the parent; a given parent still supplies the
        // layout params.
        View root = inflater.inflate(R.layout.rif_business_audience_link_widget_layout, parent, false);
        // parent must be non-null when attachToParent is true, or addView is called on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RifBusinessAudienceLinkWidgetLayoutBinding bind(@NonNull View rootView) {
        byte[] bArr = SwordSwitches.switches8;
        if (bArr != null && ((bArr[125] >> 1) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(rootView, null, 17802);
            if (proxyResult.isSupported) {
                return (RifBusinessAudienceLinkWidgetLayoutBinding) proxyResult.result;
            }
        }
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step stores its id in id before the lookup, so after a break, id names the view
        // that was not found.
        missingId: {
            // Lookups run in a fixed order and stop at the first missing view; views after it are
            // not checked.
            id = R.id.rif_business_audience_link_avatar;
            GlideImageView rifBusinessAudienceLinkAvatar = ViewBindings.findChildViewById(rootView, id);
            if (rifBusinessAudienceLinkAvatar == null) {
                break missingId;
            }

            id = R.id.rif_business_audience_link_bg;
            AsyncImageView rifBusinessAudienceLinkBg = ViewBindings.findChildViewById(rootView, id);
            if (rifBusinessAudienceLinkBg == null) {
                break missingId;
            }

            id = R.id.rif_business_audience_link_hang_up_gv;
            GlideImageView rifBusinessAudienceLinkHangUpGv = ViewBindings.findChildViewById(rootView, id);
            if (rifBusinessAudienceLinkHangUpGv == null) {
                break missingId;
            }

            id = R.id.rif_business_audience_link_name_tv;
            TextView rifBusinessAudienceLinkNameTv = ViewBindings.findChildViewById(rootView, id);
            if (rifBusinessAudienceLinkNameTv == null) {
                break missingId;
            }

            id = R.id.rif_business_avatar_circle_border;
            GlideImageView rifBusinessAvatarCircleBorder = ViewBindings.findChildViewById(rootView, id);
            if (rifBusinessAvatarCircleBorder == null) {
                break missingId;
            }

            id = R.id.rif_business_link_pk_audio_waveform_pag;
            PAGView rifBusinessLinkPkAudioWaveformPag = ViewBindings.findChildViewById(rootView, id);
            if (rifBusinessLinkPkAudioWaveformPag == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new RifBusinessAudienceLinkWidgetLayoutBinding((RelativeLayout) rootView,
                    rifBusinessAudienceLinkAvatar, rifBusinessAudienceLinkBg, rifBusinessAudienceLinkHangUpGv,
                    rifBusinessAudienceLinkNameTv, rifBusinessAvatarCircleBorder, rifBusinessLinkPkAudioWaveformPag);
        }
        // Reached only through a break; getResourceName turns the id into its package:type/name
        // text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
