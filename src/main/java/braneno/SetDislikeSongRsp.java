/*
 * Response body holding one int, iResult, under tag 0; it is read with false as the last argument,
 * always written, and 0 after the no-argument constructor.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SetDislikeSongRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iResult;

    public SetDislikeSongRsp() {
        this.iResult = 0;
    }

    public SetDislikeSongRsp(int iResult) {
        this.iResult = iResult;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.iResult = jceInputStream.e(this.iResult, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iResult, 0);
    }
}
