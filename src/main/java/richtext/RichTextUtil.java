package richtext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import java.util.regex.Matcher;

import app.emoji2.EmojiDrawableParser;
import app.emojidata.EmojiTexts;
import displayutil.DisplayUtil;
import emotion.DrawableSpan;
import emotion.EmojiPatterns;

/**
 * Emoji in typed comment text: the plain form "[e100]" becomes the tag "[em]e100[/em]" that the
 * rest of the app parses, and tags in an input are drawn as their images.
 */
public final class RichTextUtil {

    private RichTextUtil() {
    }

    /** Replaces each emoji's plain text with its tag; other text and existing tags stay. */
    public static String convertEmojiText(String text) {
        if (text == null) {
            return null;
        }
        String result = text;
        for (int i = 0; i < EmojiTexts.texts.length && i < EmojiPatterns.patterns.length; i++) {
            if (result.contains(EmojiTexts.texts[i])) {
                result = result.replace(EmojiTexts.texts[i], EmojiPatterns.patterns[i]);
            }
        }
        return result;
    }

    /** Puts an image span over every emoji tag of the builder; a tag without an image stays text. */
    public static void applyEmojiSpans(Context context, SpannableStringBuilder builder) {
        if (builder == null || builder.length() == 0) {
            return;
        }
        EmojiDrawableParser parser = new EmojiDrawableParser(context, null);
        int size = DisplayUtil.INSTANCE.dipToPx(18.0F);
        Matcher matcher = EmojiPatterns.pattern.matcher(builder);
        while (matcher.find()) {
            Drawable drawable = parser.getEmojiDrawable(matcher.group(1));
            if (drawable != null) {
                drawable.setBounds(0, 0, size, size);
                builder.setSpan(new DrawableSpan(0, drawable), matcher.start(), matcher.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }
}
