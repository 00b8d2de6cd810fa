/*
 * Renders a collect-type message row. createView inflates the layout. bindView fills the avatar,
 * nickname, time and song cover through the base-class bindSongCover, picks a text template by the
 * presenter's type code and sets a click handler on the whole row. On a tap, onCollectClick
 * reports the click, then navigates to the detail page for type 4108 or to the album page for type
 * 4113. Each method checks a bit in SwordSwitches.switches12 and lets SwordProxy take over the
 * call when that bit is set and the call is reported as supported.
 */
package app.message.view;

import android.text.Html;
import android.text.Spanned;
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

import message.MessageData;

public class CollectAdapter extends MessageAdapterBaseView {

    /**
     * Any type other than 4108 or 4113 is still reported as a click but triggers no navigation.
     */
    private void onCollectClick(final MessageViewHolder holder, View view) {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && (switches[34] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{holder, view}, this, 26674).isSupported) {
            return;
        }
        MessageContext.getNewMessageReporter().reportClick(holder.presenter.messageId);
        if (holder.presenter.type == 4108) {
            navigateToDetail(holder.presenter);
        } else if (holder.presenter.type == 4113) {
            navigateToAlbum(holder.presenter);
        }
    }

    @Override
    @NonNull
    public View createView(@NonNull Fragment fragment, @NonNull ViewGroup parent, int type) {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && (switches[32] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{fragment, parent, type}, this, 26661);
            if (result.isSupported) {
                return (View) result.result;
            }
        }
        return LayoutInflater.from(fragment.getContext())
                .inflate(R.layout.message_adapter_collect, parent, false);
    }

    @Override
    public void bindView(KtvBaseFragment fragment, final MessageViewHolder holder) {
        byte[] switches = SwordSwitches.switches12;
        // Shifting by 0 leaves the byte unchanged, so this tests its lowest bit.
        if (switches != null && (switches[30] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{fragment, holder}, this, 26641).isSupported) {
            return;
        }
        setFragment(fragment);
        View itemView = holder.itemView;
        MessageData item = holder.presenter;
        String imageUrl = item.getUserAvatar();
        String reply = item.nickName;
        String timeStr = item.getTimeText();
        String songCoverUrl = item.songCover;
        // The (int) cast keeps only the low 32 bits if userId is a long, so larger ids reach
        // bindSongCover changed.
        bindSongCover(
                itemView,
                fragment,
                item,
                R.id.message_user_img,
                imageUrl,
                R.id.message_nick_name,
                reply,
                R.id.message_time,
                timeStr,
                R.id.message_song_img,
                songCoverUrl,
                (int) item.userId,
                item.ugcId,
                holder.cellInfo
        );

        // Starts empty so that an unmatched type yields empty text rather than null. For example,
        // type 4099 leaves the message text blank.
        String contain = "";
        if (item.type == 4108) {
            contain = getString3(R.string.msg_collect, holder.presenter.content);
        } else if (item.type == 4113) {
            contain = getString3(R.string.msg_collect_album, holder.presenter.content);
        }

        EmoTextSpanView textSpanView = (EmoTextSpanView) holder.findView(R.id.message_contain);
        Spanned content = Html.fromHtml(contain);
        // Passes 0 as the span offset, the same as the bgm row.
        textSpanView.setTextWithTags(content, 0, holder.presenter.timestamp, formatMap(holder.presenter.tags));

        // The whole row is the tap target here, not just the text.
        holder.itemView.setOnClickListener(v -> onCollectClick(holder, v));

    }
}
