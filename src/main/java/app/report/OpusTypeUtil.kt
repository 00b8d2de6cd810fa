package app.report

/**
 * What a local opus type says, by name: each test reads the bit of the opus type that the
 * upload parameters (WorkUploadParam) read through ScoreFlags for the same upload field.
 */
object OpusTypeUtil {

    /** A video opus: the sign bit (uploads with beauty level 100, type 83). */
    @JvmStatic
    fun isVideo(opusType: Int): Boolean = ScoreFlags.isNegative(opusType)

    @JvmStatic
    fun isAudio(opusType: Int): Boolean = ScoreFlags.isNonNegative(opusType)

    /** Uploaded as file type 1, upload type 103: the video (sign-bit) opus. */
    @JvmStatic
    fun isM4a(opusType: Int): Boolean = ScoreFlags.isNegative(opusType)

    /** Others may sing with it (normal_forbid_chorus "0"). */
    @JvmStatic
    fun allowsChorus(opusType: Int): Boolean = ScoreFlags.isBit7Set(opusType)

    /** Sung by joining another's chorus (join_chorus_source). */
    @JvmStatic
    fun isJoinChorus(opusType: Int): Boolean = ScoreFlags.isBit8Set(opusType)

    /** A duet (ugc_type "3" with its relative times). */
    @JvmStatic
    fun isDuet(opusType: Int): Boolean = ScoreFlags.isBit9Set(opusType)

    /** Carries audio-to-video info. */
    @JvmStatic
    fun isAudioToVideo(opusType: Int): Boolean = ScoreFlags.isBit10Set(opusType)

    @JvmStatic
    fun isPrivate(opusType: Int): Boolean = ScoreFlags.isBit11Set(opusType)

    /** Sung without accompaniment (its name goes as the acapella name). */
    @JvmStatic
    fun isAcapella(opusType: Int): Boolean = ScoreFlags.isBit6Set(opusType)

    @JvmStatic
    fun isChorus(opusType: Int): Boolean = ScoreFlags.isBit3Set(opusType)

    /** A chorus of a KTV room duet (ugc_type "4"); read together with isChorus. */
    @JvmStatic
    fun isKtvRoomDuet(opusType: Int): Boolean = ScoreFlags.isBit12Set(opusType)

    /** A completed chorus (hc_type "2"); otherwise a chorus is the half that others join. */
    @JvmStatic
    fun isChorusComplete(opusType: Int): Boolean = ScoreFlags.isBit4Set(opusType)

    /**
     * A work from a party room (bit 12, the KTV room duet), which the publish report gives its
     * own source; the prd type that report sends treats the same bit as "from party".
     */
    @JvmStatic
    fun isSpecialSource(opusType: Int): Boolean = ScoreFlags.isBit12Set(opusType)

    /** The opus flag of the publish report: ScoreFlags.toIntFlag, a party room's chorus. */
    @JvmStatic
    fun hasOpusFlag(opusType: Int): Boolean = ScoreFlags.toIntFlag(opusType) == 1L
}
