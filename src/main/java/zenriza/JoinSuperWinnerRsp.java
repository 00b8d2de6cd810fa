/*
 * Response carrying a SuperWinnerInfo at tag 0 and a long uTime at tag 1.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

import sellaren.SuperWinnerInfo;

public class JoinSuperWinnerRsp extends JceStruct {
    /**
     * Static sample for decoding tag 0, shared by every instance.
     */
    public static SuperWinnerInfo cache_stSuperWinnerInfo = new SuperWinnerInfo();
    private static final long serialVersionUID = 0;
    public SuperWinnerInfo stSuperWinnerInfo = null;
    public long uTime = 0;

    public JoinSuperWinnerRsp() {
    }

    public JoinSuperWinnerRsp(SuperWinnerInfo stSuperWinnerInfo2) {
        this.stSuperWinnerInfo = stSuperWinnerInfo2;
    }

    public JoinSuperWinnerRsp(SuperWinnerInfo stSuperWinnerInfo2, long uTime2) {
        this.stSuperWinnerInfo = stSuperWinnerInfo2;
        this.uTime = uTime2;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Fields are read in tag order; the struct read uses the sample instance and casts the
        // result back.
        this.stSuperWinnerInfo = (SuperWinnerInfo) jceInputStream.g(cache_stSuperWinnerInfo, 0, false);
        this.uTime = jceInputStream.f(this.uTime, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (this.stSuperWinnerInfo != null) {
            jceOutputStream.k(this.stSuperWinnerInfo, 0);
        }
        // uTime is written every time, 0 included, while tag 0 is dropped when stSuperWinnerInfo
        // is null.
        jceOutputStream.j(this.uTime, 1);
    }
}
