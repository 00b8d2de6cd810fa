/*
 * Provides a fixed row for the message list. createView inflates message_adapter_activity unless
 * bit 5 of switches12[22] is set and SwordProxy reports the call supported; in that case the
 * proxy's View is returned instead. bindView is empty, so the row shows only what the layout
 * defines and gets no click handling here.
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

public class ActivityMessageAdapter implements ItemView {
    @Override
    @NonNull
    public View createView(@NonNull Fragment fragment, @NonNull ViewGroup viewGroup, int i) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[22] >> 5 & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{fragment, viewGroup, i}, this, 26582);
            if (proxyMoreArgs.isSupported) {
                return (View) proxyMoreArgs.result;
            }
        }
        return LayoutInflater.from(fragment.getContext()).inflate(R.layout.message_adapter_activity, viewGroup, false);
    }

    @Override
    public void bindView(KtvBaseFragment ktvBaseFragment, MessageViewHolder messageViewHolder) {
    }
}
