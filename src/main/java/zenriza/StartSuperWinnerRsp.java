/*
 * Response struct holding one optional nested struct at tag 0 and a long at tag 1, encoded and
 * decoded with JCE.
 */
package zenriza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import sellaren.SuperWinnerInfo;

public class StartSuperWinnerRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Shared static template passed to readFrom's decoder to name the nested type at tag 0.
     */
    public static SuperWinnerInfo cache_stSuperWinnerInfo = new SuperWinnerInfo();
    public SuperWinnerInfo stSuperWinnerInfo = null;
    /**
     * Written on every writeTo call, even when 0. The nested struct, by contrast, is skipped while
     * null.
     */
    public long uTime = 0;

    public StartSuperWinnerRsp() {
    }

    public StartSuperWinnerRsp(SuperWinnerInfo superWinnerInfo) {
        this.stSuperWinnerInfo = superWinnerInfo;
    }

    public StartSuperWinnerRsp(SuperWinnerInfo superWinnerInfo, long uTime) {
        this.stSuperWinnerInfo = superWinnerInfo;
        this.uTime = uTime;
    }

    /**
     * The long read passes the current uTime as its fallback when tag 1 is absent.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stSuperWinnerInfo = (SuperWinnerInfo) jceInputStream.read(cache_stSuperWinnerInfo, 0, false);
        this.uTime = jceInputStream.read(this.uTime, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        SuperWinnerInfo superWinnerInfo = this.stSuperWinnerInfo;
        if (superWinnerInfo != null) {
            jceOutputStream.write(superWinnerInfo, 0);
        }
        jceOutputStream.write(this.uTime, 1);
    }
}
