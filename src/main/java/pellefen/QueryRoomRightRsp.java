/*
 * Response record holding a single long rights mask, read and written with number 0; a default
 * instance holds 0L.
 */
package pellefen;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class QueryRoomRightRsp extends JceStruct {

    public long lRightMask;    //权限mask

    public QueryRoomRightRsp() {
        this.lRightMask = 0L;
    }

    public QueryRoomRightRsp(long lRightMask) {
        this.lRightMask = lRightMask;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.lRightMask = jceInputStream.f(this.lRightMask, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.lRightMask, 0);
    }

}
