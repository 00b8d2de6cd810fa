/*
 * Renders a comment message row. bindView fills the user block, song cover and quick-comment view
 * through the base-class bindQuickReply. It then fills a template with the comment and the reply
 * text. The template and the tap destination are both chosen by one test on the presenter's type:
 * type 4099 uses the song template and opens the detail page, and every other type uses the album
 * template and opens the album page. As in the sibling adapters, each method consults a bit in
 * SwordSwitches.switches12 and defers to SwordProxy when the bit is set and the call is supported.
 */
package app.message.view;

import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.module.message.adapter.MessageViewHolder;
import com.tencent.karaoke.module.message.mvp.view.EmoTextSpanView;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.message.MessageContext;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.belrinor.singpal.R;

import message.MessageData;

public class CommentAdapter2 extends MessageAdapterBaseView {

    /**
     * Every type other than 4099 goes to the album page. This is a two-way split, unlike the exact
     * matches used for collect rows.
     */
    private void onCommentClick(final MessageViewHolder holder, View view) {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && (switches[36] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{holder, view}, this, 26694).isSupported) {
            return;
        }
        // The type is logged before reporting, so the log shows which branch a tap took.
        LogUtil.d("MessageCommentAdapter",
                "Msg onClick(), MessageCommentAdapter, type = " + holder.presenter.type);
        MessageContext.getNewMessageReporter().reportClick(holder.presenter.messageId);
        if (holder.presenter.type == 4099) {
            navigateToDetail(holder.presenter);
        } else {
            navigateToAlbum(holder.presenter);
        }
    }

    @Override
    @NonNull
    public View createView(@NonNull Fragment fragment, @NonNull ViewGroup parent, int type) {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && (switches[34] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{fragment, parent, type}, this, 26679);
            if (result.isSupported) {
                return (View) result.result;
            }
        }
        return LayoutInflater.from(fragment.getContext())
                .inflate(R.layout.message_adapter_comment, parent, false);
    }

    @Override
    public void bindView(KtvBaseFragment fragment, final MessageViewHolder holder) {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && (switches[31] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{fragment, holder}, this, 26652).isSupported) {
            return;
        }
        setFragment(fragment);
        View itemView = holder.itemView;
        MessageData item = holder.presenter;
        String imageUrl = item.getUserAvatar();
        String reply = item.nickName;
        String timeStr = item.getTimeText();
        String songCoverUrl = item.songCover;
        // This variant also receives the quick-comment view id. userId is cast to int, as in the
        // other rows.
        bindQuickReply(itemView, fragment, item, R.id.message_user_img, imageUrl, R.id.message_nick_name, reply, R.id.message_time, timeStr, R.id.message_song_img, songCoverUrl, R.id.message_quick_comment, (int) item.userId, item.ugcId, holder.cellInfo);

        EmoTextSpanView textSpanView = (EmoTextSpanView) holder.findView(R.id.message_contain);

        // Null and empty content both become "", so getString3 never receives null. For example,
        // null content with subContent "hi" fills the template with "" and "hi".
        String contentCmnt = "";
        if (holder.presenter.content != null && !holder.presenter.content.isEmpty()) {
            contentCmnt = holder.presenter.content;
        }

        String contentReply = "";
        if (holder.presenter.subContent != null && !holder.presenter.subContent.isEmpty()) {
            contentReply = holder.presenter.subContent;
        }

        // The comment fills the first template slot and the reply fills the second. The template
        // is chosen by the same 4099 test as in onCommentClick, so the text and the tap
        // destination stay consistent.
        Spanned content = Html.fromHtml(
                getString3(
                        (holder.presenter.type == 4099 ? R.string.msg_comment_song : R.string.msg_comment_album),
                        contentCmnt,
                        contentReply
                )
        );

        textSpanView.setTextWithTags(content, 0, holder.presenter.timestamp, formatMap(holder.presenter.tags));
        // The listener is set on the text view, not on itemView.
        textSpanView.setOnClickListener(view -> onCommentClick(holder, view));
    }
}
