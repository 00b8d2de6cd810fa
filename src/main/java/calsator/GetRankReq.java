/*
 * Request struct for a paged rank query. It carries activity, room, room type, a rank type mask,
 * gift and round ids, and offset and limit, under tags 0 to 7. Each constructor fills a prefix of
 * those fields in tag order and leaves the rest at zero. writeTo always emits every numeric tag
 * and drops only a null room id, and readFrom reads the same tags back in the same order.
 */
package calsator;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetRankReq extends JceStruct {
    public static int cache_eRoomType;

    private static final long serialVersionUID = 0L;

    public long uActId = 0L;

    public String strRoomId = "";

    public int eRoomType = 0;

    public long uRankTypeMask = 0L;

    public long uGiftId = 0L;

    public long uRoundId = 0L;

    public long uOffset = 0L;

    public long uLimit = 0L;

    /**
     * Leaves every field at its declared default: zero for numbers and an empty room id.
     */
    public GetRankReq() {
    }

    public GetRankReq(long uActId) {
        this.uActId = uActId;
    }

    public GetRankReq(long uActId, String strRoomId) {
        this.uActId = uActId;
        this.strRoomId = strRoomId;
    }

    public GetRankReq(long uActId, String strRoomId, int eRoomType) {
        this.uActId = uActId;
        this.strRoomId = strRoomId;
        this.eRoomType = eRoomType;
    }

    public GetRankReq(long uActId, String strRoomId, int eRoomType, long uRankTypeMask) {
        this.uActId = uActId;
        this.strRoomId = strRoomId;
        this.eRoomType = eRoomType;
        this.uRankTypeMask = uRankTypeMask;
    }

    public GetRankReq(long uActId, String strRoomId, int eRoomType, long uRankTypeMask, long uGiftId) {
        this.uActId = uActId;
        this.strRoomId = strRoomId;
        this.eRoomType = eRoomType;
        this.uRankTypeMask = uRankTypeMask;
        this.uGiftId = uGiftId;
    }

    public GetRankReq(long uActId, String strRoomId, int eRoomType, long uRankTypeMask, long uGiftId, long uRoundId) {
        this.uActId = uActId;
        this.strRoomId = strRoomId;
        this.eRoomType = eRoomType;
        this.uRankTypeMask = uRankTypeMask;
        this.uGiftId = uGiftId;
        this.uRoundId = uRoundId;
    }

    public GetRankReq(long uActId, String strRoomId, int eRoomType, long uRankTypeMask, long uGiftId, long uRoundId, long uOffset) {
        this.uActId = uActId;
        this.strRoomId = strRoomId;
        this.eRoomType = eRoomType;
        this.uRankTypeMask = uRankTypeMask;
        this.uGiftId = uGiftId;
        this.uRoundId = uRoundId;
        this.uOffset = uOffset;
    }

    /**
     * Full constructor. For example, new GetRankReq(1, room, 0, mask, 0, 0, 20, 10) sets uOffset
     * to 20 and uLimit to 10, which writeTo encodes under tags 6 and 7.
     */
    public GetRankReq(long uActId, String strRoomId, int eRoomType, long uRankTypeMask, long uGiftId, long uRoundId, long uOffset, long uLimit) {
        this.uActId = uActId;
        this.strRoomId = strRoomId;
        this.eRoomType = eRoomType;
        this.uRankTypeMask = uRankTypeMask;
        this.uGiftId = uGiftId;
        this.uRoundId = uRoundId;
        this.uOffset = uOffset;
        this.uLimit = uLimit;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tags here must keep the same numbering as writeTo. A peer that omits a tag leaves the
        // field at whatever value it held before readFrom, since that value is passed as the
        // fallback.
        this.uActId = jceInputStream.read(this.uActId, 0, false);
        this.strRoomId = jceInputStream.readString(1, false);
        this.eRoomType = jceInputStream.read(this.eRoomType, 2, false);
        this.uRankTypeMask = jceInputStream.read(this.uRankTypeMask, 3, false);
        this.uGiftId = jceInputStream.read(this.uGiftId, 4, false);
        this.uRoundId = jceInputStream.read(this.uRoundId, 5, false);
        this.uOffset = jceInputStream.read(this.uOffset, 6, false);
        this.uLimit = jceInputStream.read(this.uLimit, 7, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uActId, 0);
        // Only the string field is null-checked; primitives cannot be null, so tags 0 and 2 to 7
        // are always present in the output.
        if (this.strRoomId != null)
            jceOutputStream.write(this.strRoomId, 1);
        jceOutputStream.write(this.eRoomType, 2);
        jceOutputStream.write(this.uRankTypeMask, 3);
        jceOutputStream.write(this.uGiftId, 4);
        jceOutputStream.write(this.uRoundId, 5);
        jceOutputStream.write(this.uOffset, 6);
        jceOutputStream.write(this.uLimit, 7);
    }
}
