/*
 * Describes one singer with an int id, a name and an int area under tags 0, 1 and 2, and is the
 * element type of RspSinger's list. writeTo writes both ints every time but skips the name when it
 * is null, so new SingerItem(7, null, 1) writes tags 0 and 2 only.
 */
package dalvazo;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SingerItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iSingerId;
    public String strSingerName;
    public int iArea;

    public SingerItem() {
        this.iSingerId = 0;
        this.strSingerName = "";
        this.iArea = 0;
    }

    public SingerItem(int iSingerId) {
        this.strSingerName = "";
        this.iArea = 0;
        this.iSingerId = iSingerId;
    }

    public SingerItem(int iSingerId, String strSingerName) {
        this.iArea = 0;
        this.iSingerId = iSingerId;
        this.strSingerName = strSingerName;
    }

    public SingerItem(int iSingerId, String strSingerName, int iArea) {
        this.iSingerId = iSingerId;
        this.strSingerName = strSingerName;
        this.iArea = iArea;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.iSingerId = _os.e(this.iSingerId, 0, false);
        // The name is read between the two ints, keeping the same 0, 1, 2 order that writeTo uses.
        this.strSingerName = _os.y(1, false);
        this.iArea = _os.e(this.iArea, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.i(this.iSingerId, 0);
        if (this.strSingerName != null) {
            _os.m(this.strSingerName, 1);
        }

        _os.i(this.iArea, 2);
    }
}
