/*
 * Reply struct pairing a show id with an int total and a boolean flag at JCE tags 0, 1 and 2, read
 * and written in the same tag order.
 */
package ralvibex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class AddViewShowRsp extends JceStruct {

    private static final long serialVersionUID = 0L;
    public String strShowId = "";
    public int iTotal = 0;
    public boolean isFull = false;

    public AddViewShowRsp() {
    }

    public AddViewShowRsp(String strShowId) {
        this.strShowId = strShowId;
    }

    public AddViewShowRsp(String strShowId, int iTotal) {
        this.strShowId = strShowId;
        this.iTotal = iTotal;
    }

    public AddViewShowRsp(String strShowId, int iTotal, boolean isFull) {
        this.strShowId = strShowId;
        this.iTotal = iTotal;
        this.isFull = isFull;
    }

    @Override
    public void readFrom(JceInputStream bs) {
        this.strShowId = bs.readString(0, false);
        // The total and the flag are optional on read; if tag 1 or 2 is absent, the value already
        // in the field is kept, which is 0 or false for a new instance.
        this.iTotal = bs.read(this.iTotal, 1, false);
        this.isFull = bs.read(this.isFull, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream os) {
        String strShowId = this.strShowId;
        if (strShowId != null) {
            os.write(strShowId, 0);
        }
        os.write(this.iTotal, 1);
        os.write(this.isFull, 2);
    }

}
