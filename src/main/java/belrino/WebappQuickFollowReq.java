/*
 * Holds a one-click follow request with a user id and an int source type, which are moved under
 * tags 0 and 1.
 */
package belrino;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class WebappQuickFollowReq extends JceStruct {
    //一键关注
    public long lUid = 0L;
    public int iSourceType = 0;

    public WebappQuickFollowReq() {
    }

    public WebappQuickFollowReq(long lUid) {
        this.lUid = lUid;
    }

    public WebappQuickFollowReq(long lUid, int iSourceType) {
        this.lUid = lUid;
        this.iSourceType = iSourceType;
    }


    @Override
    public void readFrom(c_2 jceInputStream) {
        this.lUid = jceInputStream.f(this.lUid, 0, true);
        // Unlike the optional fields in the list messages, the source type is passed true here,
        // the same as the id.
        this.iSourceType = jceInputStream.e(this.iSourceType, 1, true);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.lUid, 0);
        jceOutputStream.i(this.iSourceType, 1);
    }


    private static final long serialVersionUID = 0L;

}
