/*
 * Binds a song row layout, whose root is a RelativeLayout, to typed fields for its eleven named
 * child views. These are the cbName block with singer and song marquee texts, the cbObbQuality and
 * cbSingPart blocks each with an image and a text, a corner image for cbSongCover, and the red_dot
 * text. bind first lets SwordProxy supply the binding when bit 5 of switches9[127] is set and the
 * proxy reports it supported. Otherwise it finds the children by id in order, and the labelled
 * block missingId exits at the first null. The code after the block therefore runs only on failure
 * and throws with that id's name.
 */
package prerecord.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView;
import com.tencent.ralroza.record.module.recording.ui.widget.AlwaysMarqueeTextView;
import com.belrinor.singpal.R;

public final class SongItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final AlwaysMarqueeTextView cbNameSingerName;

    @NonNull
    public final AlwaysMarqueeTextView cbNameSongName;

    @NonNull
    public final LinearLayout cbObbQuality;

    @NonNull
    public final ImageView cbObbQualityIv;

    @NonNull
    public final TextView cbObbQualityTv;

    @NonNull
    public final FrameLayout cbSingPart;

    @NonNull
    public final ImageView cbSingPartIv;

    @NonNull
    public final TextView cbSingPartTv;

    @NonNull
    public final CornerAsyncImageView cbSongCover;

    @NonNull
    public final TextView redDot;

    @NonNull
    public final LinearLayout cbName;

    /**
     * Argument order differs from field declaration order, with cbName coming second after the
     * root, so callers must follow this parameter list.
     */
    public SongItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout cbName,
            @NonNull AlwaysMarqueeTextView cbNameSingerName,
            @NonNull AlwaysMarqueeTextView cbNameSongName,
            @NonNull LinearLayout cbObbQuality, @NonNull ImageView cbObbQualityIv,
            @NonNull TextView cbObbQualityTv, @NonNull FrameLayout cbSingPart,
            @NonNull ImageView cbSingPartIv, @NonNull TextView cbSingPartTv,
            @NonNull CornerAsyncImageView cbSongCover, @NonNull TextView redDot) {
        this.root = rootView;
        this.cbName = cbName;
        this.cbNameSingerName = cbNameSingerName;
        this.cbNameSongName = cbNameSongName;
        this.cbObbQuality = cbObbQuality;
        this.cbObbQualityIv = cbObbQualityIv;
        this.cbObbQualityTv = cbObbQualityTv;
        this.cbSingPart = cbSingPart;
        this.cbSingPartIv = cbSingPartIv;
        this.cbSingPartTv = cbSingPartTv;
        this.cbSongCover = cbSongCover;
        this.redDot = redDot;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static SongItemBinding bind(@NonNull View rootView) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[127] >> 5) & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyOneArg(rootView, null, 20222);
            if (proxy.isSupported) {
                return (SongItemBinding) proxy.result;
            }
        }
        // id is declared outside the labelled block so that it stays in scope after a break and
        // still holds the id that failed.
        int id;
        // Each failed lookup breaks out of this block instead of nesting eleven levels deep.
        missingId: {
            id = R.id.cbName;
            LinearLayout cbName = ViewBindings.findChildViewById(rootView, id);
            if (cbName == null) {
                // If cbName is absent, id is R.id.cbName when control leaves the block, and the
                // message names it.
                break missingId;
            }

            id = R.id.cbName_singer_name;
            AlwaysMarqueeTextView cbNameSingerName = ViewBindings.findChildViewById(rootView, id);
            if (cbNameSingerName == null) {
                break missingId;
            }

            id = R.id.cbName_song_name;
            AlwaysMarqueeTextView cbNameSongName = ViewBindings.findChildViewById(rootView, id);
            if (cbNameSongName == null) {
                break missingId;
            }

            id = R.id.cbObbQuality;
            LinearLayout cbObbQuality = ViewBindings.findChildViewById(rootView, id);
            if (cbObbQuality == null) {
                break missingId;
            }

            id = R.id.cbObbQuality_iv;
            ImageView cbObbQualityIv = ViewBindings.findChildViewById(rootView, id);
            if (cbObbQualityIv == null) {
                break missingId;
            }

            id = R.id.cbObbQuality_tv;
            TextView cbObbQualityTv = ViewBindings.findChildViewById(rootView, id);
            if (cbObbQualityTv == null) {
                break missingId;
            }

            id = R.id.cbSingPart;
            FrameLayout cbSingPart = ViewBindings.findChildViewById(rootView, id);
            if (cbSingPart == null) {
                break missingId;
            }

            id = R.id.cbSingPart_iv;
            ImageView cbSingPartIv = ViewBindings.findChildViewById(rootView, id);
            if (cbSingPartIv == null) {
                break missingId;
            }

            id = R.id.cbSingPart_tv;
            TextView cbSingPartTv = ViewBindings.findChildViewById(rootView, id);
            if (cbSingPartTv == null) {
                break missingId;
            }

            id = R.id.cbSongCover;
            CornerAsyncImageView cbSongCover = ViewBindings.findChildViewById(rootView, id);
            if (cbSongCover == null) {
                break missingId;
            }

            id = R.id.red_dot;
            TextView redDot = ViewBindings.findChildViewById(rootView, id);
            // The last check is inverted compared with the others, so success returns from inside
            // the block and a missing red_dot falls through to the throw.
            if (redDot != null) {
                // The root is cast to RelativeLayout, which throws ClassCastException for any
                // other root type.
                return new SongItemBinding((RelativeLayout) rootView, cbName, cbNameSingerName,
                        cbNameSongName, cbObbQuality, cbObbQualityIv, cbObbQualityTv, cbSingPart,
                        cbSingPartIv, cbSingPartTv, cbSongCover, redDot);
            }
        }
        // This local variable shares its name with the block label. Java keeps labels and
        // variables in separate namespaces, so the two do not clash.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
