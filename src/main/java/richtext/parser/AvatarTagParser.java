/*
 * Turns [avatar]id,timestamp,size[/avatar] tags in a spannable string into round avatar images,
 * and formatAvatarTag builds such tags. parse finds each tag and builds the head-image URL from
 * it. It uses a drawable the image lister already holds, or else a default header placeholder
 * while the image loader fetches the image. It then sets an image span over the tag's full text.
 * Before the normal path, both methods may return a result from the switch-controlled proxy
 * instead.
 */
package richtext.parser;

import app.drawable.OvalDrawableWrapper;
import app.imageloader.ImageLoader;
import imageoptions.DefaultTransform;
import imageoptions.ImageOptions;
import app.richtext.CenteredImageSpan;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.widget.TextView;

import com.tencent.karaoke.util.UrlConfig;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.utils.DensityUtil2;
import com.tencent.ralroza.lib_common_ui.widget.richtext.RichTextView;
import com.belrinor.singpal.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AvatarTagParser implements RichTextParser {
    // 头像视图绘制器
    public static final OvalDrawableWrapper drawableFactory = new OvalDrawableWrapper();

    /**
     * Case-insensitive. Each of the three groups is \w*, so a group may be empty, and a '-' sign
     * doesn't match, so parse leaves tags holding negative numbers as plain text.
     */
    public static final Pattern AVATAR_PATTERN =
            Pattern.compile("\\[avatar\\](\\w*)\\s*,\\s*(\\w*)\\s*,\\s*(\\w*)\\[/avatar\\]", Pattern.CASE_INSENSITIVE);

    public final RichTextView.RichImageLister imageLister;

    public AvatarTagParser(RichTextView.RichImageLister imageLister) {
        this.imageLister = imageLister;
    }

    /**
     * 显示圆形头像Tag
     */
    public static String formatAvatarTag(long uUID, long timestamp, int size) {
        // If the switch bit is set and the proxy reports support, its result replaces the normal
        // formatting. Otherwise (123, 456, 20) gives "[avatar]123,456,20[/avatar]", which
        // AVATAR_PATTERN matches.
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && ((switches21[247] >> 6) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{uUID, timestamp, size}, null, 49983);
            if (result.isSupported) {
                return (String) result.result;
            }
        }

        StringBuilder builder = new StringBuilder();
        builder.append("[avatar]").append(uUID).append(",").append(timestamp).append(",").append(size).append("[/avatar]");
        return builder.toString();
    }

    @Override
    public SpannableString parse(final SpannableString text, TextView authorTextView,
            Drawable.Callback callback) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && ((switches21[243] >> 7) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{text, authorTextView, callback}, this, 49952);
            if (result.isSupported) {
                return (SpannableString) result.result;
            }
        }

        Context context = authorTextView.getContext();
        final float density = DensityUtil2.getDensity();
        // Spans are set on the same text the matcher reads. Setting a span doesn't change the
        // characters, so match positions stay valid.
        Matcher matcher = AVATAR_PATTERN.matcher(text);

        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            String ownerId = matcher.group(1);
            String avatarTimestamp = matcher.group(2);
            String sizeStr = matcher.group(3);
            long uUID;
            long timestamp;
            int size;
            // An empty or out-of-range group makes parsing throw, and the tag is skipped as plain
            // text. The size is multiplied by the screen density and truncated: "20" at density
            // 2.0 gives 40.
            try {
                uUID = Long.parseLong(ownerId);
                timestamp = Long.parseLong(avatarTimestamp);
                size = (int) (Integer.parseInt(sizeStr) * density);
            } catch (NumberFormatException e) {
                continue;
            }
            String url = UrlConfig.getWsingHeadUrl(uUID, timestamp);
            Drawable drawable = imageLister.getLoadedDrawable(url);

            // While nothing is loaded yet, the default header image stands in, and a preload
            // starts with the lister as listener and the text as transform source. If the context
            // is null there is no placeholder, so the tag gets no span.
            if (drawable == null) {
                if (context != null) {
                    drawable = context.getResources().getDrawable(R.drawable.default_header);
                }
                DefaultTransform defaultTransform = new DefaultTransform();
                defaultTransform.source = text;
                ImageOptions options = new ImageOptions();
                options.setTransform(defaultTransform);
                ImageLoader.getInstance().preloadImage(context, url, options, imageLister);
            }

            if (drawable != null) {
                drawable = drawableFactory.toOval(drawable);
                drawable.setBounds(0, 0, size, size);
                text.setSpan(new CenteredImageSpan(drawable), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return text;
    }
}
