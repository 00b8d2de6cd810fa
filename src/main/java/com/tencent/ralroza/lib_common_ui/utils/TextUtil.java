/*
 * Measures text with android.graphics.Paint and shortens a string to fit a pixel width, ending it
 * with "..." and counting each emoji as one full-width character; it also has null-or-empty and
 * all-digits checks. Each public method first reads one bit of SwordSwitches.switches21 and, when
 * the bit is set and SwordProxy reports the call as supported, returns the proxy's result instead
 * of running its own body. ellipsize calls measureCharWidth for the emoji width and isValidXmlChar
 * for characters the paint gives zero width; isNumeric calls isEmpty.
 */
package com.tencent.ralroza.lib_common_ui.utils;

import android.graphics.Paint;

import com.lordaren.base.util.Arrays;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import emotion.EmojiPatterns;

public class TextUtil {
    /** The shared instance that Java callers reach the static helpers through. */
    public static final TextUtil instance = new TextUtil();

    // Width of one full-width character at the given text size
    public static float measureCharWidth(float textSize) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[111] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(Float.valueOf(textSize), null, 48894);
            if (proxyResult.isSupported) {
                return ((Float) proxyResult.result).floatValue();
            }
        }
        // A new Paint is built on every call, so nothing is cached; getTextWidths writes the one
        // character's width into the one-slot array.
        Paint TextPaint = new Paint();
        TextPaint.setTextSize(textSize);

        float[] onecharwidth = new float[1];
        TextPaint.getTextWidths("口", onecharwidth);
        return onecharwidth[0];
    }

    /** ellipsize with a width and text size in whole pixels, as the room entry bar passes them. */
    public static String ellipsize(String text, int maxWidth, int textSize) {
        return ellipsize(text, (float) maxWidth, (float) textSize);
    }

    /** ellipsize with a width in whole pixels and the paint's text size, as the party message formatter passes them. */
    public static String ellipsize(String text, int maxWidth, float textSize) {
        return ellipsize(text, (float) maxWidth, textSize);
    }

    public static String ellipsize(String text, float maxWidth, float textSize) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[113] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{text, Float.valueOf(maxWidth), Float.valueOf(textSize)}, null, 48908);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // Null or empty text, or a width or size below 1, gives an empty string, not the input.
        if (text == null || text.length() < 1 || ((double) maxWidth) < 1.0d || ((double) textSize) < 1.0d) {
            return "";
        }
        Paint mPaint = new Paint();
        mPaint.setTextSize(textSize);
        float onecharwidth = measureCharWidth(textSize);
        int len = text.length();
        float[] widthArray = new float[len];
        boolean isEmoji = false;
        // -1 marks a char not yet measured; the emoji passes fill their spans, and the main loop
        // measures the rest only as far as it walks.
        Arrays.fill(widthArray, -1.0f);
        Matcher emojiMatcher = EmojiPatterns.pattern.matcher(text);
        while (emojiMatcher.find()) {
            isEmoji = true;
            // The first char of an emoji gets one full-width char's width and the rest get 0, so a
            // surrogate pair is counted once.
            widthArray[emojiMatcher.start()] = onecharwidth;
            for (int i = emojiMatcher.start() + 1; i < emojiMatcher.end(); i++) {
                widthArray[i] = 0.0f;
            }
        }
        // A second, fixed set of ranges is matched the same way; a span found by both passes gets
        // the same values again.
        Matcher emojiMatcher2 = Pattern.compile("[\uD83C\uDF00-\uD83D\uDDFF]|[\uD83D\uDE00-\uD83D\uDE4F]|[\uD83D\uDE80-\uD83D\uDEFF]|[\u2600-\u26FF]|[\u2700-\u27BF]").matcher(text);
        while (emojiMatcher2.find()) {
            isEmoji = true;
            widthArray[emojiMatcher2.start()] = onecharwidth;
            for (int i2 = emojiMatcher2.start() + 1; i2 < emojiMatcher2.end(); i2++) {
                widthArray[i2] = 0.0f;
            }
        }
        // -1: plain char, 1: emoji start, 0: emoji continuation
        float[] isEmojiArray = null;
        if (isEmoji) {
            isEmojiArray = new float[len];
            for (int i3 = 0; i3 < len; i3++) {
                if (widthArray[i3] == -1.0f) {
                    isEmojiArray[i3] = -1.0f;
                } else if (widthArray[i3] > 0.0f) {
                    isEmojiArray[i3] = 1.0f;
                } else {
                    isEmojiArray[i3] = 0.0f;
                }
            }
        }
        float[] tempWidth = new float[1];
        float allWidth = 0.0f;
        int index = 0;
        // Widths are added left to right until the total passes maxWidth; index then points at the
        // first char that does not fit, and allWidth holds the width of the chars before it.
        while (true) {
            if (index >= len) {
                break;
            }
            if (widthArray[index] < 0.0f) {
                char c = text.charAt(index);
                mPaint.getTextWidths(String.valueOf(c), tempWidth);
                if (tempWidth[0] > 0.0f) {
                    widthArray[index] = tempWidth[0];
                } else if (!isValidXmlChar(c)) {
                    widthArray[index] = onecharwidth;
                } else {
                    widthArray[index] = 0.0f;
                }
            }
            allWidth += widthArray[index];
            if (allWidth > maxWidth) {
                allWidth -= widthArray[index];
                break;
            }
            index++;
        }
        if (index == len) {
            return text;
        }
        // The width of one '.' times three stands for "...", and chars are dropped from the end
        // until the kept chars plus the dots fit. Example: six chars of width 10, maxWidth 35, '.'
        // width 4: the first loop stops at index 3 with allWidth 30; 30 + 12 = 42 > 35, so index2
        // drops to 2 and the total to 32, which fits, giving two chars plus "...".
        mPaint.getTextWidths(String.valueOf("...".charAt(0)), tempWidth);
        float allWidth2 = allWidth + (tempWidth[0] * 3.0f);
        int index2 = index;
        while (index2 >= 0) {
            if (index2 == 0) {
                // Reached when not even one char fits beside the dots, including when the first
                // char alone is wider than maxWidth: ".." if two dots fit, else "".
                return maxWidth >= tempWidth[0] * 2.0f ? ".." : "";
            }
            if (allWidth2 <= maxWidth) {
                break;
            }
            index2--;
            allWidth2 -= widthArray[index2];
        }
        // Avoid cutting an emoji in the middle
        if (isEmojiArray != null) {
            // index3 is the last kept char. A kept emoji start is dropped, and a continuation
            // followed by another continuation moves both indices back. A continuation followed by
            // a plain char or a new start ends the walk. Example: "ab" then a two-char emoji:
            // keeping three chars gives "ab...", keeping four keeps the emoji.
            int index3 = index2 - 1;
            while (index3 > 0 && isEmojiArray[index3] != -1.0f) {
                if (isEmojiArray[index3] == 1.0f) {
                    index2--;
                    break;
                } else if (!(index3 + 1 < isEmojiArray.length && (isEmojiArray[index3 + 1] == 1.0f || isEmojiArray[index3 + 1] == -1.0f)) && index3 + 1 != isEmojiArray.length - 1) {
                    index3--;
                    index2--;
                } else {
                    break;
                }
            }
        }
        return text.substring(0, index2) + "...";
    }

    /**
     * Accepts 0, tab, newline, carriage return, space through 55295 and 57344 through 65533;
     * UTF-16 surrogate units (55296–57343), 65534 and 65535 give false.
     */
    public static boolean isValidXmlChar(char ch) {
        return ch == 0 || ch == '	' || ch == '\n' || ch == '\r' || (ch >= ' ' && ch <= 55295) || (ch >= 57344 && ch <= 65533);
    }

    public static boolean isEmpty(String str) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[107] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(str, null, 48862);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        return str == null || str.length() == 0;
    }

    public static boolean isNumeric(String str) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[109] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(str, null, 48879);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        if (isEmpty(str)) {
            return false;
        }
        int sz = str.length();
        for (int i = 0; i < sz; i++) {
            // Character.isDigit accepts digits of any Unicode script, not just 0–9; a sign or a
            // decimal point makes the result false.
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
