/*
 * Renders a follow notice row. bindView fills the user block through bindUserInfo, sets the fixed
 * msg_follow_you text with tag spans starting at presenter.spanStart, toggles the new-user badge
 * and attaches two click handlers. A tap on the text calls onUserClick, which passes the presenter
 * to the cell callback's onDelete. A tap elsewhere on the row calls onFollowItemClick, which
 * passes it to onReport. Both handlers are static and do nothing when the holder has no cellInfo.
 * Each method first consults a bit in SwordSwitches.switches12 and lets SwordProxy handle the call
 * when that bit is set and the call is supported.
 */
package app.message.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

public class FollowAdapter extends MessageAdapterBaseView {

    public static void onUserClick(final MessageViewHolder holder, View v) {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && (switches[39] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{holder, v}, null, 26720).isSupported) {
            return;
        }
        // cellInfo is read once into a local, so the null check and the call use the same
        // reference.
        CommentActionListener cellInfo = holder.cellInfo;
        if (cellInfo != null) {
            cellInfo.onDelete(holder.presenter);
        }
    }

    public static void onFollowItemClick(final MessageViewHolder holder, View v) {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && (switches[38] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{holder, v}, null, 26710).isSupported) {
            return;
        }
        // Same null guard as onUserClick. Without a cellInfo, the tap is silently ignored.
        CommentActionListener cellInfo = holder.cellInfo;
        if (cellInfo != null) {
            cellInfo.onReport(holder.presenter);
        }
    }

    @Override
    @NonNull
    public View createView(@NonNull Fragment fragment, @NonNull ViewGroup parent, int type) {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && (switches[36] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{fragment, parent, type}, this, 26696);
            if (result.isSupported) {
                return (View) result.result;
            }
        }
        return LayoutInflater.from(fragment.getContext())
                .inflate(R.layout.message_adapter_follow, parent, false);
    }

    @Override
    public void bindView(KtvBaseFragment fragment, final MessageViewHolder holder) {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && (switches[33] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{fragment, holder}, this, 26666).isSupported) {
            return;
        }
        setFragment(fragment);
        View itemView = holder.itemView;
        // Follow status and the new-user flag go to bindUserInfo together with their view ids.
        // userId is cast to int, as in the other rows.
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
        // Unlike the bgm and friend rows, the template is not passed through Html.fromHtml, and
        // the span offset comes from presenter.spanStart instead of 0.
        emoTextSpanView.setTextWithTags(
                getString3(R.string.msg_follow_you),
                holder.presenter.spanStart,
                holder.presenter.timestamp,
                formatMap(holder.presenter.tags)
        );
        // the "new user" badge is shown only for new users
        TextView newUser = (TextView) holder.findView(R.id.message_new_user);
        // Both branches set visibility, so a reused row that showed the badge hides it again for a
        // user who is not new.
        if (holder.presenter.isNewUser) {
            newUser.setVisibility(View.VISIBLE);
        } else {
            newUser.setVisibility(View.GONE);
        }
        // The label is set whatever the visibility; when the badge is GONE it is not drawn.
        newUser.setText("New");

        // The text view receives its own taps, so only taps outside the text reach the itemView
        // listener below.
        emoTextSpanView.setOnClickListener(v -> onUserClick(holder, v));
        holder.itemView.setOnClickListener(v -> onFollowItemClick(holder, v));
    }
}
