/*
 * Carries a four-field request for a summer-surfing rank list and converts it to and from the JCE
 * tagged binary format. Constructors fill the fields, writeTo emits each one under tags 0 to 3,
 * and readFrom restores them from the same tags, so both methods must keep the same tag for each
 * field.
 */
package galridex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetSummerSurfingRankListReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uRankType;
    public long uOffset;
    public long uLimit;
    public int iIsFromRoom;

    public GetSummerSurfingRankListReq() {
        uRankType = 0L;
        uOffset = 0L;
        uLimit = 0L;
        iIsFromRoom = 0;
    }

    /**
     * Each constructor takes the fields in tag order, and any field not passed stays zero. For
     * example, new GetSummerSurfingRankListReq(3L, 40L) leaves uLimit 0 and iIsFromRoom 0, the
     * same as the no-arg form.
     */
    public GetSummerSurfingRankListReq(long uRankType) {
        uOffset = 0L;
        uLimit = 0L;
        iIsFromRoom = 0;
        this.uRankType = uRankType;
    }

    public GetSummerSurfingRankListReq(long uRankType, long uOffset) {
        uLimit = 0L;
        iIsFromRoom = 0;
        this.uRankType = uRankType;
        this.uOffset = uOffset;
    }

    public GetSummerSurfingRankListReq(long uRankType, long uOffset, long uLimit) {
        iIsFromRoom = 0;
        this.uRankType = uRankType;
        this.uOffset = uOffset;
        this.uLimit = uLimit;
    }

    public GetSummerSurfingRankListReq(long uRankType, long uOffset, long uLimit, int iIsFromRoom) {
        this.uRankType = uRankType;
        this.uOffset = uOffset;
        this.uLimit = uLimit;
        this.iIsFromRoom = iIsFromRoom;
    }

    /**
     * Every field is optional here, and its current value is passed as the default, so a field
     * missing from the stream keeps what the object already held.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uRankType = jceInputStream.read(this.uRankType, 0, false);
        this.uOffset = jceInputStream.read(this.uOffset, 1, false);
        this.uLimit = jceInputStream.read(this.uLimit, 2, false);
        this.iIsFromRoom = jceInputStream.read(this.iIsFromRoom, 3, false);
    }

    /**
     * All four primitives are always written, zeros included, so a reader always finds tags 0 to
     * 3.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uRankType, 0);
        jceOutputStream.write(this.uOffset, 1);
        jceOutputStream.write(this.uLimit, 2);
        jceOutputStream.write(this.iIsFromRoom, 3);
    }
}
