package tw;

import BRIVERO.KGE_UGC_MASK_BIT;
import BRIVERO.UgcTopic;

/**
 * Reads the kind of a published work from its ugc mask. The callers import it also as
 * feed.FeedUserUtil, feedutil.FeedUserUtil, ugcmask.FeedUserUtil, feeduser.FeedUserUtil and
 * app.feed.FeedUserUtil: one class. Also its privacy and lyric marks, as the detail page reads them.
 */
public final class FeedUserUtil {

    /** Mask bit of a work that is a separate segment of a song (单独分段作品). */
    public static final long MASK_SOLO_SEGMENT = 0x4000000L;

    /** Mask bit of a hook duet, a work sung over the hook span of a song. */
    public static final long MASK_HOOK_DUET = 0x400000L;

    private FeedUserUtil() {
    }

    /**
     * Whether a feed's work is the singer's own, not a finished chorus over another's half (whose
     * sponsor is the feed's chorus user).
     */
    public static boolean isSelfSong(long songFlags) {
        return (songFlags & KGE_UGC_MASK_BIT._KGE_UGC_MASK_HC_FIN_SONG) == 0;
    }

    /** Whether the work carries extension mask bits (a work that is recorded solo only). */
    public static boolean hasUgcMaskExt(long ugcMaskExt) {
        return ugcMaskExt != 0;
    }

    public static boolean isSoloUgc(long ugcMask) {
        return (ugcMask & MASK_SOLO_SEGMENT) != 0;
    }

    public static boolean isUgcTagged(long ugcMask) {
        return (ugcMask & MASK_HOOK_DUET) != 0;
    }

    /** The media of a work: true for a video work, false for an audio one. */
    public static boolean getMediaType(long ugcMask) {
        return (ugcMask & KGE_UGC_MASK_BIT._KGE_UGC_MASK_VIDEO) != 0;
    }

    /** Whether the mask marks a video work; the bit that getMediaType reads. */
    public static boolean isVideo(long ugcMask) {
        return getMediaType(ugcMask);
    }

    /** isVideo under the name the join-chorus list asks whether an opus is an MV. */
    public static boolean isMvUgcMask(long ugcMask) {
        return isVideo(ugcMask);
    }

    /**
     * Whether a work carries the extra media mark that the detail report codes apart (206 for a
     * video): here the mark of an audio work turned into a video.
     */
    public static boolean hasExtraMask(long ugcMask) {
        return (ugcMask & KGE_UGC_MASK_BIT._KGE_UGC_MASK_AUDIO_TO_VIDEO) != 0;
    }

    /** Whether the mask marks a separate segment of a song; the same bit as isSoloUgc. */
    public static boolean isSegment(long ugcMask) {
        return isSoloUgc(ugcMask);
    }

    /** A half chorus: the sponsor's part, waiting for a partner. */
    public static boolean isChorusHalf(UgcTopic ugcTopic) {
        return (ugcTopic.ugc_mask & KGE_UGC_MASK_BIT._KGE_UGC_MASK_HC_HALF_SONG) != 0;
    }

    /** A finished chorus of both parts. */
    public static boolean isChorusFull(UgcTopic ugcTopic) {
        return (ugcTopic.ugc_mask & KGE_UGC_MASK_BIT._KGE_UGC_MASK_HC_FIN_SONG) != 0;
    }

    /** A chorus that joins another user's half chorus. */
    public static boolean isChorusParticipant(UgcTopic ugcTopic) {
        return (ugcTopic.ugc_mask & KGE_UGC_MASK_BIT._KGE_UGC_MASK_HC_FAVOR_SONG) != 0;
    }

    /** isSegment under the name the detail page asks it by. */
    public static boolean isSegmentMask(long ugcMask) {
        return isSegment(ugcMask);
    }

    /** Whether the work's lyric is not to be shown (the lyric-forbidden mark). */
    public static boolean isLyricHidden(long ugcMask) {
        return (ugcMask & KGE_UGC_MASK_BIT._KGE_UGC_MASK_FORBID_LYRIC) != 0;
    }

    /** Whether the owner made the work private (the mark the detail page tells non-owners by). */
    public static boolean isPrivate(UgcTopic ugcTopic) {
        return ugcTopic != null && (ugcTopic.ugc_mask & KGE_UGC_MASK_BIT._KGE_UGC_MASK_USER_PRIVATE) != 0;
    }

