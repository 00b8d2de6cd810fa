/*
 * Supplies the placeholder row from empty_msg_layout. bindView hides the status_tip text when
 * AccountFacade reports the account available. It also makes a tap anywhere on the row call
 * onRefresh on the holder's cellInfo. Both methods can be cut short by a SwordSwitches bit plus a
 * supported SwordProxy result, and the click handler runs its own such check.
 */
package app.message.view;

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
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.belrinor.singpal.R;

import app.account.AccountFacade;

public class EmptyMessageAdapter implements ItemView {
    @Override
    @NonNull
    public View createView(@NonNull Fragment fragment, @NonNull ViewGroup viewGroup, int i) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[40] >> 7 & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{fragment, viewGroup, i}, this, 26728);
            if (proxyMoreArgs.isSupported) {
                return (View) proxyMoreArgs.result;
            }
        }
        return LayoutInflater.from(fragment.getContext()).inflate(R.layout.empty_msg_layout, viewGroup, false);
    }

    @Override
    public void bindView(KtvBaseFragment ktvBaseFragment, final MessageViewHolder messageViewHolder) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[39] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{ktvBaseFragment, messageViewHolder}, this, 26717).isSupported) {
            return;
        }
        // Visibility 4 is View.INVISIBLE, so the tip keeps its space in the layout; when the
        // account is not available, the tip's visibility is left unchanged.
        if (AccountFacade.INSTANCE.isAvailable()) {
            TextView textView = (TextView) messageViewHolder.findView(R.id.status_tip);
            // The null check lets the bind go on even if the inflated view has no status_tip.
            if (textView != null) {
                textView.setVisibility(4);
            }
        }
        // This is an anonymous class rather than a lambda, so inside onClick, this is the
        // listener, and that is what the proxy receives.
        messageViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                byte[] switches = SwordSwitches.switches12;
                if (switches != null && (switches[39] >> 1 & 1) > 0
                        && SwordProxy.proxyOneArg(view, this, 26714).isSupported) {
                    return;
                }
                // Every tap calls onRefresh again; nothing here stops repeated taps from firing
                // repeated refreshes.
                messageViewHolder.cellInfo.onRefresh();
            }
        });
    }
}
