/*
 * Response struct carrying a single int at JCE tag 255 rather than tag 0; writeTo always writes it
 * and readFrom reads it as optional.
 */
package zenriza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class StopSuperWinnerRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iPlaceholder = 0;

    public StopSuperWinnerRsp() {
    }

    public StopSuperWinnerRsp(int iPlaceholder) {
        this.iPlaceholder = iPlaceholder;
    }

    /**
     * If tag 255 is absent, the current value of iPlaceholder is kept.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iPlaceholder = jceInputStream.read(this.iPlaceholder, 255, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iPlaceholder, 255);
    }
}
