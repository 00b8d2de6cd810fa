package reporters;

import app.report2.GlobalPlayReport;

/**
 * A page's interactions with a work or an album as the album page reports them: comments through
 * the comment reporter, gifts sent and failed through the gift reporter (GlobalPlayReport), the
 * arguments in the order the album page gives them.
 */
public class InteractionReporter {
    private final CommentReporter comments;
    private final GlobalPlayReport gifts;

    public InteractionReporter(CommentReporter comments, GlobalPlayReport gifts) {
        this.comments = comments;
        this.gifts = gifts;
    }

    public void reportComment(int flag, int commentType, String content, long uid, long toUid, long ugcMask, long prdType,
                              String ugcId, String songId, int fromPage, long relationType, long matchId, String roomId, String showId) {
        comments.reportComment(flag, commentType, content, uid, toUid, ugcMask, prdType, ugcId, songId, fromPage, relationType,
                matchId, roomId, showId);
    }

    /**
     * A gift sent: its count, price in coins and id, the receiver and the work, the page; a batch
     * gift (comboCount above 0) is reported as a combo. The gift's name has no field of its own.
     */
    public void reportGiftSent(int gift, int num, long kcoin, String giftId, long toUid, String ugcId, long prdType, long ugcMask,
                               String songId, int fromPage, long relationType, long matchId, String roomId, String showId,
                               String giftSrc, int giftTypeFlag, int comboCount, String giftName, int showType, int roomType,
                               int roleType, long roomOwner) {
        gifts.reportSendGift(gift, num, kcoin, giftId, toUid, ugcMask, prdType, ugcId, songId, fromPage, relationType, matchId,
                roomId, showId, giftSrc, comboCount > 0 ? 1 : 0, comboCount, giftTypeFlag, showType, roomType, roleType, roomOwner);
    }

    /** A gift that failed: the sender and receiver, the work, the page and the count. */
    public void reportGiftFailed(int flower, long uid, long toUid, String ugcId, long prdType, long ugcMask, String songId,
                                 int fromPage, long relationType, long num, long matchId, String roomId, String showId, int showType,
                                 int roomType, int role, long roomOwner) {
        gifts.reportSendFlower(flower, uid, toUid, ugcMask, prdType, ugcId, songId, fromPage, relationType, num, matchId, roomId,
                showId, showType, roomType, role, roomOwner);
    }
}
