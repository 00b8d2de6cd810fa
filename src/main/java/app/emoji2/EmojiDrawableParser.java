/*
 * Resolves emoji ids to drawables asynchronously. loadDrawable returns an empty placeholder at
 * once and asks the shared ImageLoader to preload the image from the URL that buildEmojiUrl makes,
 * with the id stored in the transform tag. When a BitmapDrawable arrives, loadListener reads the
 * id back from that tag and passes it with the drawable to the EmotionLoadListener. The listener
 * and the Context are both held only weakly. getEmojiSpanText maps an id to its text by the index
 * shared between EmojiPatterns and EmojiTexts.
 */
package app.emoji2;

import app.emojidata.EmojiTexts;
import emotion.EmojiPatterns;
import emotion.EmotionLoadListener;
import app.emotionparser.EmotionParser;
import app.imageloader.ImageLoadNotifier;
import app.imageloader.ImageLoader;
import app.imageloader.ImageLoader.ImageException;
import app.imageloader.ImageLoader.ImageLoadListener;

import imageoptions.DefaultTransform;
import imageoptions.ImageOptions;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.util.UrlConfig;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.lang.ref.WeakReference;
import java.util.regex.Pattern;

public class EmojiDrawableParser extends EmotionParser {
    /**
     * Passes start, progress and cancel events on to ImageLoadNotifier, but ignores failures, so a
     * failed emoji keeps its placeholder and no callback fires.
     */
    public ImageLoadListener loadListener = new ImageLoadListener() {

        @Override
        public void onImageStarted(String url, ImageOptions options) {
            ImageLoadNotifier.onImageStarted(this, url, options);
        }

        @Override
        public void onImageProgress(String url, float progress, ImageOptions options) {
            ImageLoadNotifier.onImageProgress(this, url, progress, options);
        }

        @Override
        public void onImageLoaded(String url, Drawable drawable, ImageOptions options, Object extra) {
            // When this switch bit is set and the proxy reports support, the proxied call replaces
            // the body below; the same pattern guards the other methods.
            if(SwordSwitches.switches21 != null && (SwordSwitches.switches21[164] >> 3 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{url, drawable, options, extra}, this, 49316);
                if(result.isSupported) {
                    return;
                }
            }

            // Only bitmap results whose options carry a tag go on; the tag is the id set in
            // loadDrawable, cast back to a String.
            if(drawable != null && options != null && options.transform != null && options.transform.tag != null && drawable instanceof BitmapDrawable) {
                EmotionLoadListener listener;
                if(EmojiDrawableParser.getListenerRef(EmojiDrawableParser.this) == null) {
                    listener = null;
                } else {
                    listener = EmojiDrawableParser.getListenerRef(EmojiDrawableParser.this).get();
                }

                // If the listener has already been collected, the loaded drawable is dropped.
                if(listener != null) {
                    listener.onEmotionLoad((String) options.transform.tag, drawable);
                }
            }

        }

        @Override
        public void onImageLoadFail(String url, ImageException exception, ImageOptions options) {

        }

        @Override
        public void onImageLoadCancel(String url, ImageOptions options) {
            ImageLoadNotifier.onImageLoadCancel(this, url, options);
        }
    };
    /**
     * Weak, so this parser never keeps the listener or the Context alive.
     */
    public WeakReference<EmotionLoadListener> listenerRef;
    public WeakReference<Context> contextRef;

    public EmojiDrawableParser(Context context, EmotionLoadListener listener) {
        super(context);
        this.listenerRef = new WeakReference<>(listener);
        this.contextRef = new WeakReference<>(context);
    }

    public String getEmojiSpanText(String id) {
        if(SwordSwitches.switches21 != null && (SwordSwitches.switches21[167] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(id, this, 49341);
            if(result.isSupported) {
                return (String)result.result;
            }
        }

        // The id is searched in its bracketed form, so id "12" is looked up as "[em]12[/em]". The
        // index is checked against both arrays, and any miss returns an empty string.
        int index = EmojiPatterns.indexOf("[em]" + id + "[/em]");
        String text;
        if(index > -1 && index < EmojiPatterns.patterns.length && index < EmojiTexts.texts.length) {
            text = EmojiTexts.texts[index];
        } else {
            text = "";
        }

        return text;
    }

    @Override
    public Drawable loadDrawable(String id) {
        if(SwordSwitches.switches21 != null && (SwordSwitches.switches21[165] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(id, this, 49322);
            if(result.isSupported) {
                return (Drawable)result.result;
            }
        }

        // The id rides in the transform tag so loadListener can tell which emoji each finished
        // image belongs to.
        DefaultTransform transform = new DefaultTransform();
        transform.enabled = true;
        transform.tag = id;

        try {
            // With no live Context nothing is requested. Exceptions, including those from
            // buildEmojiUrl, are logged, and in every case the caller still gets the placeholder.
            if(this.contextRef.get() != null) {
                EmojiLoadOptions image = new EmojiLoadOptions(id);
                image.setTransform(transform);
                ImageLoader.getInstance().preloadImage(this.contextRef.get(), this.buildEmojiUrl(id), image, this.loadListener);
            }
        } catch (Exception e) {
            LogUtil.w("QQEmParser", e);
        }

        // Placeholder until the image arrives through the load listener
        return new ColorDrawable(0);
    }

    public final String buildEmojiUrl(String id) throws Exception {
        if(SwordSwitches.switches21 != null && (SwordSwitches.switches21[166] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(id, this, 49330);
            if(result.isSupported) {
                return (String)result.result;
            }
        }

        String emojiUrl = UrlConfig.getEmojiUrlOrDefault();
        String qqEmojiUrl = UrlConfig.getQqEmojiUrlOrDefault();
        // "$id" is replaced by the id exactly as given, letters included.
        String url = emojiUrl.replace("$id", id);

        // Every non-digit is stripped before parsing, so "e105" becomes 105 and takes the QQ
        // address. An id with no digits, or with too many, makes valueOf throw; that is swallowed
        // and the default URL stays.
        try {
            // Ids numbered 100 to 204 are served from the QQ emoji address
            int number = Integer.valueOf(Pattern.compile("[^0-9]").matcher(id).replaceAll("").trim());
            if(number >= 100 && number <= 204) {
                url = qqEmojiUrl.replace("$id", id);
            }
        } catch (Throwable ignored) {
        }

        return url;
    }

    /**
     * Static accessor that the anonymous loadListener uses to reach the listener reference.
     */
    public static WeakReference<EmotionLoadListener> getListenerRef(EmojiDrawableParser parser) {
        return parser.listenerRef;
    }

    /**
     * Image options that also carry the emoji id as key; loadDrawable attaches the tagged
     * transform to them.
     */
    public static class EmojiLoadOptions extends ImageOptions {
        public String key;
        public EmojiLoadOptions(String key){
            this.key = key;
        }
    }
}
