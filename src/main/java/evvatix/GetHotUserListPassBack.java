/*
 * Carries eleven long values, several of them indexes and not-first-time markers, and encodes them
 * as Jce fields under tags 0 to 10 in declaration order. The constructors fill a leading run of
 * fields from their arguments and set the rest to zero. writeTo emits all eleven values, and
 * readFrom restores them by the same tags. The field-to-tag mapping is shared by writer, reader
 * and any peer that decodes the bytes, so reordering fields or renumbering tags changes the wire
 * format.
 */
package evvatix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Every field is a primitive long, so no field can be null and none needs a static template for
 * decoding, unlike the byte[] and list fields in the request and response structs.
 */
public class GetHotUserListPassBack extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uNotGetHot;
    public long uNotGetSame;
    public long uSameRankListIndex;
    public long uSameNewListIndex;
    public long uRecType;
    public long uLastPage;
    /**
     * The four notFirstTime fields and uNotFirstTime at the end use tags 6 to 10. uNotFirstTime is
     * last in both field order and tag order, which is why only the full eleven-argument
     * constructor can set it.
     */
    public long notFirstTimeMutualFriend;
    public long notFirstTimeSimilarFriend;
    public long notFirstTimeMutualFriendInMore;
    public long notFirstTimeSimilarFriendInMore;
    public long uNotFirstTime;

    /**
     * Every field starts at 0, the same value Java would give a long field anyway. The explicit
     * assignments keep the defaults in one visible place, and the other constructors repeat them.
     */
    public GetHotUserListPassBack() {
        this.uNotGetHot = 0L;
        this.uNotGetSame = 0L;
        this.uSameRankListIndex = 0L;
        this.uSameNewListIndex = 0L;
        this.uRecType = 0L;
        this.uLastPage = 0L;
        this.notFirstTimeMutualFriend = 0L;
        this.notFirstTimeSimilarFriend = 0L;
        this.notFirstTimeMutualFriendInMore = 0L;
        this.notFirstTimeSimilarFriendInMore = 0L;
        this.uNotFirstTime = 0L;
    }

    /**
     * Takes only uNotGetHot, and the remaining ten fields get 0. The argument is assigned last,
     * after the defaults, but the order does not matter because each field is set only once.
     */
    public GetHotUserListPassBack(long uNotGetHot) {
        this.uNotGetSame = 0L;
        this.uSameRankListIndex = 0L;
        this.uSameNewListIndex = 0L;
        this.uRecType = 0L;
        this.uLastPage = 0L;
        this.notFirstTimeMutualFriend = 0L;
        this.notFirstTimeSimilarFriend = 0L;
        this.notFirstTimeMutualFriendInMore = 0L;
        this.notFirstTimeSimilarFriendInMore = 0L;
        this.uNotFirstTime = 0L;
        this.uNotGetHot = uNotGetHot;
    }

    /**
     * For example, new GetHotUserListPassBack(3L, 1L) gives uNotGetHot 3 and uNotGetSame 1, with
     * the other nine fields at 0.
     */
    public GetHotUserListPassBack(long uNotGetHot, long uNotGetSame) {
        this.uSameRankListIndex = 0L;
        this.uSameNewListIndex = 0L;
        this.uRecType = 0L;
        this.uLastPage = 0L;
        this.notFirstTimeMutualFriend = 0L;
        this.notFirstTimeSimilarFriend = 0L;
        this.notFirstTimeMutualFriendInMore = 0L;
        this.notFirstTimeSimilarFriendInMore = 0L;
        this.uNotFirstTime = 0L;
        this.uNotGetHot = uNotGetHot;
        this.uNotGetSame = uNotGetSame;
    }

    /**
     * Each further constructor takes one more field in declaration order, and fields beyond the
     * argument list stay at 0.
     */
    public GetHotUserListPassBack(long uNotGetHot, long uNotGetSame, long uSameRankListIndex) {
        this.uSameNewListIndex = 0L;
        this.uRecType = 0L;
        this.uLastPage = 0L;
        this.notFirstTimeMutualFriend = 0L;
        this.notFirstTimeSimilarFriend = 0L;
        this.notFirstTimeMutualFriendInMore = 0L;
        this.notFirstTimeSimilarFriendInMore = 0L;
        this.uNotFirstTime = 0L;
        this.uNotGetHot = uNotGetHot;
        this.uNotGetSame = uNotGetSame;
        this.uSameRankListIndex = uSameRankListIndex;
    }

    public GetHotUserListPassBack(long uNotGetHot, long uNotGetSame, long uSameRankListIndex, long uSameNewListIndex) {
        this.uRecType = 0L;
        this.uLastPage = 0L;
        this.notFirstTimeMutualFriend = 0L;
        this.notFirstTimeSimilarFriend = 0L;
        this.notFirstTimeMutualFriendInMore = 0L;
        this.notFirstTimeSimilarFriendInMore = 0L;
        this.uNotFirstTime = 0L;
        this.uNotGetHot = uNotGetHot;
        this.uNotGetSame = uNotGetSame;
        this.uSameRankListIndex = uSameRankListIndex;
        this.uSameNewListIndex = uSameNewListIndex;
    }

    /**
     * With five arguments, the fields up to uRecType (tag 4) are set, and uLastPage onward (tags 5
     * to 10) stay at 0.
     */
    public GetHotUserListPassBack(long uNotGetHot, long uNotGetSame, long uSameRankListIndex, long uSameNewListIndex, long uRecType) {
        this.uLastPage = 0L;
        this.notFirstTimeMutualFriend = 0L;
        this.notFirstTimeSimilarFriend = 0L;
        this.notFirstTimeMutualFriendInMore = 0L;
        this.notFirstTimeSimilarFriendInMore = 0L;
        this.uNotFirstTime = 0L;
        this.uNotGetHot = uNotGetHot;
        this.uNotGetSame = uNotGetSame;
        this.uSameRankListIndex = uSameRankListIndex;
        this.uSameNewListIndex = uSameNewListIndex;
        this.uRecType = uRecType;
    }

    /**
     * Six arguments set tags 0 to 5, and the four notFirstTime fields and uNotFirstTime remain 0.
     */
    public GetHotUserListPassBack(long uNotGetHot, long uNotGetSame, long uSameRankListIndex, long uSameNewListIndex, long uRecType, long uLastPage) {
        this.notFirstTimeMutualFriend = 0L;
        this.notFirstTimeSimilarFriend = 0L;
        this.notFirstTimeMutualFriendInMore = 0L;
        this.notFirstTimeSimilarFriendInMore = 0L;
        this.uNotFirstTime = 0L;
        this.uNotGetHot = uNotGetHot;
        this.uNotGetSame = uNotGetSame;
        this.uSameRankListIndex = uSameRankListIndex;
        this.uSameNewListIndex = uSameNewListIndex;
        this.uRecType = uRecType;
        this.uLastPage = uLastPage;
    }

    public GetHotUserListPassBack(long uNotGetHot, long uNotGetSame, long uSameRankListIndex, long uSameNewListIndex, long uRecType, long uLastPage, long notFirstTimeMutualFriend) {
        this.notFirstTimeSimilarFriend = 0L;
        this.notFirstTimeMutualFriendInMore = 0L;
        this.notFirstTimeSimilarFriendInMore = 0L;
        this.uNotFirstTime = 0L;
        this.uNotGetHot = uNotGetHot;
        this.uNotGetSame = uNotGetSame;
        this.uSameRankListIndex = uSameRankListIndex;
        this.uSameNewListIndex = uSameNewListIndex;
        this.uRecType = uRecType;
        this.uLastPage = uLastPage;
        this.notFirstTimeMutualFriend = notFirstTimeMutualFriend;
    }

    public GetHotUserListPassBack(long uNotGetHot, long uNotGetSame, long uSameRankListIndex, long uSameNewListIndex, long uRecType, long uLastPage, long notFirstTimeMutualFriend, long notFirstTimeSimilarFriend) {
        this.notFirstTimeMutualFriendInMore = 0L;
        this.notFirstTimeSimilarFriendInMore = 0L;
        this.uNotFirstTime = 0L;
        this.uNotGetHot = uNotGetHot;
        this.uNotGetSame = uNotGetSame;
        this.uSameRankListIndex = uSameRankListIndex;
        this.uSameNewListIndex = uSameNewListIndex;
        this.uRecType = uRecType;
        this.uLastPage = uLastPage;
        this.notFirstTimeMutualFriend = notFirstTimeMutualFriend;
        this.notFirstTimeSimilarFriend = notFirstTimeSimilarFriend;
    }

    /**
     * Nine arguments leave only notFirstTimeSimilarFriendInMore and uNotFirstTime at 0.
     */
    public GetHotUserListPassBack(long uNotGetHot, long uNotGetSame, long uSameRankListIndex, long uSameNewListIndex, long uRecType, long uLastPage, long notFirstTimeMutualFriend, long notFirstTimeSimilarFriend, long notFirstTimeMutualFriendInMore) {
        this.notFirstTimeSimilarFriendInMore = 0L;
        this.uNotFirstTime = 0L;
        this.uNotGetHot = uNotGetHot;
        this.uNotGetSame = uNotGetSame;
        this.uSameRankListIndex = uSameRankListIndex;
        this.uSameNewListIndex = uSameNewListIndex;
        this.uRecType = uRecType;
        this.uLastPage = uLastPage;
        this.notFirstTimeMutualFriend = notFirstTimeMutualFriend;
        this.notFirstTimeSimilarFriend = notFirstTimeSimilarFriend;
        this.notFirstTimeMutualFriendInMore = notFirstTimeMutualFriendInMore;
    }

    /**
     * Ten arguments leave only uNotFirstTime, tag 10, at 0.
     */
    public GetHotUserListPassBack(long uNotGetHot, long uNotGetSame, long uSameRankListIndex, long uSameNewListIndex, long uRecType, long uLastPage, long notFirstTimeMutualFriend, long notFirstTimeSimilarFriend, long notFirstTimeMutualFriendInMore, long notFirstTimeSimilarFriendInMore) {
        this.uNotFirstTime = 0L;
        this.uNotGetHot = uNotGetHot;
        this.uNotGetSame = uNotGetSame;
        this.uSameRankListIndex = uSameRankListIndex;
        this.uSameNewListIndex = uSameNewListIndex;
        this.uRecType = uRecType;
        this.uLastPage = uLastPage;
        this.notFirstTimeMutualFriend = notFirstTimeMutualFriend;
        this.notFirstTimeSimilarFriend = notFirstTimeSimilarFriend;
        this.notFirstTimeMutualFriendInMore = notFirstTimeMutualFriendInMore;
        this.notFirstTimeSimilarFriendInMore = notFirstTimeSimilarFriendInMore;
    }

    /**
     * Sets every field from its argument with no defaults, so the result depends entirely on the
     * caller's values. This is the only constructor that does no zero filling.
     */
    public GetHotUserListPassBack(long uNotGetHot, long uNotGetSame, long uSameRankListIndex, long uSameNewListIndex, long uRecType, long uLastPage, long notFirstTimeMutualFriend, long notFirstTimeSimilarFriend, long notFirstTimeMutualFriendInMore, long notFirstTimeSimilarFriendInMore, long uNotFirstTime) {
        this.uNotGetHot = uNotGetHot;
        this.uNotGetSame = uNotGetSame;
        this.uSameRankListIndex = uSameRankListIndex;
        this.uSameNewListIndex = uSameNewListIndex;
        this.uRecType = uRecType;
        this.uLastPage = uLastPage;
        this.notFirstTimeMutualFriend = notFirstTimeMutualFriend;
        this.notFirstTimeSimilarFriend = notFirstTimeSimilarFriend;
        this.notFirstTimeMutualFriendInMore = notFirstTimeMutualFriendInMore;
        this.notFirstTimeSimilarFriendInMore = notFirstTimeSimilarFriendInMore;
        this.uNotFirstTime = uNotFirstTime;
    }

    @Override
    public void readFrom(JceInputStream input) {
        // Reads are optional and take the current field value as the fallback. Decoding bytes that
        // carry only tags 0 to 5 therefore leaves the later fields at whatever the object held
        // before, which is 0 for a freshly constructed one.
        this.uNotGetHot = input.read(this.uNotGetHot, 0, false);
        this.uNotGetSame = input.read(this.uNotGetSame, 1, false);
        this.uSameRankListIndex = input.read(this.uSameRankListIndex, 2, false);
        this.uSameNewListIndex = input.read(this.uSameNewListIndex, 3, false);
        this.uRecType = input.read(this.uRecType, 4, false);
        this.uLastPage = input.read(this.uLastPage, 5, false);
        this.notFirstTimeMutualFriend = input.read(this.notFirstTimeMutualFriend, 6, false);
        this.notFirstTimeSimilarFriend = input.read(this.notFirstTimeSimilarFriend, 7, false);
        this.notFirstTimeMutualFriendInMore = input.read(this.notFirstTimeMutualFriendInMore, 8, false);
        this.notFirstTimeSimilarFriendInMore = input.read(this.notFirstTimeSimilarFriendInMore, 9, false);
        // Tag 10 is read last. The reads follow ascending tag order, the same order in which the
        // writer emits them.
        this.uNotFirstTime = input.read(this.uNotFirstTime, 10, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        // Longs are written unconditionally, zeros included, so every encoded instance holds all
        // eleven tags.
        output.write(this.uNotGetHot, 0);
        output.write(this.uNotGetSame, 1);
        output.write(this.uSameRankListIndex, 2);
        output.write(this.uSameNewListIndex, 3);
        output.write(this.uRecType, 4);
        output.write(this.uLastPage, 5);
        output.write(this.notFirstTimeMutualFriend, 6);
        output.write(this.notFirstTimeSimilarFriend, 7);
        output.write(this.notFirstTimeMutualFriendInMore, 8);
        output.write(this.notFirstTimeSimilarFriendInMore, 9);
        // Tag 10 must stay in step with the read of uNotFirstTime in readFrom. Using another tag
        // number here would make a round trip drop the value back to its fallback.
        output.write(this.uNotFirstTime, 10);
    }

}
