package emojitable;

import emotion.EmojiPatterns;

/** The emoji panel's order: which emoji each panel column shows, and the text it puts in an input. */
public final class EmojiTable {
    /** Emoji index by panel column, the order of the panel's images. */
    public static final int[] ORDER = {
            23, 40, 19, 43, 21, 9, 20, 104, 35, 10,
            25, 24, 1, 0, 33, 32, 12, 27, 13, 22,
            3, 18, 30, 31, 79, 80, 26, 2, 37, 50,
            42, 81, 34, 11, 49, 82, 39, 76, 5, 4,
            6, 83, 84, 85, 46, 86, 44, 87, 48, 14,
            88, 41, 36, 89, 51, 17, 60, 61, 90, 91,
            66, 58, 7, 8, 57, 29, 28, 72, 59, 78,
            16, 68, 75, 62, 15, 67, 73, 74, 45, 52,
            53, 54, 55, 56, 63, 71, 70, 65, 92, 64,
            38, 47, 93, 69, 94, 95, 96, 97, 98, 77,
            99, 100, 101, 102, 103,
    };

    /** The text an input gets for each emoji: its tag, which the emoji views show as the image. */
    public static final String[] names = EmojiPatterns.patterns;

    private EmojiTable() {
    }

    public static int index(int column) {
        return ORDER[column];
    }

    public static String code(int index) {
        return EmojiPatterns.patterns[index];
    }
}
