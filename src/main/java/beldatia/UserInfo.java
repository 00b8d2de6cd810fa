/*
 * Holds a user's numeric id, a timestamp, a nickname and a share id, mapped to tags 0 to 3 for
 * reading and writing. The two longs are always written; either string is left out when null.
 */
package beldatia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UserInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid = 0;
    public long uTimeStamp = 0;
    public String strNick = "";
    public String strShareUid = "";

    public UserInfo() {}

    /**
     * Constructors fill leading fields in tag order; unset strings stay empty and unset longs stay
     * 0.
     */
    public UserInfo(long uUid) {
        this.uUid = uUid;
    }

    public UserInfo(long uUid, long uTimeStamp) {
        this.uUid = uUid;
        this.uTimeStamp = uTimeStamp;
    }

    public UserInfo(long uUid, long uTimeStamp, String strNick) {
        this.uUid = uUid;
        this.uTimeStamp = uTimeStamp;
        this.strNick = strNick;
    }

    public UserInfo(long uUid, long uTimeStamp, String strNick, String strShareUid) {
        this.uUid = uUid;
        this.uTimeStamp = uTimeStamp;
        this.strNick = strNick;
        this.strShareUid = strShareUid;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Tags must stay in step with writeTo, since a field's tag is its only link between the
        // two methods.
        this.uUid = jceInputStream.f(this.uUid, 0, false);
        this.uTimeStamp = jceInputStream.f(this.uTimeStamp, 1, false);
        this.strNick = jceInputStream.y(2, false);
        this.strShareUid = jceInputStream.y(3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uUid, 0);
        jceOutputStream.j(this.uTimeStamp, 1);
        String nick = this.strNick;
        if (nick != null) {
            jceOutputStream.m(nick, 2);
        }
        String shareUid = this.strShareUid;
        if (shareUid != null) {
            jceOutputStream.m(shareUid, 3);
        }
    }
}
