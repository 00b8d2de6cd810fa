/*
 * Inflates the shared listen-row layout and fills it through the base view's bindSongCover. It
 * then sets the message line from the msg_gift string with the message title, and reports each tap
 * before navigating.
 */
package app.message.view;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.tencent.karaoke.module.message.adapter.MessageViewHolder;
import com.tencent.karaoke.module.message.mvp.view.EmoTextSpanView;
import com.tencent.ralroza.message.MessageContext;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.belrinor.singpal.R;

import message.MessageData;

/**
 * Row for gift notifications (types 4100 and 4112): who sent a gift to which song. A tap goes to
 * the song through navigateToDetail.
 */
public class GiftMessageAdapter extends MessageAdapterBaseView {

    @Override
    @NonNull
    public View createView(@NonNull Fragment fragment, @NonNull ViewGroup parent, int type) {
        // attachToRoot is false, so the parent only supplies layout params and the list attaches
        // the row itself.
        return LayoutInflater.from(fragment.getContext()).inflate(R.layout.message_adapter_listen, parent, false);
    }

    @Override
    public void bindView(KtvBaseFragment fragment, MessageViewHolder holder) {
        // The fragment is set again on every bind, ahead of the base-view calls below.
        setFragment(fragment);
        MessageData data = holder.presenter;
        bindSongCover(holder.itemView, fragment, data, R.id.message_user_img, data.getUserAvatarUrl(), R.id.message_nick_name, data.nickName, R.id.message_time, data.getTimeText(), R.id.message_song_img, data.songCoverUrl, (int) data.extraFlags, data.extraInfo, holder.cellInfo);
        EmoTextSpanView text = (EmoTextSpanView) holder.findView(R.id.message_contain);
        // The title is put into msg_gift first and the whole string is then parsed as HTML, so
        // markup inside the title is rendered too.
        text.setTextWithTags(Html.fromHtml(getString3(R.string.msg_gift, data.messageTitle)), 0, data.textTags, formatMap(data.tagMap));
        holder.itemView.setOnClickListener(v -> {
            MessageContext.getNewMessageReporter().reportClick(data.reportInfo);
            navigateToDetail(data);
        });
    }
}
