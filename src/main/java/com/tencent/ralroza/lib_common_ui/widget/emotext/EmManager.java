/*
 * Turns emoji tags in text into images or into replacement text, sharing one regex from
 * EmojiPatterns whose group 1 is the emoji key. applyEmotions attaches a square drawable span over
 * each match of a SpannableString in place. replaceEmotionTags builds a new string in which each
 * "[em]key[/em]" tag is replaced by the parser's span text. Each call creates its own
 * EmojiDrawableParser with the caller's listener. Both methods first ask SwordProxy, and when its
 * switch bit is set and the proxy reports support, the proxy's result is returned instead.
 */
package com.tencent.ralroza.lib_common_ui.widget.emotext;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.audio.GlobalRuntime;
import app.emoji2.EmojiDrawableParser;

import emotion.DrawableSpan;
import emotion.EmojiPatterns;
import emotion.EmotionLoadListener;

public enum EmManager {
    instance;

    /**
     * Both methods read group 1 of this pattern, so any replacement pattern needs the emoji key in
     * that group.
     */
    public Pattern pattern = EmojiPatterns.pattern;

    private EmManager() {
    }

    public static EmManager getInstance() {
        return instance;
    }

    /**
     * Mutates the given SpannableString and returns the same object, not a copy; matches for which
     * the parser has no drawable keep their raw tag text.
     */
    public SpannableString applyEmotions(SpannableString spannableString, int size, EmotionLoadListener listener) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[165] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{spannableString, size, listener}, this, 49328);
            if (proxyResult.isSupported) {
                return (SpannableString) proxyResult.result;
            }
        }
        // Null or empty input returns null, not the argument, so callers must handle a null
        // result.
        if (TextUtils.isEmpty(spannableString)) {
            return null;
        }
        EmojiDrawableParser parser = new EmojiDrawableParser(GlobalRuntime.getContext(), listener);
        Matcher matcher = this.pattern.matcher(spannableString);
        while (matcher.find()) {
            Drawable drawable = parser.getEmojiDrawable(matcher.group(1));
            if (drawable != null) {
                // Square bounds of size by size pixels, e.g. size 40 gives a 40x40 image whatever
                // the drawable's own size.
                drawable.setBounds(0, 0, size, size);
                DrawableSpan taskSpan = new DrawableSpan(0, drawable);
                // The span covers the whole match, markup included, so the tag characters are
                // drawn as the image.
                spannableString.setSpan(taskSpan, matcher.start(), matcher.end(), 33);
            }
        }
        return spannableString;
    }

    public String replaceEmotionTags(String content, EmotionLoadListener listener) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[166] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{content, listener}, this, 49336);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        EmojiDrawableParser parser = new EmojiDrawableParser(GlobalRuntime.getContext(), listener);
        // The matcher keeps scanning the original string even though content is reassigned,
        // because Strings are immutable; match offsets never shift as replacements change the
        // length.
        Matcher matcher = this.pattern.matcher(content);
        while (matcher.find()) {
            String emojiText = matcher.group(1);
            String emojiSpanText = parser.getEmojiSpanText(emojiText);
            // String.replace swaps every occurrence, so a repeated tag is replaced on its first
            // match and later finds of it change nothing; a match not written exactly as
            // "[em]key[/em]" is left as it is.
            content = content.replace("[em]" + emojiText + "[/em]", emojiSpanText);
        }
        return content;
    }
}
