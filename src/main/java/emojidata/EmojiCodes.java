package emojidata;

import app.emojidata.EmojiTexts;
import emojitable.EmojiTable;
import emotion.EmojiPatterns;

/** The emoji ids in panel order, and the description of each emoji. */
public final class EmojiCodes {
    /** Description by emoji index. */
    public static final String[] descriptions = EmojiTexts.texts;

    private EmojiCodes() {
    }

    /** The id of the emoji at a panel offset. */
    public static String getCode(int offset) {
        return EmojiPatterns.id(EmojiTable.index(offset));
    }

    /** An id or a whole tag, as a whole tag. */
    public static String normalize(String code) {
        return code.startsWith("[em]") ? code : EmojiPatterns.tag(code);
    }
}
