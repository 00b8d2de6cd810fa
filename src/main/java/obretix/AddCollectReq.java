/*
 * Holds a string ID and an int type as one JceStruct: writeTo emits them as fields 0 and 1, and
 * readFrom takes the same two numbers back in the same order, so the two methods must change
 * together.
 */
package obretix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class AddCollectReq extends JceStruct {

    private static final long serialVersionUID = 0L;
    public String strID = "";
    public int emCollectType = 0;

    public AddCollectReq() {
    }

    /**
     * Only strID is set here; emCollectType keeps its default of 0.
     */
    public AddCollectReq(String str) {
        this.strID = str;
    }

    public AddCollectReq(String strID, int emCollectType) {
        this.strID = strID;
        this.emCollectType = emCollectType;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strID = jceInputStream.y(0, true);
        this.emCollectType = jceInputStream.e(this.emCollectType, 1, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.m(this.strID, 0);
        jceOutputStream.i(this.emCollectType, 1);
    }
}
