/*
 * Inflates and binds a dialog layout whose ConstraintLayout root holds an avatar view, a checkable
 * follow button and a name TextView. The one-argument inflate hands off to the three-argument
 * inflate, which inflates the layout detached, adds it to the parent if asked, and passes it to
 * bind. bind looks up each child by id and throws a NullPointerException naming the first id it
 * cannot find. Each static entry first checks its bit in SwordSwitches.switches13; when that bit
 * is set and SwordProxy reports the call as supported, the proxy's result is returned in place of
 * the body.
 */
package app.binding.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView;
import com.belrinor.singpal.R;

/**
 * Built by bind or directly through the public constructor; all fields are final, so a binding
 * keeps the views it was given for its whole life.
 */
public final class GuideFollowDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CommonAvatarView avatar;

    @NonNull
    public final CheckedTextView btnFollow;

    @NonNull
    public final TextView tvName;

    public GuideFollowDialogBinding(@NonNull ConstraintLayout rootView, @NonNull CommonAvatarView avatar,
            @NonNull CheckedTextView btnFollow, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.btnFollow = btnFollow;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuideFollowDialogBinding inflate(@NonNull LayoutInflater inflater) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null) {
            // The proxy is consulted only when this bit is set; a null array, a clear bit or an
            // unsupported proxy result all fall through to the normal path.
            if (((switches13[243] >> 0) & 1) > 0) {
                SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(inflater, null, 30745);
                if (proxyOneArg.isSupported) {
                    return (GuideFollowDialogBinding) proxyOneArg.result;
                }
            }
        }
        // A null parent with false yields a detached view with no layout params taken from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideFollowDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null) {
            if (((switches13[244] >> 4) & 1) > 0) {
                SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{inflater, parent, attachToParent}, null, 30757);
                if (proxyMoreArgs.isSupported) {
                    return (GuideFollowDialogBinding) proxyMoreArgs.result;
                }
            }
        }
        // The inflater is always called with false and the view is added by hand, so bind gets the
        // layout's own root and not the parent that inflate(..., true) would return.
        View inflate = inflater.inflate(R.layout.dialog_guide_follow, parent, false);
        // parent must be non-null when attachToParent is true, otherwise addView throws.
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static GuideFollowDialogBinding bind(@NonNull View rootView) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null) {
            if (((switches13[246] >> 4) & 1) > 0) {
                SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(rootView, null, 30773);
                if (proxyOneArg.isSupported) {
                    return (GuideFollowDialogBinding) proxyOneArg.result;
                }
            }
        }
        // i holds the id currently being looked up, so the exception names the first missing view;
        // for example, if avatar and btn_follow are found but tv_name is not, i is R.id.tv_name
        // when the throw runs.
        int i = R.id.avatar;
        CommonAvatarView commonAvatarView = (CommonAvatarView) ViewBindings.findChildViewById(rootView, R.id.avatar);
        if (commonAvatarView != null) {
            i = R.id.btn_follow;
            CheckedTextView checkedTextView = (CheckedTextView) ViewBindings.findChildViewById(rootView, R.id.btn_follow);
            if (checkedTextView != null) {
                i = R.id.tv_name;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_name);
                if (textView != null) {
                    // The cast assumes the layout root is a ConstraintLayout; any other root type
                    // throws ClassCastException here.
                    return new GuideFollowDialogBinding((ConstraintLayout) rootView, commonAvatarView, checkedTextView, textView);
                }
            }
        }
        // Reached when any lookup returns null; the message uses the full resource name of i.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
