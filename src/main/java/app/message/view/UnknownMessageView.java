/*
 * Minimal row binder that inflates its layout and fills only the message time. It implements
 * ItemView directly, so it stores no fragment or listener and registers no taps.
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

public class UnknownMessageView implements ItemView {
    @NonNull
    @Override
    public View createView(@NonNull Fragment parent, @NonNull ViewGroup group, int viewType) {
        byte[] bytes = SwordSwitches.switches12;
        if (bytes != null && ((bytes[43] >> 5) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{parent, group, viewType}, this, 26750);
            if (proxyResult.isSupported) {
                return (View) proxyResult.result;
            }
        }
        // With false, the view is not attached to group here; the caller adds it.
        return LayoutInflater.from(parent.getContext())
                .inflate(R.layout.message_adapter_unknown, group, false);
    }

    @Override
    public void bindView(KtvBaseFragment parent, MessageViewHolder holder) {
        byte[] bytes = SwordSwitches.switches12;
        if (bytes != null && ((bytes[42] >> 2) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{parent, holder}, this, 26739);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // message_time must exist in the layout, because the cast and setText run unchecked.
        TextView time = (TextView) holder.findView(R.id.message_time);
        time.setText(holder.presenter.getTimeText());
    }
}
