/*
 * A JCE request naming a month at tag 0 and a platform at tag 1.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SettleResultTotalReq extends JceStruct {

    public long lMonth;
    public String strPlatform;

    public SettleResultTotalReq() {
        this.lMonth = 0L;
        this.strPlatform = "";
    }

    public SettleResultTotalReq(long lMonth, String strPlatform) {
        this.lMonth = lMonth;
        this.strPlatform = strPlatform;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // When tag 0 is missing, lMonth keeps its current value, which is 0 on a default instance.
        this.lMonth = jceInputStream.read(this.lMonth, 0, false);
        this.strPlatform = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lMonth, 0);
        // A null platform leaves tag 1 out of the stream entirely rather than writing an empty
        // string.
        if (null != this.strPlatform) {
            jceOutputStream.write(this.strPlatform, 1);
        }
    }

}
