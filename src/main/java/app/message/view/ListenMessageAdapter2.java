/*
 * Builds each row the same way GiftMessageAdapter does, from the same layout and the same
 * bindSongCover call; only the message string differs, which is msg_join with the message title.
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
 * Row for chorus-join notifications (type 4105): who joined which of the user's chorus songs. A tap goes to
 * the song through navigateToDetail.
 */
public class ListenMessageAdapter2 extends MessageAdapterBaseView {

    @Override
    @NonNull
    public View createView(@NonNull Fragment fragment, @NonNull ViewGroup parent, int type) {
        // Inflated with attachToRoot false, so the list adds the row to the parent.
        return LayoutInflater.from(fragment.getContext()).inflate(R.layout.message_adapter_listen, parent, false);
    }

    @Override
    public void bindView(KtvBaseFragment fragment, MessageViewHolder holder) {
        setFragment(fragment);
        MessageData data = holder.presenter;
        // extraFlags is cast to the int that bindSongCover takes; the avatar, nickname, time and
        // cover each follow the view id they fill.
        bindSongCover(holder.itemView, fragment, data, R.id.message_user_img, data.getUserAvatarUrl(), R.id.message_nick_name, data.nickName, R.id.message_time, data.getTimeText(), R.id.message_song_img, data.songCoverUrl, (int) data.extraFlags, data.extraInfo, holder.cellInfo);
        EmoTextSpanView text = (EmoTextSpanView) holder.findView(R.id.message_contain);
        text.setTextWithTags(Html.fromHtml(getString3(R.string.msg_join, data.messageTitle)), 0, data.textTags, formatMap(data.tagMap));
        // A new listener is set on each bind, so a recycled row acts on the item it now shows; the
        // click report goes out before navigation.
        holder.itemView.setOnClickListener(v -> {
            MessageContext.getNewMessageReporter().reportClick(data.reportInfo);
            navigateToDetail(data);
        });
    }
}
