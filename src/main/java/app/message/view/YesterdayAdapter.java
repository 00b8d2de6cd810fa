/*
 * Supplies a row that inflates message_adapter_yesterday and binds nothing, so all of its content
 * comes from the layout.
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

public class YesterdayAdapter implements ItemView {
    /**
     * The bind is empty, so nothing from the holder's presenter appears in this row.
     */
    @Override
    public void bindView(KtvBaseFragment baseFragment, final MessageViewHolder holder) {
    }

    @Override
    @NonNull
    public View createView(@NonNull Fragment fragment, @NonNull ViewGroup parent, int type) {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && (switches[42] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{fragment, parent, type}, this, 26737);
            if (result.isSupported) {
                return (View) result.result;
            }
        }
        // Unlike EmptyAdapter, the layout is inflated against the parent with attachToRoot false,
        // so it takes layout params from the list.
        return LayoutInflater.from(fragment.getContext())
                .inflate(R.layout.message_adapter_yesterday, parent, false);
    }
}
