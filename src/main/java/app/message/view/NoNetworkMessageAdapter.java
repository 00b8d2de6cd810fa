/*
 * Shows the no-network row from message_no_network_layout and turns the whole row into a retry
 * control: a tap calls onRefresh on the holder's cellInfo. bindView sets no text or visibility,
 * only the listener. bindView and the click handler each test their own bit in
 * SwordSwitches.switches12 and return early when SwordProxy reports the call supported.
 */
package app.message.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.tencent.karaoke.module.message.adapter.MessageViewHolder;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.belrinor.singpal.R;

public class NoNetworkMessageAdapter implements ItemView {
    @Override
    @NonNull
    public View createView(@NonNull Fragment fragment, @NonNull ViewGroup viewGroup, int i) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[41] >> 2 & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{fragment, viewGroup, i}, this, 26731);
            if (proxyMoreArgs.isSupported) {
                return (View) proxyMoreArgs.result;
            }
        }
        return LayoutInflater.from(fragment.getContext()).inflate(R.layout.message_no_network_layout, viewGroup, false);
    }

    @Override
    public void bindView(KtvBaseFragment ktvBaseFragment, final MessageViewHolder messageViewHolder) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[40] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{ktvBaseFragment, messageViewHolder}, this, 26721).isSupported) {
            return;
        }
        // The holder parameter is final so the anonymous listener can capture it; each bind
        // installs a fresh listener tied to that holder, and this inside onClick is the listener
        // passed to the proxy.
        messageViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                byte[] switches = SwordSwitches.switches12;
                if (switches != null && (switches[40] >> 1 & 1) > 0
                        && SwordProxy.proxyOneArg(view, this, 26722).isSupported) {
                    return;
                }
                messageViewHolder.cellInfo.onRefresh();
            }
        });
    }
}
