/*
 * Carries the same two fields as AddCollectReq: a string ID as field 0 and an int type as field 1.
 * writeTo and readFrom handle them in matching order. The two classes have identical layouts but
 * are separate types.
 */
package obretix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class DelCollectReq extends JceStruct {

    private static final long serialVersionUID = 0L;
    public String strID = "";
    public int emCollectType = 0;

    public DelCollectReq() {
    }

    public DelCollectReq(String str) {
        this.strID = str;
    }

    public DelCollectReq(String strID, int emCollectType) {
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
