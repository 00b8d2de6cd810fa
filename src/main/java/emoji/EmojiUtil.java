package emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.SpannableStringBuilder;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.emoji2.EmojiDrawableParser;
import app.emoji2.EmojiSpan;
import app.emojidata.EmojiTexts;
import emotion.EmojiPatterns;

/**
 * Emoji in a text field: stored text writes an emoji as its tag ([em]e100[/em]), an input shows it
 * as its short text ([e100], EmojiTexts) drawn as the emoji's image.
 */
public final class EmojiUtil {
    /** An emoji's short text in an input: [e100]. */
    private static final Pattern DISPLAY_PATTERN = Pattern.compile("\\[(e\\d+)\\]");

    private EmojiUtil() {
    }

    /** Stored text as an input shows it: each known tag becomes its short text. */
    public static String formatDisplayText(String text) {
        if (text == null) {
            return "";
        }
        Matcher matcher = EmojiPatterns.pattern.matcher(text);
        StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            int index = EmojiPatterns.indexOf(matcher.group());
            String shown = index >= 0 && index < EmojiTexts.texts.length ? EmojiTexts.texts[index] : matcher.group();
            matcher.appendReplacement(sb, Matcher.quoteReplacement(shown));
        }
        matcher.appendTail(sb);
        return sb.toString();
    }

    /** An input's text as it is stored: each known short text becomes its tag. */
    public static String replaceEmojiTags(String text) {
        if (text == null) {
            return "";
        }
        Matcher matcher = DISPLAY_PATTERN.matcher(text);
        StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            String tag = EmojiPatterns.tag(matcher.group(1));
            String stored = EmojiPatterns.indexOf(tag) >= 0 ? tag : matcher.group();
            matcher.appendReplacement(sb, Matcher.quoteReplacement(stored));
        }
        matcher.appendTail(sb);
        return sb.toString();
    }

    /** Draws each known emoji of the text (short text or tag) as its image. */
    public static void applyEmojiSpans(Context context, SpannableStringBuilder text) {
        if (context == null || text == null) {
            return;
        }
        EmojiDrawableParser parser = new EmojiDrawableParser(context, null);
        applySpans(parser, DISPLAY_PATTERN.matcher(text), text);
        applySpans(parser, EmojiPatterns.pattern.matcher(text), text);
    }

    private static void applySpans(EmojiDrawableParser parser, Matcher matcher, SpannableStringBuilder text) {
        while (matcher.find()) {
            String id = matcher.group(1);
            if (EmojiPatterns.indexOf(EmojiPatterns.tag(id)) < 0) {
                continue;
            }
            Drawable drawable = parser.getEmojiDrawable(id);
            if (drawable == null) {
                continue;
            }
            if (drawable.getBounds().isEmpty()) {
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : 48,
                        drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : 48);
            }
            text.setSpan(new EmojiSpan(0, drawable, id), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
