/*
 * Carries one int, eType, written and read as tag 0.
 */
package elvatia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class WebappGetRecordsReq extends JceStruct {

    public static int cache_eType;
    private static final long serialVersionUID = 0L;
    public int eType = 0;

    public WebappGetRecordsReq() {
    }

    public WebappGetRecordsReq(int eType) {
        this.eType = eType;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Unlike most reads in these classes, the flag here is true, and the current eType is
        // passed in with the tag.
        this.eType = jceInputStream.e(this.eType, 0, true);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.eType, 0);
    }
}
