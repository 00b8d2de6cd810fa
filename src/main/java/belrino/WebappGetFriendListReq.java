/*
 * Holds a friend-list request with a user id, a string and a total-only flag, which readFrom and
 * writeTo move under tags 0 to 2 in field order.
 */
package belrino;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class WebappGetFriendListReq extends JceStruct {
    //获取好友列表请求
    public long lUid = 0L;
    public String strAttachInfo = "";
    public boolean bOnlyQueryTotal = false;

    public WebappGetFriendListReq() {
    }

    public WebappGetFriendListReq(long lUid) {
        this.lUid = lUid;
    }

    public WebappGetFriendListReq(long lUid, String strAttachInfo) {
        this.lUid = lUid;
        this.strAttachInfo = strAttachInfo;
    }

    public WebappGetFriendListReq(long lUid, String strAttachInfo, boolean bOnlyQueryTotal) {
        this.lUid = lUid;
        this.strAttachInfo = strAttachInfo;
        this.bOnlyQueryTotal = bOnlyQueryTotal;
    }


    @Override
    public void readFrom(c_2 jceInputStream) {
        // Each field's tag here must equal its tag in writeTo; only the id is passed true, while
        // the string and the flag are passed false.
        this.lUid = jceInputStream.f(this.lUid, 0, true);
        this.strAttachInfo = jceInputStream.y(1, false);
        this.bOnlyQueryTotal = jceInputStream.j(this.bOnlyQueryTotal, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.lUid, 0);
        // When the string is null, no call is made for tag 1, so tag 2 is written straight after
        // tag 0.
        if (null != this.strAttachInfo) {
            jceOutputStream.m(this.strAttachInfo, 1);
        }
        jceOutputStream.q(this.bOnlyQueryTotal, 2);
    }


    private static final long serialVersionUID = 0L;

}