    /** Marks the work private or public on the topic held locally. */
    public static void setPrivacy(UgcTopic ugcTopic, boolean isPrivate) {
        if (ugcTopic == null) {
            return;
        }
        if (isPrivate) {
            ugcTopic.ugc_mask |= KGE_UGC_MASK_BIT._KGE_UGC_MASK_USER_PRIVATE;
        } else {
            ugcTopic.ugc_mask &= ~(long) KGE_UGC_MASK_BIT._KGE_UGC_MASK_USER_PRIVATE;
        }
    }

    /** The detail page's cards (the gift income rank) stay hidden for a private work. */
    public static boolean shouldHideCards(UgcTopic ugcTopic) {
        return isPrivate(ugcTopic);
    }

    // The detail page's questions about a work (its topic): the chorus kinds read from the mask.

    /** A chorus of any kind: a half chorus, one that joins another's half, or a finished one. */
    public static boolean isChorus(UgcTopic ugcTopic) {
        return isChorusHalf(ugcTopic) || isChorusParticipant(ugcTopic) || isChorusFull(ugcTopic);
    }

    /** A half chorus, the work others join (the detail page's chorus layout). */
    public static boolean isHcTopic(UgcTopic ugcTopic) {
        return isChorusHalf(ugcTopic);
    }

    /** A half chorus, on which its owner can allow or forbid joining. */
    public static boolean isHcSupported(UgcTopic ugcTopic) {
        return isChorusHalf(ugcTopic);
    }

    /** A work that joined another user's half chorus. */
    public static boolean isChorusJoined(UgcTopic ugcTopic) {
        return isChorusParticipant(ugcTopic);
    }

    /** A finished chorus of both parts. */
    public static boolean isChorusCompleted(UgcTopic ugcTopic) {
        return isChorusFull(ugcTopic);
    }

    public static boolean isHcComplete(UgcTopic ugcTopic) {
        return isChorusFull(ugcTopic);
    }

    /** A solo work, no chorus. */
    public static boolean isSoloTopic(UgcTopic ugcTopic) {
        return !isChorus(ugcTopic);
    }

    /** A chorus recorded with video. */
    public static boolean isChorusMv(UgcTopic ugcTopic) {
        return isChorus(ugcTopic) && isVideo(ugcTopic);
    }

    public static boolean isVideo(UgcTopic ugcTopic) {
        return isVideo(ugcTopic.ugc_mask);
    }

    /** A hook duet, sung over the hook span; the detail page always shows it in the chorus layout. */
    public static boolean isSpecialTopic(UgcTopic ugcTopic) {
        return (ugcTopic.ugc_mask & KGE_UGC_MASK_BIT._KGE_UGC_MASK_HOOK_DUET) != 0;
    }

    /** Whether others may join the work as a duet (the support-duet mark). */
    public static boolean isChorusAllowed(UgcTopic ugcTopic) {
        return (ugcTopic.ugc_mask & KGE_UGC_MASK_BIT._KGE_UGC_MASK_SUPPORT_DUET) != 0;
    }

    public static void setChorusAllowed(UgcTopic ugcTopic, boolean allowed) {
        if (allowed) {
            ugcTopic.ugc_mask |= KGE_UGC_MASK_BIT._KGE_UGC_MASK_SUPPORT_DUET;
        } else {
            ugcTopic.ugc_mask &= ~(long) KGE_UGC_MASK_BIT._KGE_UGC_MASK_SUPPORT_DUET;
        }
    }

    /** A work whose song is banned, so no chorus is offered on it. */
    public static boolean isHcBlocked(UgcTopic ugcTopic) {
        return (ugcTopic.ugc_mask & KGE_UGC_MASK_BIT._KGE_UGC_MASK_BANNED_SONG) != 0;
    }

    /** Whether the work is the signed-in user's own. */
    public static boolean isMainUserTopic(UgcTopic ugcTopic) {
        return ugcTopic.user != null && isMe(ugcTopic.user.uid);
    }

    /** A whole-song work, from which a segment can be sung. */
    public static boolean supportsSegment(UgcTopic ugcTopic) {
        return !isSegment(ugcTopic.ugc_mask);
    }

    /** A work whose sing button records at once, without the sing options: a rap song. */
    public static boolean isDirectRecord(UgcTopic ugcTopic) {
        return (ugcTopic.ugc_mask & KGE_UGC_MASK_BIT._KGE_UGC_MASK_RAP_SONG) != 0;
    }

    /** Whether uid is the signed-in user. */
    public static boolean isMe(long uid) {
        return uid == app.account.AccountFacade.instance.getCurrentUid();
    }

    /** Whether the user uid is a VIP member: only the signed-in user's membership is known here. */
    public static boolean isVip(long uid) {
        return isMe(uid) && app.account.AccountFacade.isCurrentUserVip();
    }
}
