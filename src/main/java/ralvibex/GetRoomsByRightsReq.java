/*
 * Request holding four longs: a rights mask, a start index, a count and a user id, written and
 * read under numbers 0 to 3 in that order.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetRoomsByRightsReq extends JceStruct {

    /**
     * All four fields are primitives, so writeTo sends each of them every time, zero defaults
     * included, unlike the null-guarded object fields elsewhere in this package.
     */
    public long lRightMask = 0L;
    public long uStartIndex = 0L;
    public long uNum = 0L;
    public long uUid = 0L;

    public GetRoomsByRightsReq() {

    }

    public GetRoomsByRightsReq(long lRightMask) {
        this.lRightMask = lRightMask;
    }

    public GetRoomsByRightsReq(long lRightMask, long uStartIndex) {
        this.lRightMask = lRightMask;
        this.uStartIndex = uStartIndex;
    }

    public GetRoomsByRightsReq(long lRightMask, long uStartIndex, long uNum) {
        this.lRightMask = lRightMask;
        this.uStartIndex = uStartIndex;
        this.uNum = uNum;
    }

    public GetRoomsByRightsReq(long lRightMask, long uStartIndex, long uNum, long uUid) {
        this.lRightMask = lRightMask;
        this.uStartIndex = uStartIndex;
        this.uNum = uNum;
        this.uUid = uUid;
    }

    @Override
    public void readFrom(c_2 _os) {
        // Each read passes the field's current value along with its number, so the prior value is
        // handed to the call too; on a new instance that value is 0.
        lRightMask = _os.f(lRightMask, 0, false);
        uStartIndex = _os.f(uStartIndex, 1, false);
        uNum = _os.f(uNum, 2, false);
        uUid = _os.f(uUid, 3, false);
    }


    @Override
    public void writeTo(d_2 _os) {
        _os.j(lRightMask, 0);
        _os.j(uStartIndex, 1);
        _os.j(uNum, 2);
        _os.j(uUid, 3);
    }

    private static final long serialVersionUID = 0L;
}
