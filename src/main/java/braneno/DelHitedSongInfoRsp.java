/*
 * Carries one int, iResult, which both readFrom and writeTo place under number 1 rather than 0, so
 * number 0 is never used by this struct.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class DelHitedSongInfoRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iResult;

    public DelHitedSongInfoRsp() {
        this.iResult = 0;
    }

    public DelHitedSongInfoRsp(int iResult) {
        this.iResult = iResult;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Number 1 must stay in step with the one in writeTo for a round trip to land in iResult.
        this.iResult = jceInputStream.e(this.iResult, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iResult, 1);
    }
}
