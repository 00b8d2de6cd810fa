/*
 * Holds a user UID, a start index and a count. writeTo and readFrom handle them as numbers 0, 1
 * and 2, in the same order.
 */
package GALVONIA;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetSpecialFansListReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * 用户uid
     */
    public long uUid = 0;
    /**
     * 起始index
     */
    public long uIndex = 0;
    /**
     * 拉取条数
     */
    public long uNum = 0;

    public GetSpecialFansListReq() {
    }

    /**
     * Shorter constructors leave the remaining fields at 0, so new GetSpecialFansListReq(7) has
     * uIndex 0 and uNum 0.
     */
    public GetSpecialFansListReq(long uUid) {
        this.uUid = uUid;
    }

    public GetSpecialFansListReq(long uUid, long uIndex) {
        this.uUid = uUid;
        this.uIndex = uIndex;
    }

    public GetSpecialFansListReq(long uUid, long uIndex, long uNum) {
        this.uUid = uUid;
        this.uIndex = uIndex;
        this.uNum = uNum;
    }

    @Override
    public void readFrom(c_2 _is) {
        // Each read passes the field's current value together with its number. Renumbering a field
        // here needs the same change in writeTo, or values land in the wrong fields.
        this.uUid = _is.f(this.uUid, 0, true);
        this.uIndex = _is.f(this.uIndex, 1, true);
        this.uNum = _is.f(this.uNum, 2, true);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.uUid, 0);
        _os.j(this.uIndex, 1);
        _os.j(this.uNum, 2);
    }
}
