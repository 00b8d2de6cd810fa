/*
 * Request struct for the JCE wire format that carries an activity id, a room id and a round id
 * under tags 0, 1 and 2. A caller fills the public fields or uses a constructor, and writeTo
 * encodes them. readFrom decodes the same tags back, so both methods must keep the same tag
 * numbers.
 */
package calsator;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CanLuckydrawReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uActId = 0L;

    public String strRoomId = "";

    public long uRoundId = 0L;

    public CanLuckydrawReq() {
    }

    public CanLuckydrawReq(long uActId) {
        this.uActId = uActId;
    }

    public CanLuckydrawReq(long uActId, String strRoomId) {
        this.uActId = uActId;
        this.strRoomId = strRoomId;
    }

    public CanLuckydrawReq(long uActId, String strRoomId, long uRoundId) {
        this.uActId = uActId;
        this.strRoomId = strRoomId;
        this.uRoundId = uRoundId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each numeric read passes the field's current value, which the stream returns when the
        // optional tag is absent.
        this.uActId = jceInputStream.read(this.uActId, 0, false);
        this.strRoomId = jceInputStream.readString(1, false);
        this.uRoundId = jceInputStream.read(this.uRoundId, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uActId, 0);
        if (this.strRoomId != null)
            jceOutputStream.write(this.strRoomId, 1);
        jceOutputStream.write(this.uRoundId, 2);
    }
}
