/*
 * JCE struct carrying a long uid at number 0 and an int iOnlyFriend at number 1, both defaulting
 * to 0.
 */
package friend_search;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetAllReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uid = 0L;
    public int iOnlyFriend = 0;

    public GetAllReq() {
    }

    public GetAllReq(long uid) {
        this.uid = uid;
    }

    public GetAllReq(long uid, int iOnlyFriend) {
        this.uid = uid;
        this.iOnlyFriend = iOnlyFriend;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // uid passes true as the last argument and iOnlyFriend false; both writes below are
        // unconditional.
        this.uid = jceInputStream.f(this.uid, 0, true);
        this.iOnlyFriend = jceInputStream.e(this.iOnlyFriend, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uid, 0);
        jceOutputStream.i(this.iOnlyFriend, 1);
    }

}
