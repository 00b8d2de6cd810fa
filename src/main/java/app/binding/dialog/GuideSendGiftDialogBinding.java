/*
 * Inflates and binds a dialog layout whose ConstraintLayout root holds a send TextView, an
 * AsyncImageView, a RichTextView and a second TextView. The one-argument inflate passes a null
 * parent and false to the three-argument inflate, which inflates the layout without attaching it,
 * adds it to the parent on request, and then calls bind. bind fetches the four children in a fixed
 * order and throws a NullPointerException naming the first absent id. Before its own body, each
 * static method checks a bit in SwordSwitches.switches13 and returns SwordProxy's result when the
 * bit is set and the proxy marks the call supported.
 */
package app.binding.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.richtext.RichTextView;
import com.lordaren.img.image.view.AsyncImageView;
import com.belrinor.singpal.R;

/**
 * All view fields are final and non-null, so a binding always points at the views it was built
 * from.
 */
public final class GuideSendGiftDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView btnSend;

    @NonNull
    public final AsyncImageView ivGiftLogo;

    @NonNull
    public final RichTextView tvContent;

    @NonNull
    public final TextView tvCostExplain;

    /**
     * Argument order matches the field order; bind passes the views in the same order it looks
     * them up.
     */
    public GuideSendGiftDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSend,
            @NonNull AsyncImageView ivGiftLogo, @NonNull RichTextView tvContent, @NonNull TextView tvCostExplain) {
        this.rootView = rootView;
        this.btnSend = btnSend;
        this.ivGiftLogo = ivGiftLogo;
        this.tvContent = tvContent;
        this.tvCostExplain = tvCostExplain;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuideSendGiftDialogBinding inflate(@NonNull LayoutInflater inflater) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null) {
            // Falls through to the normal body when the array is null, the bit is clear, or
            // isSupported is false.
            if (((switches13[242] >> 6) & 1) > 0) {
                SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(inflater, null, 30743);
                if (proxyOneArg.isSupported) {
                    return (GuideSendGiftDialogBinding) proxyOneArg.result;
                }
            }
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideSendGiftDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null) {
            if (((switches13[243] >> 3) & 1) > 0) {
                SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{inflater, parent, attachToParent}, null, 30748);
                if (proxyMoreArgs.isSupported) {
                    return (GuideSendGiftDialogBinding) proxyMoreArgs.result;
                }
            }
        }
        // The inflater never attaches, so the returned view is the layout root; attaching is done
        // separately below so bind does not receive the parent.
        View inflate = inflater.inflate(R.layout.dialog_guide_send_gift, parent, false);
        // A true attachToParent with a null parent makes addView throw.
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static GuideSendGiftDialogBinding bind(@NonNull View rootView) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null) {
            if (((switches13[244] >> 5) & 1) > 0) {
                SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(rootView, null, 30758);
                if (proxyOneArg.isSupported) {
                    return (GuideSendGiftDialogBinding) proxyOneArg.result;
                }
            }
        }
        // i is advanced before each lookup; for example, a layout lacking only tv_cost_explain
        // reaches the throw with i equal to R.id.tv_cost_explain.
        int i = R.id.btn_send;
        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_send);
        if (textView2 != null) {
            i = R.id.iv_gift_logo;
            AsyncImageView asyncImageView = (AsyncImageView) ViewBindings.findChildViewById(rootView, R.id.iv_gift_logo);
            if (asyncImageView != null) {
                i = R.id.tv_content;
                RichTextView richTextView = (RichTextView) ViewBindings.findChildViewById(rootView, R.id.tv_content);
                if (richTextView != null) {
                    i = R.id.tv_cost_explain;
                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_cost_explain);
                    if (textView != null) {
                        // The root cast requires the layout's top view to be a ConstraintLayout,
                        // otherwise ClassCastException is thrown.
                        return new GuideSendGiftDialogBinding((ConstraintLayout) rootView, textView2, asyncImageView, richTextView, textView);
                    }
                }
            }
        }
        // The message holds the resource name of the id in i, the first one not found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
