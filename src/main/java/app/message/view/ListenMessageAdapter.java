/*
 * Renders and handles rows for messages that carry a ugcId. createView inflates
 * message_adapter_listen. bindView passes the holder's MessageData to the base class's
 * bindSongCover for avatar, nickname, time and cover, then picks a formatted string by msgType and
 * shows it with tags in an EmoTextSpanView. A row tap reaches onItemClick, which logs, reports the
 * click through MessageContext's reporter, and asks the UgcCommentPresenter service to open the
 * item for the holder's fragment. Each method is skipped when its SwordSwitches bit is set and
 * SwordProxy reports the call supported.
 */
package app.message.view;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.module.message.adapter.MessageViewHolder;
import com.tencent.karaoke.module.message.mvp.presenter.NewMessageFragment;
import com.tencent.karaoke.module.message.mvp.view.EmoTextSpanView;
import com.tencent.karaoke.module.message.ui.MessageToDetailData;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.message.MessageContext;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.belrinor.singpal.R;

import message.MessageData;
import service.ServiceLocator;
import ugc.comment.UgcCommentPresenter;

public class ListenMessageAdapter extends MessageAdapterBaseView {
    public static void onItemClick(MessageViewHolder messageViewHolder, View view) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[42] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{messageViewHolder, view}, null, 26742).isSupported) {
            return;
        }
        LogUtil.d("MessageListenAdapter", "Msg onClick(), MessageListenAdapter UgcId = " + messageViewHolder.presenter.ugcId + ", mMsgType = " + messageViewHolder.presenter.msgType + ", MessageTitle : " + messageViewHolder.presenter.messageTitle);
        // The click is reported before the item is opened, so it is counted even if the later
        // calls throw.
        MessageContext.getNewMessageReporter().reportClick(messageViewHolder.presenter.reportInfo);
        MessageToDetailData messageToDetailData = new MessageToDetailData();
        messageToDetailData.messageType = messageViewHolder.presenter.msgType;
        // Looked up from ServiceLocator at click time; showQuadeLio receives the holder's
        // fragment, the message's ugcId and ugcExtra, and the constant 24.
        UgcCommentPresenter ugcCommentPresenter = ServiceLocator.getInstance().getService(UgcCommentPresenter.class);
        NewMessageFragment newMessageFragment = messageViewHolder.fragment;
        MessageData messageData = messageViewHolder.presenter;
        ugcCommentPresenter.showQuadeLio(newMessageFragment, messageData.ugcId, messageData.ugcExtra, 24);
    }

    @Override
    @NonNull
    public View createView(@NonNull Fragment fragment, @NonNull ViewGroup viewGroup, int i) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[41] >> 3 & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{fragment, viewGroup, i}, this, 26732);
            if (proxyMoreArgs.isSupported) {
                return (View) proxyMoreArgs.result;
            }
        }
        return LayoutInflater.from(fragment.getContext()).inflate(R.layout.message_adapter_listen, viewGroup, false);
    }

    @Override
    public void bindView(KtvBaseFragment ktvBaseFragment, MessageViewHolder messageViewHolder) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[38] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{ktvBaseFragment, messageViewHolder}, this, 26707).isSupported) {
            return;
        }
        setFragment(ktvBaseFragment);
        // View ids are paired with the values to show in them: user image with the avatar URL,
        // nick name with nickName, time with getTimeText(), and song image with songCoverUrl. The
        // (int) cast narrows extraFlags before the call.
        bindSongCover(messageViewHolder.itemView, ktvBaseFragment, messageViewHolder.presenter, R.id.message_user_img, messageViewHolder.presenter.getUserAvatarUrl(), R.id.message_nick_name, messageViewHolder.presenter.nickName, R.id.message_time, messageViewHolder.presenter.getTimeText(), R.id.message_song_img, messageViewHolder.presenter.songCoverUrl, (int) messageViewHolder.presenter.extraFlags, messageViewHolder.presenter.extraInfo, messageViewHolder.cellInfo);
        EmoTextSpanView emoTextSpanView = (EmoTextSpanView) messageViewHolder.findView(R.id.message_contain);
        // tagMap is turned into one string by the base class's formatMap, and that same tag text
        // goes with whichever message string is chosen below.
        String tagText = formatMap(messageViewHolder.presenter.tagMap);
        MessageData messageData = messageViewHolder.presenter;
        int msgType = messageData.msgType;
        String text;
        // Only types 4102, 4119 and 4121 set text. The first two insert messageTitle into
        // msg_listen or message_like_you_song, and the third inserts commentContent into
        // liked_your_comment. For any other msgType, the span view is not touched and keeps
        // whatever text it already held.
        if (msgType == 4102) {
            text = getString3(R.string.msg_listen, messageData.messageTitle);
            // Html.fromHtml parses the formatted string, so markup in the resource or in the
            // inserted title or comment is rendered rather than shown literally.
            emoTextSpanView.setTextWithTags(Html.fromHtml(text), 0, messageViewHolder.presenter.textTags, tagText);
        } else if (msgType == 4119) {
            text = getString3(R.string.message_like_you_song, messageData.messageTitle);
            emoTextSpanView.setTextWithTags(Html.fromHtml(text), 0, messageViewHolder.presenter.textTags, tagText);
        } else if (msgType == 4121) {
            text = getString3(R.string.liked_your_comment, messageData.commentContent);
            emoTextSpanView.setTextWithTags(Html.fromHtml(text), 0, messageViewHolder.presenter.textTags, tagText);
        }
        LogUtil.d("MessageListenAdapter", "MessageListenAdapter, UgcId = " + messageViewHolder.presenter.ugcId + ", mMsgType = " + messageViewHolder.presenter.msgType + ", MessageTitle : " + messageViewHolder.presenter.messageTitle);
        // Each bind replaces the row's click listener with one that captures the current holder.
        messageViewHolder.itemView.setOnClickListener(view -> onItemClick(messageViewHolder, view));
    }
}
