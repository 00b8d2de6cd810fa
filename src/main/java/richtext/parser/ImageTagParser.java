package richtext.parser;

import app.audio.GlobalRuntime;
import app.imageloader.ImageLoader;
import imageoptions.DefaultTransform;
import imageoptions.ImageOptions;
import app.richtext.CenteredImageSpan;
import app.richtext.MixCenterImageSpan;
import displayutil.DisplayUtil;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.widget.TextView;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.utils.TextUtil;
import com.tencent.ralroza.lib_common_ui.widget.richtext.RichTextView;
import com.belrinor.singpal.R;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ImageTagParser implements RichTextParser {


    // 说明：支持exclusive， 用法见 formatExclusiveImageTag
    // [karaimg]url?width=16&height=16[/karaimg]
    // [karaimg]url?width=16&height=16&exclusive=url[/karaimg]
    public static final Pattern IMAGE_PATTERN = Pattern.compile("\\[karaimg\\]([a-zA-z]+://[^\\s]*?)\\[/karaimg\\]");

    /**
     * Used whenever a width or height is missing or can't be parsed: 18 dp converted to pixels
     * once, when the class loads.
     */
    public static final int DEFAULT_SIZE = DisplayUtil.INSTANCE.dipToPx(18.0F);

    public final RichTextView.RichImageLister imageLister;


    public ImageTagParser(RichTextView.RichImageLister imageLister) {

        this.imageLister = imageLister;
    }

    public static String formatResourceTag(int id, int width, int height) {

        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && ((switches21[250] >> 6) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{id, width, height}, null, 50007);
            if (result.isSupported) {
                return (String) result.result;
            }
        }

        StringBuilder builder = new StringBuilder();
        builder.append("[karaimg]ImageResource://").append(id).append("?width=").append(width).append("&height=")
                .append(height).append("[/karaimg]");
        return builder.toString();
    }

    public static String formatImageTag(String url, int width, int height) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[253] & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{url, width, height}, null, 50025);
            if (result.isSupported) {
                return (String) result.result;
            }
        }

        StringBuilder builder = new StringBuilder();
        builder.append("[karaimg]").append(url).append("?width=").append(width).append("&height=").append(height)
                .append("[/karaimg]");
        return builder.toString();
    }

    public static String formatExclusiveImageTag(String url, int width, int height, String exclusive) {

        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && ((switches21[253] >> 6) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{url, width, height, exclusive}, null, 50031);
            if (result.isSupported) {
                return (String) result.result;
            }
        }

        StringBuilder builder = new StringBuilder();
        // The exclusive value must come last, because parse takes everything after "&exclusive="
        // and reads the height only up to that marker.
        builder.append("[karaimg]").append(url).append("?width=").append(width).append("&height=").append(height)
                .append("&exclusive=").append(exclusive)
                .append("[/karaimg]");
        return builder.toString();
    }

    @Override
    public SpannableString parse(SpannableString text, TextView authorTextView,
            Drawable.Callback callback) {

        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[246] & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{text, authorTextView, callback}, this, 49969);
            if (result.isSupported) {
                return (SpannableString) result.result;
            }
        }

        Context context = authorTextView.getContext();
        Matcher matcher = IMAGE_PATTERN.matcher(text);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            String url = matcher.group(1);
            int width = DEFAULT_SIZE;
            int height = DEFAULT_SIZE;
            // The markers are found with lastIndexOf, and an index of 0 or -1 counts as absent. A
            // URL without "?width=" keeps both default sizes and is not trimmed, so any exclusive
            // suffix stays in it.
            int index = url.lastIndexOf("?width=");
            String exclusiveImage = null;
            int indexImagePath = url.lastIndexOf("&exclusive=");
            if (indexImagePath > 0) {
                exclusiveImage = url.substring(indexImagePath + "&exclusive=".length());
                LogUtil.d("ImageParser", "headUrl :" + exclusiveImage);
            }
            if (index > 0) {
                try {
                    String strWidth = url.substring(index + "?width=".length(), url.lastIndexOf("&height="));
                    int intWidth = Integer.valueOf(strWidth);
                    width = DisplayUtil.INSTANCE.dipToPx(intWidth);
                } catch (Exception e) {
                    width = DEFAULT_SIZE;
                }
                try {
                    if (indexImagePath > 0) {
                        int index_height = url.lastIndexOf("&height=");
                        String strHeight = url.substring(index_height + "&height=".length(), indexImagePath);
                        int intHeight = Integer.valueOf(strHeight);
                        height = DisplayUtil.INSTANCE.dipToPx(intHeight);
                    } else {
                        String strHeight = url.substring(url.lastIndexOf("&height=") + "&height=".length());
                        int intHeight = Integer.valueOf(strHeight);
                        height = DisplayUtil.INSTANCE.dipToPx(intHeight);
                    }
                } catch (Exception e) {
                    height = DEFAULT_SIZE;
                }
                url = url.substring(0, index);
            }

            //加载本地资源图
            if (url.startsWith("ImageResource://")) {
                // Resource tags load from the app resources, not from the view's context. A
                // non-numeric id or a missing resource skips the tag, and an id of 0 or below
                // leaves it without a span.
                String imageResID = url.replace("ImageResource://", "");
                int id;
                try {
                    id = Integer.parseInt(imageResID);
                } catch (NumberFormatException e) {
                    LogUtil.w("ImageParser", e);
                    continue;
                }
                if (id > 0) {
                    Drawable d;
                    try {
                        d = GlobalRuntime.getResources3().getDrawable(id); // 根据资源id获取Drawable
                    } catch (Resources.NotFoundException e) {
                        LogUtil.w("ImageParser", e);
                        continue;
                    }
                    d.setBounds(0, 0, width, height);
                    text.setSpan(new CenteredImageSpan(d), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                continue;
            }

            //有些资源需要解码
            if (url.startsWith("http%3A%2F%2F")) {
                try {
                    url = URLDecoder.decode(url, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    LogUtil.w("ImageParser", e);
                }
            }

            //加载网络图片
            Drawable drawable = imageLister.getLoadedDrawable(url);
            // With an exclusive value, any cached drawable is replaced by a transparent one when a
            // context exists, and no preload starts here. The span receives the view, the URL and
            // the exclusive value.
            if (!TextUtil.isEmpty(exclusiveImage)) {
                if (context != null) {
                    drawable = context.getResources().getDrawable(R.drawable.transparent);
                }
                if (drawable != null) {
                    drawable.setBounds(0, 0, width, height);
                    text.setSpan(new MixCenterImageSpan(authorTextView, drawable, url, exclusiveImage), start, end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else {
                // Without a cached image, a transparent placeholder is spanned now and the
                // download reports to the lister. A null context leaves no placeholder, so the tag
                // stays plain text.
                if (drawable == null) {
                    if (context != null) {
                        drawable = context.getResources().getDrawable(R.drawable.transparent);
                    }
                    // 请求下载图片
                    DefaultTransform defaultTransform = new DefaultTransform();
                    ImageOptions options = new ImageOptions();
                    options.setTransform(defaultTransform);
                    ImageLoader.getInstance().preloadImage(context, url, options, imageLister);
                }
                if (drawable != null) {
                    drawable.setBounds(0, 0, width, height);
                    text.setSpan(new CenteredImageSpan(drawable), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }

        return text;
    }
}
