/*
 * Carries one long, uHostUid, at tag 0 of a JCE struct.
 */
package meltezo;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetFreeSmallSpeakerReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uHostUid = 0;

    public GetFreeSmallSpeakerReq() {
    }

    public GetFreeSmallSpeakerReq(long uHostUid) {
        this.uHostUid = uHostUid;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Passing the current value as the default means a missing tag 0 leaves uHostUid as it
        // was, which is 0 for a fresh instance.
        this.uHostUid = jceInputStream.read(this.uHostUid, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uHostUid, 0);
    }
}
