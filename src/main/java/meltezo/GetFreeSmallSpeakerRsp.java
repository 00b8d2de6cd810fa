/*
 * Carries one long, uAmount, at tag 0 of a JCE struct, read and written with the same tag.
 */
package meltezo;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetFreeSmallSpeakerRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uAmount = 0;

    public GetFreeSmallSpeakerRsp() {
    }

    public GetFreeSmallSpeakerRsp(long uAmount) {
        this.uAmount = uAmount;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.uAmount = jceInputStream.read(this.uAmount, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Always written, so a zero amount still appears in the output as tag 0.
        jceOutputStream.write(this.uAmount, 0);
    }
}
