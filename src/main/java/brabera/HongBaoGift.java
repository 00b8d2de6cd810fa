/*
 * JCE record of two ints, type under tag 0 and number under tag 1; FestDailyGiftStat holds a list
 * of these under its tag 5.
 */
package brabera;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class HongBaoGift extends JceStruct {
    private static final long serialVersionUID = 0L;

    public int type;

    public int number;

    public HongBaoGift() { this.type = 0;this.number = 0; }

    public HongBaoGift(int type) { this.number = 0;this.type = type; }

    public HongBaoGift(int type,int number) { this.type = type;this.number = number; }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.type, 0);
        _os.write(this.number, 1);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Each read falls back to the current field value when its tag is missing.
        this.type = _is.read(this.type, 0, false);
        this.number = _is.read(this.number, 1, false);
    }
}
