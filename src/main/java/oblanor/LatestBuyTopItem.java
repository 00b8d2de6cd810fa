/*
 * Holds one entry of a top-buyer list (uin, time, num and musicid) as a JCE struct with tags 0 to
 * 3; LatestBuyTopRecord stores a list of these.
 */
package oblanor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class LatestBuyTopItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uin = 0;
    public long time = 0;
    public int num = 0;
    public long musicid = 0;

    public LatestBuyTopItem() {
    }

    public LatestBuyTopItem(long uin) {
        this.uin = uin;
    }

    public LatestBuyTopItem(long uin, long time) {
        this.uin = uin;
        this.time = time;
    }

    public LatestBuyTopItem(long uin, long time, int num) {
        this.uin = uin;
        this.time = time;
        this.num = num;
    }

    /**
     * Each constructor fills a leading run of the fields in tag order and leaves the rest at 0.
     */
    public LatestBuyTopItem(long uin, long time, int num, long musicid) {
        this.uin = uin;
        this.time = time;
        this.num = num;
        this.musicid = musicid;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        // All four primitive fields are always written, and readFrom keeps any field whose tag is
        // absent at its current value.
        _os.write(this.uin, 0);
        _os.write(this.time, 1);
        _os.write(this.num, 2);
        _os.write(this.musicid, 3);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        this.uin = _is.read(this.uin, 0, false);
        this.time = _is.read(this.time, 1, false);
        this.num = _is.read(this.num, 2, false);
        this.musicid = _is.read(this.musicid, 3, false);
    }
}
