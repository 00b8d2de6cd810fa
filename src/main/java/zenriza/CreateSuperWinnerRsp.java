/*
 * Pairs an optional SuperWinnerInfo under tag 0 with a long uTime under tag 1, and readFrom
 * assigns them back from those same tags.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

import sellaren.SuperWinnerInfo;

public class CreateSuperWinnerRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * One shared static object, handed to the tag 0 read for every instance.
     */
    public static SuperWinnerInfo cache_stSuperWinnerInfo = new SuperWinnerInfo();
    public SuperWinnerInfo stSuperWinnerInfo = null;
    public long uTime = 0L;

    public CreateSuperWinnerRsp() {
    }

    public CreateSuperWinnerRsp(SuperWinnerInfo stSuperWinnerInfo) {
        this.stSuperWinnerInfo = stSuperWinnerInfo;
    }

    public CreateSuperWinnerRsp(SuperWinnerInfo stSuperWinnerInfo, long uTime) {
        this.stSuperWinnerInfo = stSuperWinnerInfo;
        this.uTime = uTime;
    }

    @Override
    public void readFrom(c_2 input) {
        this.stSuperWinnerInfo = (SuperWinnerInfo)input.g(cache_stSuperWinnerInfo, 0, false);
        this.uTime = input.f(this.uTime, 1, false);
    }

    @Override
    public void writeTo(d_2 output) {
        // Skipped when null, so a default-built object makes only the tag 1 call.
        if (this.stSuperWinnerInfo != null) {
            output.k(this.stSuperWinnerInfo, 0);
        }
        output.j(this.uTime, 1);
    }
}
