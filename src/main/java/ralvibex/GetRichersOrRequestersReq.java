/*
 * Encodes a paged list request with seven optional fields at JCE tags 0 through 6: two id strings,
 * three ints, a pass-back string and a long mask. Each constructor sets one more field than the
 * previous one, in tag order, and the remaining fields keep their defaults. readFrom and writeTo
 * walk the same tags in ascending order. The three strings are written only when they are
 * non-null, while the ints and the long are written on every call.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetRichersOrRequestersReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strRoomId = "";
    public String strShowId = "";
    public int iStart = 0;
    public int iNum = 0;
    public int iRefer = 0;
    public String strPassback = "";
    public long lRicherInfoMask = 0L;

    public GetRichersOrRequestersReq() {

    }

    public GetRichersOrRequestersReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public GetRichersOrRequestersReq(String strRoomId, String strShowId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public GetRichersOrRequestersReq(String strRoomId, String strShowId, int iStart) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iStart = iStart;
    }

    public GetRichersOrRequestersReq(String strRoomId, String strShowId, int iStart, int iNum) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iStart = iStart;
        this.iNum = iNum;
    }

    public GetRichersOrRequestersReq(String strRoomId, String strShowId, int iStart, int iNum, int iRefer) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iStart = iStart;
        this.iNum = iNum;
        this.iRefer = iRefer;
    }

    public GetRichersOrRequestersReq(String strRoomId, String strShowId, int iStart, int iNum, int iRefer,
                                     String strPassback) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iStart = iStart;
        this.iNum = iNum;
        this.iRefer = iRefer;
        this.strPassback = strPassback;
    }

    /**
     * The seven-argument form fills every tagged field. For example, (room, show, 0, 20, 1, pb,
     * 3L) makes writeTo emit tags 0 to 6 in order with 0, 20 and 1 at tags 2 to 4 and 3 at tag 6.
     */
    public GetRichersOrRequestersReq(String strRoomId, String strShowId, int iStart, int iNum, int iRefer,
                                     String strPassback, long lRicherInfoMask) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iStart = iStart;
        this.iNum = iNum;
        this.iRefer = iRefer;
        this.strPassback = strPassback;
        this.lRicherInfoMask = lRicherInfoMask;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        this.strShowId = jceInputStream.readString(1, false);
        // Passing the current field value makes it the result when tag 2 is missing, so a freshly
        // built struct keeps iStart at 0.
        this.iStart = jceInputStream.read(this.iStart, 2, false);
        this.iNum = jceInputStream.read(this.iNum, 3, false);
        this.iRefer = jceInputStream.read(this.iRefer, 4, false);
        this.strPassback = jceInputStream.readString(5, false);
        this.lRicherInfoMask = jceInputStream.read(this.lRicherInfoMask, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.strRoomId != null) {
            jceOutputStream.write(this.strRoomId, 0);
        }
        if (this.strShowId != null) {
            jceOutputStream.write(this.strShowId, 1);
        }
        // Primitives have no null check, so iStart, iNum and iRefer go out on every call, even
        // when they are 0.
        jceOutputStream.write(this.iStart, 2);
        jceOutputStream.write(this.iNum, 3);
        jceOutputStream.write(this.iRefer, 4);
        if (this.strPassback != null) {
            jceOutputStream.write(this.strPassback, 5);
        }
        jceOutputStream.write(this.lRicherInfoMask, 6);
    }
}
