/*
 * Response struct carrying a single string, strShowid, at tag 0. It starts non-null. If it is
 * later set to null, writeTo makes no call and the tag is left out.
 */
package evlatix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ShowAddRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strShowid = "";

    public ShowAddRsp() {
    }

    public ShowAddRsp(String strShowid) {
        this.strShowid = strShowid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strShowid = jceInputStream.y(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strShowid = this.strShowid;
        if (strShowid != null) {
            jceOutputStream.m(strShowid, 0);
        }
    }
}
