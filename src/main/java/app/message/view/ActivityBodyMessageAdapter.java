/*
 * Builds and binds the list row for an activity-style message. createView inflates
 * message_adapter_activity_body. bindView fills the logo, title and content from the holder's
 * attachment and routes a row tap to onItemClick, which passes that attachment to the holder's
 * fragment through onMarqueeClick. Each method first tests a bit of SwordSwitches.switches12; when
 * the bit is set and SwordProxy reports the call supported, the method returns early and skips its
 * own body.
 */
package app.message.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.tencent.karaoke.module.message.adapter.MessageViewHolder;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.RoundAsyncImageView;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.belrinor.singpal.R;

public class ActivityBodyMessageAdapter extends MessageAdapterBaseView {
    /**
     * Static, so the proxy call receives null instead of this, and the click lambda in bindView
     * can call it directly.
     */
    public static void onItemClick(MessageViewHolder messageViewHolder, View view) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[27] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{messageViewHolder, view}, null, 26620).isSupported) {
            return;
        }
        messageViewHolder.fragment.onMarqueeClick(messageViewHolder.attachment);
    }

    @Override
    @NonNull
    public View createView(@NonNull Fragment fragment, @NonNull ViewGroup viewGroup, int i) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[26] >> 0 & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{fragment, viewGroup, i}, this, 26609);
            if (proxyMoreArgs.isSupported) {
                return (View) proxyMoreArgs.result;
            }
        }
        // attachToRoot is false, so the view gets layout params from the parent but is returned
        // unattached for the caller to add.
        return LayoutInflater.from(fragment.getContext()).inflate(R.layout.message_adapter_activity_body, viewGroup, false);
    }

    @Override
    public void bindView(KtvBaseFragment ktvBaseFragment, final MessageViewHolder messageViewHolder) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[23] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{ktvBaseFragment, messageViewHolder}, this, 26592).isSupported) {
            return;
        }
        setFragment(ktvBaseFragment);
        RoundAsyncImageView roundAsyncImageView = (RoundAsyncImageView) messageViewHolder.findView(R.id.msg_activity_logo);
        TextView textView = (TextView) messageViewHolder.findView(R.id.msg_activity_title);
        TextView textView2 = (TextView) messageViewHolder.findView(R.id.msg_activity_content);
        // The default logo is set on every bind, so the row shows it whenever logoUrl is null or
        // empty; a non-empty URL then requests the async image on top of it.
        roundAsyncImageView.setImageResource(R.drawable.msg_activity_default_logo);
        if (!TextUtils.isEmpty(messageViewHolder.attachment.logoUrl)) {
            roundAsyncImageView.setAsyncImage(messageViewHolder.attachment.logoUrl);
        }
        textView.setText(messageViewHolder.attachment.title);
        // Visibility 0 is View.VISIBLE and 8 is View.GONE, so a null or empty content removes the
        // line from the layout instead of leaving blank space.
        if (!TextUtils.isEmpty(messageViewHolder.attachment.content)) {
            textView2.setVisibility(0);
            textView2.setText(messageViewHolder.attachment.content);
        } else {
            textView2.setVisibility(8);
        }
        // The lambda captures this holder, so each bind replaces the itemView listener with one
        // tied to the current message.
        messageViewHolder.itemView.setOnClickListener(view -> onItemClick(messageViewHolder, view));
    }
}
