/*
 * Binds a preview layout whose RelativeLayout root holds a ProgressBar and a TouchImageView. The
 * three-argument inflate inflates the layout detached, adds it to the parent when asked, and hands
 * it to bind. bind looks up the two children and uses the root as both rootView and container.
 * Both static entries first check a bit in SwordSwitches.switches13 and return SwordProxy's result
 * when it is set and the call is supported.
 */
package app.binding.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.imagecropview.TouchImageView;
import com.belrinor.singpal.R;

public final class PicturePreviewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Refers to the same RelativeLayout as rootView; bind passes the root for both.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TouchImageView touchImageView;

    public PicturePreviewBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progressBar,
            @NonNull RelativeLayout container, @NonNull TouchImageView touchImageView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.container = container;
        this.touchImageView = touchImageView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PicturePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null) {
            if (((switches13[255] >> 5) & 1) > 0) {
                SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{inflater, parent, attachToParent}, null, 30846);
                if (proxyMoreArgs.isSupported) {
                    return (PicturePreviewBinding) proxyMoreArgs.result;
                }
            }
        }
        // The inflater does not attach, so the view passed to bind is the layout root.
        View inflate = inflater.inflate(R.layout.item_picture_preview, parent, false);
        // A null parent with attachToParent true makes addView throw.
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static PicturePreviewBinding bind(@NonNull View rootView) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null) {
            if (((switches13[257] >> 0) & 1) > 0) {
                SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(rootView, null, 30857);
                if (proxyOneArg.isSupported) {
                    return (PicturePreviewBinding) proxyOneArg.result;
                }
            }
        }
        // i starts at touch_image_view because that is the id left to report once the progress bar
        // is found; only the else branch switches it to progress_bar.
        int i = R.id.touch_image_view;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress_bar);
        if (progressBar != null) {
            // The cast happens only after progress_bar is found, so a missing progress bar is
            // reported before any ClassCastException from a non-RelativeLayout root.
            RelativeLayout relativeLayout = (RelativeLayout) rootView;
            TouchImageView touchImageView = (TouchImageView) ViewBindings.findChildViewById(rootView, R.id.touch_image_view);
            if (touchImageView != null) {
                return new PicturePreviewBinding(relativeLayout, progressBar, relativeLayout, touchImageView);
            }
        } else {
            i = R.id.progress_bar;
        }
        // For example, a layout with progress_bar but no touch_image_view throws naming
        // touch_image_view, while a missing progress_bar is reported even if touch_image_view is
        // also absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
