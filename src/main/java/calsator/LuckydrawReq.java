/*
 * Holds an activity id, a room id string and a round id, and moves them through a JCE stream under
 * tags 0, 1 and 2; readFrom and writeTo must agree on each tag for a written struct to read back.
 */
package calsator;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class LuckydrawReq extends JceStruct {

    private static final long serialVersionUID = 0L;
    public long uActId;
    public String strRoomId;

    // 房间轮次id
    public long uRoundId;

    /**
     * Every constructor that lacks a room id parameter sets it to a non-null string, so tag 1 is
     * written unless a caller later sets it to null.
     */
    public LuckydrawReq() {
        this.uActId = 0L;
        this.strRoomId = "";
        this.uRoundId = 0L;
    }

    public LuckydrawReq(long uActId) {
        this.strRoomId = "";
        this.uRoundId = 0L;
        this.uActId = uActId;
    }

    public LuckydrawReq(long uActId, String strRoomId) {
        this.uRoundId = 0L;
        this.uActId = uActId;
        this.strRoomId = strRoomId;
    }

    public LuckydrawReq(long uActId, String strRoomId, long uRoundId) {
        this.uActId = uActId;
        this.strRoomId = strRoomId;
        this.uRoundId = uRoundId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uActId = jceInputStream.f(this.uActId, 0, false);
        this.strRoomId = jceInputStream.y(1, false);
        this.uRoundId = jceInputStream.f(this.uRoundId, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.j(this.uActId, 0);
        String strRoomId = this.strRoomId;
        // A null room id drops tag 1 from the output, while both longs are always written.
        if (strRoomId != null) {
            jceOutputStream.m(strRoomId, 1);
        }
        jceOutputStream.j(this.uRoundId, 2);
    }
}
