/*
 * Reply holding one long result at tag 0, which is always written. On read, a missing tag keeps
 * the current value, which is 0 after the no-arg constructor.
 */
package pellefen;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class UpdateAudienceInfoRsp extends JceStruct {
    public long uRet;

    public UpdateAudienceInfoRsp() {
        this.uRet = 0L;
    }

    public UpdateAudienceInfoRsp(long uRet) {
        this.uRet = uRet;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uRet = jceInputStream.read(this.uRet, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uRet, 0);
    }
}
