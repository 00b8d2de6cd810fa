/*
 * Binds the chorus dialog layout. It covers a title, left and right avatar images with a center
 * line, cancel and confirm buttons, and a top layer with a loading spinner, loading text and its
 * own cancel button. bind first consults a SwordProxy hook gated by a bit in
 * SwordSwitches.switches6 and returns the proxy's binding when it is supported. Otherwise it looks
 * up the ten required children one after another, each lookup nested inside the previous success,
 * and constructs the binding only when all are present. The first absent child ends the search,
 * and its resource name goes into a NullPointerException.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.rif.widget.view.CircleProgressBar;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView;
import com.belrinor.singpal.R;

public final class RoomChorusBinding implements ViewBinding {
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final AppCompatImageView centerLine;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final CornerAsyncImageView leftAvatar;
    @NonNull
    public final CircleProgressBar loadingProgress;
    @NonNull
    public final CornerAsyncImageView rightAvatar;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView topCancelButton;
    /**
     * A child ConstraintLayout found by id, distinct from rootView.
     */
    @NonNull
    public final ConstraintLayout topLayer;
    @NonNull
    public final TextView topLoadingText;

    /**
     * The parameter order differs from the field declaration order; bind passes its arguments in
     * this constructor order.
     */
    public RoomChorusBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelButton, @NonNull TextView confirmButton, @NonNull AppCompatImageView centerLine, @NonNull CornerAsyncImageView leftAvatar, @NonNull CornerAsyncImageView rightAvatar, @NonNull TextView titleView, @NonNull TextView topCancelButton, @NonNull CircleProgressBar loadingProgress, @NonNull ConstraintLayout topLayer, @NonNull TextView topLoadingText) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.centerLine = centerLine;
        this.leftAvatar = leftAvatar;
        this.rightAvatar = rightAvatar;
        this.titleView = titleView;
        this.topCancelButton = topCancelButton;
        this.loadingProgress = loadingProgress;
        this.topLayer = topLayer;
        this.topLoadingText = topLoadingText;
    }

    @NonNull
    public static RoomChorusBinding bind(@NonNull View view) {
        byte[] switches = SwordSwitches.switches6;
        if (switches != null) {
            // Gated by bit 3 of entry 101; a null array, a clear bit or an unsupported result
            // leads to the normal lookup.
            int bits = switches[101];
            if (((bits >> 3) & 1) > 0 && ((bits >> 3) & 1) == 1) {
                SwordProxyResult result = SwordProxy.proxyOneArg(view, null, 12812);
                if (result.isSupported) {
                    return (RoomChorusBinding) result.result;
                }
            }
        }
        // i is updated before each lookup, so when the chain stops it holds the id that was just
        // found null. For example, if the left avatar is absent, i is room_chorus_left_avatar when
        // the throw runs.
        int i = R.id.room_chorus_btn_cancel;
        TextView cancelButton = (TextView) ViewBindings.findChildViewById(view, R.id.room_chorus_btn_cancel);
        if (cancelButton != null) {
            i = R.id.room_chorus_btn_sure;
            TextView confirmButton = (TextView) ViewBindings.findChildViewById(view, R.id.room_chorus_btn_sure);
            if (confirmButton != null) {
                i = R.id.room_chorus_center_line;
                AppCompatImageView centerLine = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.room_chorus_center_line);
                if (centerLine != null) {
                    i = R.id.room_chorus_left_avatar;
                    CornerAsyncImageView leftAvatar = (CornerAsyncImageView) ViewBindings.findChildViewById(view, R.id.room_chorus_left_avatar);
                    if (leftAvatar != null) {
                        i = R.id.room_chorus_right_avatar;
                        CornerAsyncImageView rightAvatar = (CornerAsyncImageView) ViewBindings.findChildViewById(view, R.id.room_chorus_right_avatar);
                        if (rightAvatar != null) {
                            i = R.id.room_chorus_title_view;
                            TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.room_chorus_title_view);
                            if (titleView != null) {
                                i = R.id.room_chorus_top_btn_cancel;
                                TextView topCancelButton = (TextView) ViewBindings.findChildViewById(view, R.id.room_chorus_top_btn_cancel);
                                if (topCancelButton != null) {
                                    i = R.id.room_chorus_top_icon_loading;
                                    // If the view with this id is not a CircleProgressBar, the
                                    // explicit cast throws ClassCastException instead of the view
                                    // being reported missing.
                                    CircleProgressBar loadingProgress = (CircleProgressBar) ViewBindings.findChildViewById(view, R.id.room_chorus_top_icon_loading);
                                    if (loadingProgress != null) {
                                        i = R.id.room_chorus_top_layer;
                                        ConstraintLayout topLayer = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.room_chorus_top_layer);
                                        if (topLayer != null) {
                                            i = R.id.room_chorus_top_text_loading;
                                            TextView topLoadingText = (TextView) ViewBindings.findChildViewById(view, R.id.room_chorus_top_text_loading);
                                            if (topLoadingText != null) {
                                                // The root is cast to ConstraintLayout only here,
                                                // after all ten children were found.
                                                return new RoomChorusBinding((ConstraintLayout) view, cancelButton, confirmButton, centerLine, leftAvatar, rightAvatar, titleView, topCancelButton, loadingProgress, topLayer, topLoadingText);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the last assigned id into its full name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
