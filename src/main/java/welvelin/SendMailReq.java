/*
 * Carries a mail request made of platform, sender id, receiver id, mail type and message text,
 * encoded as JCE tags 0 to 4 in declaration order. The four longs are always written, and the text
 * only when it is not null.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SendMailReq extends JceStruct {
    public long uPlat;
    public long lSendUid;
    public long lRecvUid;
    public long uMailType;
    public String strMsg;
    public SendMailReq()
    {
        uPlat = 0L;
        lSendUid = 0L;
        lRecvUid = 0L;
        uMailType = 0L;
        strMsg = "";
    }
    public SendMailReq(long uPlat, long lSendUid, long lRecvUid, long uMailType, String strMsg)
    {
        this.uPlat = uPlat;
        this.lSendUid = lSendUid;
        this.lRecvUid = lRecvUid;
        this.uMailType = uMailType;
        this.strMsg = strMsg;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        uPlat = jceInputStream.read( uPlat, 0, false);
        lSendUid = jceInputStream.read( lSendUid, 1, false);
        lRecvUid = jceInputStream.read( lRecvUid, 2, false);
        uMailType = jceInputStream.read( uMailType, 3, false);
        // readString takes no default, so a missing tag 4 leaves strMsg null rather than the empty
        // string the constructor sets.
        strMsg = jceInputStream.readString( 4, false);
    }


    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(uPlat, 0);
        jceOutputStream.write(lSendUid, 1);
        jceOutputStream.write(lRecvUid, 2);
        jceOutputStream.write(uMailType, 3);
        // A null message leaves tag 4 out entirely, and a reader treats it like any absent
        // optional field.
        if (null != strMsg) {
            jceOutputStream.write(strMsg, 4);
        }
    }
}// class SendMailReq
