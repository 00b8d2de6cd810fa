package emotion;

import java.util.regex.Pattern;

/**
 * The emoji tags written into text as [em]id[/em]: the pattern that finds them (group 1 is the id)
 * and the table of known tags. The 105 emoji images f000..f104 carry the ids e100..e204, so an
 * index i stands for id "e" + (100 + i); a tag takes 13 characters.
 */
public final class EmojiPatterns {
    public static final int FIRST_ID = 100;
    public static final int COUNT = 105;

    public static final Pattern pattern = Pattern.compile("\\[em\\](.*?)\\[/em\\]");
    public static final Pattern PATTERN = pattern;
    public static final Pattern EMOJI_PATTERN = pattern;
    public static final Pattern EM_PATTERN = pattern;

    /** The tag of each emoji, by emoji index. */
    public static final String[] patterns = new String[COUNT];

    static {
        for (int i = 0; i < COUNT; i++) {
            patterns[i] = tag(id(i));
        }
    }

    private EmojiPatterns() {
    }

    public static String id(int index) {
        return "e" + (FIRST_ID + index);
    }

    public static String tag(String id) {
        return "[em]" + id + "[/em]";
    }

    /** The emoji index of a whole tag, or -1 when the tag is unknown. */
    public static int indexOf(String tag) {
        for (int i = 0; i < patterns.length; i++) {
            if (patterns[i].equals(tag)) {
                return i;
            }
        }
        return -1;
    }
}
