/*
 * Binds a layout whose single view is a CornerAsyncImageView serving as both root and image. Only
 * the three-argument inflate exists: it inflates the layout detached, optionally adds it to the
 * parent, then calls bind. bind does no child lookup and simply casts the given view. Like the
 * other entries, both static methods first check a bit in SwordSwitches.switches13 and return
 * SwordProxy's result when the bit is set and the call is supported.
 */
package app.binding.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView;
import com.belrinor.singpal.R;

import java.util.Objects;

public final class PictureCardBinding implements ViewBinding {
    @NonNull
    public final CornerAsyncImageView rootView;

    @NonNull
    public final CornerAsyncImageView cornerImage;

    /**
     * rootView and cornerImage are expected to be the same object; bind always passes one view for
     * both.
     */
    public PictureCardBinding(@NonNull CornerAsyncImageView rootView, @NonNull CornerAsyncImageView cornerImage) {
        this.rootView = rootView;
        this.cornerImage = cornerImage;
    }

    @Override
    @NonNull
    public CornerAsyncImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static PictureCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null) {
            if (((switches13[254] >> 3) & 1) > 0) {
                SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{inflater, parent, attachToParent}, null, 30836);
                if (proxyMoreArgs.isSupported) {
                    return (PictureCardBinding) proxyMoreArgs.result;
                }
            }
        }
        // Inflated with attach false so bind receives the image view itself and not the parent.
        View inflate = inflater.inflate(R.layout.item_picture_card, parent, false);
        // parent must not be null when attachToParent is true.
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static PictureCardBinding bind(@NonNull View rootView) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null) {
            if (((switches13[255] >> 2) & 1) > 0) {
                SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(rootView, null, 30843);
                if (proxyOneArg.isSupported) {
                    return (PictureCardBinding) proxyOneArg.result;
                }
            }
        }
        // A null view fails here with "rootView" as the message; a view that is not a
        // CornerAsyncImageView fails at the cast below.
        Objects.requireNonNull(rootView, "rootView");
        CornerAsyncImageView cornerAsyncImageView = (CornerAsyncImageView) rootView;
        return new PictureCardBinding(cornerAsyncImageView, cornerAsyncImageView);
    }
}
