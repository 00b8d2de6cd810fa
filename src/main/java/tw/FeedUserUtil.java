package tw;

/**
 * Reads the kind of a published work from its ugc mask. The callers import it also as
 * feed.FeedUserUtil, feedutil.FeedUserUtil, ugcmask.FeedUserUtil, feeduser.FeedUserUtil and
 * app.feed.FeedUserUtil: one class.
 */
public final class FeedUserUtil {

    /** Mask bit of a work that is a separate segment of a song (单独分段作品). */
    public static final long MASK_SOLO_SEGMENT = 0x4000000L;

    /** Mask bit of a hook duet, a work sung over the hook span of a song. */
    public static final long MASK_HOOK_DUET = 0x400000L;

    private FeedUserUtil() {
    }

    public static boolean isSoloUgc(long ugcMask) {
        return (ugcMask & MASK_SOLO_SEGMENT) != 0;
    }

    public static boolean isUgcTagged(long ugcMask) {
        return (ugcMask & MASK_HOOK_DUET) != 0;
    }
}
