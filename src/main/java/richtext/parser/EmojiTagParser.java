/*
 * Replaces emotion tags using the shared EmManager and the given emotion provider, either as plain
 * text through resolveEmoji or as spans through parse. Each method first lets the
 * switch-controlled proxy supply a result. Each falls back to its own input when the manager
 * returns null.
 */
package richtext.parser;

import emotion.EmotionLoadListener;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.widget.TextView;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.emotext.EmManager;

public class EmojiTagParser implements RichTextParser {

    /**
     * Handed to the manager on every call, so replacing it affects later calls.
     */
    public EmotionLoadListener emojiProvider;

    public EmojiTagParser(EmotionLoadListener emojiProvider) {
        this.emojiProvider = emojiProvider;
    }

    public String resolveEmoji(String text) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && ((switches21[244] >> 6) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(text, this, 49959);
            if (result.isSupported) {
                return (String) result.result;
            }
        }

        String s = EmManager.getInstance().replaceEmotionTags(text, emojiProvider);
        return s != null ? s : text;
    }

    @Override
    public SpannableString parse(SpannableString spannableString, TextView authorTextView,
            Drawable.Callback callback) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && ((switches21[243] >> 1) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{spannableString, authorTextView, callback}, this, 49946);
            if (result.isSupported) {
                return (SpannableString) result.result;
            }
        }

        // The text size in pixels is truncated to an int before it goes to the manager; for
        // example, 42.5 becomes 42.
        float textSizeFloat = authorTextView.getTextSize();
        int textSize = (int) textSizeFloat;
        SpannableString result = EmManager.getInstance().applyEmotions(spannableString, textSize, emojiProvider);
        return result != null ? result : spannableString;
    }
}
