package mask;

/** Reads of a work's ugc mask. */
public final class UgcMaskUtil {
    /** Bit 0x800 of the mask marks a private work (the bit that ScoreFlags' bit 11 copies). */
    private static final long MASK_PRIVATE = 0x800L;

    private UgcMaskUtil() {
    }

    public static boolean isPrivate(long ugcMask) {
        return (ugcMask & MASK_PRIVATE) > 0;
    }
}
