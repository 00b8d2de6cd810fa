/*
 * Binds visitor message rows. bindUserInfo fills the header, a fixed visitor text is shown with
 * the sender's tags, and a tap on the row calls onShare on the holder's listener.
 */
package app.message.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.tencent.karaoke.module.message.adapter.MessageViewHolder;
import com.tencent.karaoke.module.message.mvp.view.EmoTextSpanView;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.belrinor.singpal.R;

public class VisitorMessageView extends MessageAdapterBaseView {

    /**
     * Reads holder.cellInfo when the tap happens and does nothing when it is null.
     */
    public static void onVisitorClick(MessageViewHolder holder, View v) {
        byte[] bytes = SwordSwitches.switches12;
        if (bytes != null && ((bytes[46] >> 0) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{holder, v}, null, 26769);
            if (proxyResult.isSupported) {
                return;
            }
        }
        if (holder.cellInfo != null) {
            holder.cellInfo.onShare(holder.presenter);
        }
    }

    @NonNull
    @Override
    public View createView(@NonNull Fragment parent, @NonNull ViewGroup parentView, int viewType) {
        byte[] bytes = SwordSwitches.switches12;
        if (bytes != null && ((bytes[44] >> 4) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{parent, parentView, viewType}, this, 26757);
            if (proxyResult.isSupported) {
                return (View) proxyResult.result;
            }
        }
        return LayoutInflater.from(parent.getContext())
                .inflate(R.layout.message_adapter_visitor, parentView, false);
    }

    @Override
    public void bindView(KtvBaseFragment parent, MessageViewHolder holder) {
        byte[] bytes = SwordSwitches.switches12;
        if (bytes != null && ((bytes[42] >> 6) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{parent, holder}, this, 26743);
            if (proxyResult.isSupported) {
                return;
            }
        }
        setFragment(parent);
        // Fills avatar, nickname and time, sets the long-press reply and reports exposure;
        // holder.cellInfo becomes the stored listener.
        bindUserInfo(holder.itemView, parent, holder.presenter, R.id.message_user_img, holder.presenter.getAvatarUrl(), R.id.message_nick_name, holder.presenter.nickName, R.id.message_time, holder.presenter.getTimeText(),
                (int) holder.presenter.from, holder.presenter.session, holder.cellInfo);

        EmoTextSpanView contain = (EmoTextSpanView) holder.findView(R.id.message_contain);
        // msg_visitor is formatted with no arguments. textTags and the key-9 entry from formatMap
        // go to setTextWithTags with it.
        contain.setTextWithTags(getString3(R.string.msg_visitor), 0, holder.presenter.textTags, formatMap(holder.presenter.authMap));

        // bindUserInfo gave holder.itemView only a long-press handler, so this tap listener sits
        // alongside it without replacing it.
        holder.itemView.setOnClickListener(v -> onVisitorClick(holder, v));
    }
}
