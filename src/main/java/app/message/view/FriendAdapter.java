/*
 * Renders a friend-type message row using the follow layout. bindView fills the user block through
 * bindUserInfo with the same arguments as the follow row, then substitutes the presenter's content
 * into the msg_friend template and parses it as HTML. A tap on the text calls the static
 * onFriendClick, which hands the presenter to the cell callback's onLike when cellInfo is present.
 * Each method first tests a bit in SwordSwitches.switches12 and defers to SwordProxy when the bit
 * is set and the call is supported.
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
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.belrinor.singpal.R;

import app.comment2.CommentActionListener;

public class FriendAdapter extends MessageAdapterBaseView {

    /**
     * Does nothing when the holder has no cellInfo, and no click is reported in either case.
     */
    public static void onFriendClick(final MessageViewHolder holder, View v) {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && (switches[37] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{holder, v}, null, 26698).isSupported) {
            return;
        }
        CommentActionListener cellInfo = holder.cellInfo;
        if (cellInfo != null) {
            cellInfo.onLike(holder.presenter);
        }
    }

    @Override
    @NonNull
    public View createView(@NonNull Fragment fragment, @NonNull ViewGroup parent, int type) {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && (switches[35] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{fragment, parent, type}, this, 26684);
            if (result.isSupported) {
                return (View) result.result;
            }
        }
        // Shares message_adapter_follow with FollowAdapter, so both rows depend on the same view
        // ids that are bound below.
        return LayoutInflater.from(fragment.getContext())
                .inflate(R.layout.message_adapter_follow, parent, false);
    }

    @Override
    public void bindView(KtvBaseFragment fragment, final MessageViewHolder holder) {
        byte[] switches = SwordSwitches.switches12;
        // Shifting by 0 tests the lowest bit of byte 33. FollowAdapter.bindView tests bit 1 of the
        // same byte, so the two can be switched independently.
        if (switches != null && (switches[33] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{fragment, holder}, this, 26665).isSupported) {
            return;
        }
        setFragment(fragment);
        View itemView = holder.itemView;
        // user info
        bindUserInfo(itemView, fragment, holder.presenter,
                R.id.message_user_img, holder.presenter.getUserAvatar(),
                R.id.message_nick_name, holder.presenter.nickName,
                R.id.message_time, holder.presenter.getTimeText(),
                R.id.message_follow, holder.presenter.followStatus,
                R.id.message_new_user, holder.presenter.isNewUser,
                -1,
                holder.presenter.spanStart,
                (int) holder.presenter.userId,
                holder.presenter.ugcId,
                holder.cellInfo
        );

        EmoTextSpanView emoTextSpanView = (EmoTextSpanView) holder.findView(R.id.message_contain);
        // Content is parsed as HTML after it is substituted, and the span offset is 0, unlike the
        // follow row's spanStart.
        emoTextSpanView.setTextWithTags(
                Html.fromHtml(getString3(R.string.msg_friend, holder.presenter.content)),
                0,
                holder.presenter.timestamp,
                formatMap(holder.presenter.tags)
        );

        // Only the text has a listener here; unlike FollowAdapter, no click handler is set on
        // itemView.
        emoTextSpanView.setOnClickListener(v -> onFriendClick(holder, v));
    }
}
