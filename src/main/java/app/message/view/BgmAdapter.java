/*
 * Renders one background-music message row and routes its taps. createView inflates the row
 * layout. bindView fills the cover image, the formatted text and the time from the holder's
 * presenter, and attaches listeners that call onItemClick, onContainClick and onSingClick, plus a
 * long-press that forwards to the cell's reply callback. Each method first checks a bit in
 * SwordSwitches.switches12; if the bit is set and SwordProxy reports the call as supported, the
 * method returns early, or returns the proxy's result, instead of running its own body. bindView
 * looks up views by id in the inflated row, so it depends on createView having produced that
 * layout.
 */
package app.message.view;

import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.lordaren.img.image.view.AsyncImageView;
import com.lordaren.img.image.view.ImageLoadResult;
import com.belrinor.singpal.R;

import app.recording.bridge.RecordService2;
import service.ServiceLocator;
import app.url.URLUtil2;

public class BgmAdapter extends MessageAdapterBaseView {
    /**
     * Static, so it needs no adapter instance. It opens a solo recording built from the
     * presenter's songId and songMid, then reports both the sing action for this messageId and the
     * sing page.
     */
    public static void onSingClick(final MessageViewHolder holder, View view) {
        byte[] switches = SwordSwitches.switches12;
        // (switches[31] >> 2 & 1) tests bit 2 of byte 31, and SwordProxy is only asked when the
        // array exists and that bit is set. A null array falls through to the normal body.
        if (switches != null && (switches[31] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{holder, view}, null, 26651).isSupported) {
            return;
        }
        LogUtil.d("MessageBGMAdapter", "privinix clicked");
        // The service is looked up on each tap and used without a null check, so this path relies
        // on ServiceLocator returning a RecordService2.
        RecordService2 proxy = ServiceLocator.getInstance().getService(RecordService2.class);
        proxy.enterRecord().buildFromSong(holder.presenter.songId, holder.presenter.songMid).buildSolo();
        MessageContext.getNewMessageReporter().reportSing(holder.presenter.messageId);
        MessageContext.getNewMessageReporter().reportSingPage();
    }

    /**
     * Handles taps on the cover image; it navigates to the song without reporting a click, unlike
     * onContainClick.
     */
    private void onItemClick(final MessageViewHolder holder, View view) {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && (switches[33] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{holder, view}, this, 26670).isSupported) {
            return;
        }
        navigateToSong(holder.presenter);
    }

    private void onContainClick(final MessageViewHolder holder, View view) {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && (switches[32] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{holder, view}, this, 26662).isSupported) {
            return;
        }
        // The click is reported first, then the same song navigation as a cover tap runs.
        MessageContext.getNewMessageReporter().reportClick(holder.presenter.messageId);
        navigateToSong(holder.presenter);
    }

    @Override
    @NonNull
    public View createView(@NonNull Fragment fragment, @NonNull ViewGroup parent, int type) {
        // When supported, the proxy's View is returned in place of the inflated one, so it must be
        // a non-null View to match @NonNull.
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && (switches[30] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{fragment, parent, type}, this, 26644);
            if (result.isSupported) {
                return (View) result.result;
            }
        }
        // attachToRoot is false, so the parent only supplies layout params; adding the row to the
        // list is left to the caller.
        return LayoutInflater.from(fragment.getContext())
                .inflate(R.layout.message_adapter_bgm, parent, false);
    }

    @Override
    public void bindView(KtvBaseFragment fragment, final MessageViewHolder holder) {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && (switches[28] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{fragment, holder}, this, 26626).isSupported) {
            return;
        }
        // The fragment and the cell's callbacks are handed to the base class before any view is
        // filled.
        setFragment(fragment);
        bindCallbacks(holder.cellInfo, fragment, holder.presenter);
        // cover
        AsyncImageView imageView = (AsyncImageView) holder.findView(R.id.message_song_img);
        // The default drawable is set before the async load so that a reused row does not keep
        // showing the previous message's cover while the new one loads.
        imageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.default_header));
        String url = URLUtil2.getSmallCoverUrl(holder.presenter.cover);
        // Only failure is acted on, and only by logging; the start, progress and success callbacks
        // are empty.
        imageView.setAsyncImageListener(new ImageLoadResult.ImageLoadListener() {
            @Override
            public void onImageLoadStart(ImageLoadResult imageLoadResult) {
            }

            @Override
            public void onImageProgress(ImageLoadResult imageLoadResult, float percent) {
            }

            @Override
            public void onImageFailed(ImageLoadResult imageLoadResult) {
                byte[] switches = SwordSwitches.switches12;
                if (switches != null && (switches[27] >> 5 & 1) > 0
                        && SwordProxy.proxyOneArg(imageLoadResult, this, 26622).isSupported) {
                    return;
                }
                LogUtil.e("MessageBGMAdapter", "onImageFailed");
            }

            @Override
            public void onImageLoaded(ImageLoadResult imageLoadResult) {
            }
        });
        imageView.setAsyncImage(url);
        imageView.setOnClickListener(v -> onItemClick(holder, v));
        // A long-press asks the cell callback to reply to this message. It returns false, so the
        // long-press is not marked as consumed.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                byte[] switches = SwordSwitches.switches12;
                // A proxied result is unboxed from Boolean, so it must not be null.
                if (switches != null && (switches[26] >> 7 & 1) > 0) {
                    SwordProxyResult result = SwordProxy.proxyOneArg(v, this, 26616);
                    if (result.isSupported) {
                        return (Boolean) result.result;
                    }
                }
                // cellInfo can be null; in that case the long-press does nothing and still returns
                // false.
                if (holder.cellInfo != null) {
                    holder.cellInfo.onReply(holder.presenter);
                }
                return false;
            }
        });

        // content
        EmoTextSpanView textSpanView = (EmoTextSpanView) holder.findView(R.id.message_contain);
        // The content is substituted into the msg_bgm template and then parsed as HTML, so markup
        // in the template becomes spans.
        Spanned content = Html.fromHtml(getString3(R.string.msg_bgm, holder.presenter.content));
        textSpanView.setTextWithTags(
                content,
                0,
                holder.presenter.timestamp,
                formatMap(holder.presenter.tags)
        );
        holder.findView(R.id.message_contain).setOnClickListener(v -> onContainClick(holder, v));
        // The handlers read holder.presenter when tapped, not when bound, so they act on whatever
        // message the holder carries at click time.
        holder.findView(R.id.message_sing).setOnClickListener(v -> onSingClick(holder, v));
        TextView time = (TextView) holder.findView(R.id.message_time);
        time.setText(holder.presenter.getTimeText());
    }
}
