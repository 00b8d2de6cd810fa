/*
 * JCE struct for a user id, a flag byte and a nickname, defaulting to 0, 0 and an empty string;
 * readFrom and writeTo pair them with 0, 1 and 2.
 */
package friend_search;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class FriendData extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uUserId = 0L;
    public byte flag = 0;
    public String strNickName = "";

    public FriendData() {
    }

    public FriendData(long uUserId) {
        this.uUserId = uUserId;
    }

    public FriendData(long uUserId, byte flag) {
        this.uUserId = uUserId;
        this.flag = flag;
    }

    public FriendData(long uUserId, byte flag, String strNickName) {
        this.uUserId = uUserId;
        this.flag = flag;
        this.strNickName = strNickName;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Only flag passes true as the last argument; the numeric reads pass in the current value.
        this.uUserId = jceInputStream.f(this.uUserId, 0, false);
        this.flag = jceInputStream.b(this.flag, 1, true);
        this.strNickName = jceInputStream.y(2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uUserId, 0);
        jceOutputStream.f(this.flag, 1);
        // strNickName is skipped when null; the other two are always written.
        String str = this.strNickName;
        if (str != null) {
            jceOutputStream.m(str, 2);
        }
    }

}
