/*
 * Supplies a placeholder row. createView inflates the empty layout, unless SwordProxy supplies a
 * view, and bindView does nothing, so no message data is shown.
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

public class EmptyAdapter implements ItemView {

    @Override
    @NonNull
    public View createView(@NonNull Fragment fragment, @NonNull ViewGroup parent, int type) {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && (switches[29] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{fragment, parent, type}, this, 26636);
            if (result.isSupported) {
                return (View) result.result;
            }
        }
        // Inflated without a parent, so the layout's root gets no layout params from the list and
        // is not attached here.
        return LayoutInflater.from(fragment.getContext())
                .inflate(R.layout.message_adapter_empty, null);
    }

    /**
     * The bind is empty, so a reused placeholder shows only what its layout defines.
     */
    @Override
    public void bindView(KtvBaseFragment baseFragment, final MessageViewHolder holder) {
    }
}
