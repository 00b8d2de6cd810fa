/*
 * Binds reply message rows. bindQuickReply fills the header, song cover and quick-reply control,
 * then the reply text is set. Tapping the text reports a content click and opens either the
 * comment detail or the album, depending on messageType.
 */
package app.message.view;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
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
import com.tencent.ralroza.message.MessageContext;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.belrinor.singpal.R;

public class ReplyMessageView extends MessageAdapterBaseView {

    /**
     * The click is reported by messageId before navigating. Both targets need the fragment that
     * bindView stored, or they do nothing.
     */
    private void onReplyClick(MessageViewHolder holder, View v) {
        byte[] bytes = SwordSwitches.switches12;
        if (bytes != null && ((bytes[46] >> 6) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{holder, v}, this, 26775);
            if (proxyResult.isSupported) {
                return;
            }
        }
        MessageContext.getNewMessageReporter().reportContentClick(holder.presenter.messageId);
        // 4104 is the song message type; everything else opens the album
        if (holder.presenter.messageType == 4104) {
            navigateToDetail(holder.presenter);
        } else {
            navigateToAlbum(holder.presenter);
        }
    }

    @NonNull
    @Override
    public View createView(@NonNull Fragment parent, @NonNull ViewGroup parentView, int viewType) {
        byte[] bytes = SwordSwitches.switches12;
        if (bytes != null && ((bytes[46] >> 2) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{parent, parentView, viewType}, this, 26771);
            if (proxyResult.isSupported) {
                return (View) proxyResult.result;
            }
        }
        // parentView supplies layout params only. With false, the caller attaches the view.
        return LayoutInflater.from(parent.getContext())
                .inflate(R.layout.message_adapter_reply, parentView, false);
    }

    @Override
    public void bindView(KtvBaseFragment parent, MessageViewHolder holder) {
        byte[] bytes = SwordSwitches.switches12;
        if (bytes != null && ((bytes[43] >> 1) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{parent, holder}, this, 26746);
            if (proxyResult.isSupported) {
                return;
            }
        }
        setFragment(parent);
        View item = holder.itemView;
        // holder.cellInfo becomes the listener for avatar, cover, long-press and reply taps.
        bindQuickReply(item, parent, holder.presenter, R.id.message_user_img, holder.presenter.getAvatarUrl(), R.id.message_nick_name, holder.presenter.nickName, R.id.message_time, holder.presenter.getTimeText(),
                R.id.message_song_img, holder.presenter.coverUrl, R.id.message_quick_comment, (int) holder.presenter.from, holder.presenter.session, holder.cellInfo);

        EmoTextSpanView contain = (EmoTextSpanView) holder.findView(R.id.message_contain);
        String title = "";
        if (holder.presenter.songName != null && !holder.presenter.songName.isEmpty()) {
            title = holder.presenter.songName;
        }

        String reply = "";
        if (holder.presenter.replyContent != null && !holder.presenter.replyContent.isEmpty()) {
            // Escaping matters because the text goes through Html.fromHtml below. A reply of a<b
            // becomes a&lt;b and then displays as a<b instead of opening a tag.
            reply = TextUtils.htmlEncode(holder.presenter.replyContent);
        }

        // messageType 4104 picks msg_reply_song and any other picks msg_reply_album. The escaped
        // reply fills the resource's format argument before the HTML is parsed.
        Spanned string = Html.fromHtml(getString3(holder.presenter.messageType == 4104 ? R.string.msg_reply_song : R.string.msg_reply_album, reply));

        contain.setTextWithTags(string, 0, holder.presenter.textTags, formatMap(holder.presenter.authMap));
        contain.setOnClickListener(v -> onReplyClick(holder, v));
    }
}
