package app.emojidata;

import emotion.EmojiPatterns;

/** The plain text that stands for each emoji where no image is drawn: its id in brackets. */
public final class EmojiTexts {
    /** Text by emoji index. */
    public static final String[] texts = new String[EmojiPatterns.COUNT];

    static {
        for (int i = 0; i < texts.length; i++) {
            texts[i] = "[" + EmojiPatterns.id(i) + "]";
        }
    }

    private EmojiTexts() {
    }
}
