/*
 * Carries a string at tag 0 and a long at tag 1. writeTo drops the string when it is null but
 * always writes the long, even at 0.
 */
package norrevex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class QnuGetTempAuthRsp extends JceStruct{
    private static final long serialVersionUID = 0L;

    /**
     * 上传的临时授权
     */
    public String sAuthCode;
    /**
     * Long at tag 1. The one-argument constructor leaves it at 0.
     */
    public long uTs;
    public QnuGetTempAuthRsp() {
        this.sAuthCode = "";
        this.uTs = 0L;
    }
    public QnuGetTempAuthRsp(final String sAuthCode) {
        this.uTs = 0L;
        this.sAuthCode = sAuthCode;
    }
    public QnuGetTempAuthRsp(final String sAuthCode, final long uTs) {
        this.sAuthCode = sAuthCode;
        this.uTs = uTs;
    }

    @Override
    public void readFrom(final c_2 jceInputStream) {
        this.sAuthCode = jceInputStream.y(0, false);
        this.uTs = jceInputStream.f(this.uTs, 1, false);
    }

    @Override
    public void writeTo(final d_2 jceOutputStream) {
        if (this.sAuthCode != null) {
            jceOutputStream.m(this.sAuthCode, 0);
        }
        jceOutputStream.j(this.uTs, 1);
    }
}
