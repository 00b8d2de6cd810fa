/*
 * Carries a PK id string and two longs, uDuration and uBeginTime, to and from a JCE stream under
 * the numbers 0 to 2. The id is passed on write only when non-null, while both longs are passed
 * every time, defaults of 0 included.
 */
package zenriza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class FriendKtvPKInviteRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strPKId = "";
    public long uDuration = 0;
    public long uBeginTime = 0;

    public FriendKtvPKInviteRsp() {
    }

    public FriendKtvPKInviteRsp(String strPKId) {
        this.strPKId = strPKId;
    }

    public FriendKtvPKInviteRsp(String strPKId, long uDuration) {
        this.strPKId = strPKId;
        this.uDuration = uDuration;
    }

    public FriendKtvPKInviteRsp(String strPKId, long uDuration, long uBeginTime) {
        this.strPKId = strPKId;
        this.uDuration = uDuration;
        this.uBeginTime = uBeginTime;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Reads follow the write order 0, 1, 2, and for each long the current value is passed in
        // with its number.
        this.strPKId = jceInputStream.y(0, false);
        this.uDuration = jceInputStream.f(this.uDuration, 1, false);
        this.uBeginTime = jceInputStream.f(this.uBeginTime, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String pkId = this.strPKId;
        if (pkId != null) {
            jceOutputStream.m(pkId, 0);
        }
        jceOutputStream.j(this.uDuration, 1);
        jceOutputStream.j(this.uBeginTime, 2);
    }
}
