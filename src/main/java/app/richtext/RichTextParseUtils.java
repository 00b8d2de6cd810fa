package app.richtext;

import com.tencent.ralroza.lib_common_ui.widget.richtext.RichTextView;

/**
 * Both methods ignore their arguments: fetchParsedText always returns null and checkParsedText
 * always returns false.
 */
public final class RichTextParseUtils {

    public static String fetchParsedText(RichTextView.TextParsedListener listener) {
        return null;
    }

    public static boolean checkParsedText(RichTextView.TextParsedListener listener, String content) {
        return false;
    }

}
