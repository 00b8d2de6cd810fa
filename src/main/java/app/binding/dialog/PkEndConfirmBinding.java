/*
 * Inflates and binds a confirmation layout whose ConstraintLayout root holds two AsyncImageViews,
 * a poster ImageView and three TextViews. The one-argument inflate passes a null parent and false
 * to the three-argument inflate, which inflates detached, adds to the parent on request, and calls
 * bind. bind fetches the six children in a fixed order and throws a NullPointerException naming
 * the first missing id. The two image views are exposed under two field names each. Every static
 * entry first checks a bit in SwordSwitches.switches13 and returns SwordProxy's result when the
 * bit is set and the call is supported.
 */
package app.binding.dialog;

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
import com.lordaren.img.image.view.AsyncImageView;
import com.belrinor.singpal.R;

public final class PkEndConfirmBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Bound from cover_vs_role_a; it is the same object as coverVsRoleA.
     */
    @NonNull
    public final AsyncImageView coverRoleA;

    /**
     * Bound from cover_vs_role_b; it is the same object as coverVsRoleB.
     */
    @NonNull
    public final AsyncImageView coverRoleB;

    /**
     * The same views under their layout ids' names, as the dialog reads them.
     */
    @NonNull
    public final AsyncImageView coverVsRoleA;

    @NonNull
    public final AsyncImageView coverVsRoleB;

    @NonNull
    public final ImageView ivVsPoster;

    @NonNull
    public final TextView tvDialogTitle;

    @NonNull
    public final TextView tvQuitButton;

    @NonNull
    public final TextView tvQuitDesc;

    /**
     * There are seven parameters but nine fields; the alias fields take their values from
     * coverRoleA and coverRoleB.
     */
    public PkEndConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull AsyncImageView coverRoleA,
            @NonNull AsyncImageView coverRoleB, @NonNull ImageView ivVsPoster, @NonNull TextView tvDialogTitle,
            @NonNull TextView tvQuitButton, @NonNull TextView tvQuitDesc) {
        this.rootView = rootView;
        this.coverRoleA = coverRoleA;
        this.coverRoleB = coverRoleB;
        // Reuses the constructor arguments, so each alias pair shares one view and changes made
        // through either name affect both.
        this.coverVsRoleA = coverRoleA;
        this.coverVsRoleB = coverRoleB;
        this.ivVsPoster = ivVsPoster;
        this.tvDialogTitle = tvDialogTitle;
        this.tvQuitButton = tvQuitButton;
        this.tvQuitDesc = tvQuitDesc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PkEndConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null) {
            if (((switches13[261] >> 1) & 1) > 0) {
                SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(inflater, null, 30890);
                if (proxyOneArg.isSupported) {
                    return (PkEndConfirmBinding) proxyOneArg.result;
                }
            }
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PkEndConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null) {
            if (((switches13[262] >> 1) & 1) > 0) {
                SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{inflater, parent, attachToParent}, null, 30898);
                if (proxyMoreArgs.isSupported) {
                    return (PkEndConfirmBinding) proxyMoreArgs.result;
                }
            }
        }
        // The inflater is not asked to attach, so bind receives the layout root and not the
        // parent.
        View inflate = inflater.inflate(R.layout.layout_pk_end_confirm, parent, false);
        // A null parent with attachToParent true makes addView throw.
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static PkEndConfirmBinding bind(@NonNull View rootView) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null) {
            if (((switches13[263] >> 0) & 1) > 0) {
                SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(rootView, null, 30905);
                if (proxyOneArg.isSupported) {
                    return (PkEndConfirmBinding) proxyOneArg.result;
                }
            }
        }
        // i moves ahead of each of the six lookups; for example, if the first five are found, a
        // missing tv_quit_desc leaves i at R.id.tv_quit_desc for the message.
        int i = R.id.cover_vs_role_a;
        AsyncImageView asyncImageView = (AsyncImageView) ViewBindings.findChildViewById(rootView, R.id.cover_vs_role_a);
        if (asyncImageView != null) {
            i = R.id.cover_vs_role_b;
            AsyncImageView asyncImageView2 = (AsyncImageView) ViewBindings.findChildViewById(rootView, R.id.cover_vs_role_b);
            if (asyncImageView2 != null) {
                i = R.id.iv_vs_poster;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_vs_poster);
                if (imageView != null) {
                    i = R.id.tv_dialog_title;
                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_dialog_title);
                    if (textView != null) {
                        i = R.id.tv_quit_button;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_quit_button);
                        if (textView2 != null) {
                            i = R.id.tv_quit_desc;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_quit_desc);
                            if (textView3 != null) {
                                // The views are passed in lookup order, which matches the
                                // constructor's parameter order; the root cast throws
                                // ClassCastException if the top view is not a ConstraintLayout.
                                return new PkEndConfirmBinding((ConstraintLayout) rootView, asyncImageView, asyncImageView2, imageView, textView, textView2, textView3);
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup; the message is the resource name of i.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
