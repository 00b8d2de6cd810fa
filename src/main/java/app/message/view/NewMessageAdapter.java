/*
 * Inflates message_adapter_new as a fixed list row. createView returns the SwordProxy result
 * instead when bit 5 of switches12[37] is set and the proxy reports support. bindView does
 * nothing, so all of the row's content comes from the layout resource and this class attaches no
 * listener.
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

public class NewMessageAdapter implements ItemView {
    @Override
    @NonNull
    public View createView(@NonNull Fragment fragment, @NonNull ViewGroup viewGroup, int i) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[37] >> 5 & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{fragment, viewGroup, i}, this, 26702);
            if (proxyMoreArgs.isSupported) {
                return (View) proxyMoreArgs.result;
            }
        }
        return LayoutInflater.from(fragment.getContext()).inflate(R.layout.message_adapter_new, viewGroup, false);
    }

    @Override
    public void bindView(KtvBaseFragment ktvBaseFragment, MessageViewHolder messageViewHolder) {
    }
}
