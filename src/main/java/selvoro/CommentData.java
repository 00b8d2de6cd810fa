/*
 * Carries strUgcid (number 0) and uUid (number 1) as a JceStruct, with the same fields, numbers
 * and read and write steps as CollectUgcData.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CommentData extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strUgcid = "";
    public long uUid = 0L;

    public CommentData() {
    }

    public CommentData(String strUgcid) {
        this.strUgcid = strUgcid;
    }

    public CommentData(String strUgcid, long uUid) {
        this.strUgcid = strUgcid;
        this.uUid = uUid;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // strUgcid takes whatever the call for number 0 returns, null included, so after a read it
        // need not hold its empty default.
        this.strUgcid = jceInputStream.y(0, false);
        this.uUid = jceInputStream.f(this.uUid, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String strUgcid = this.strUgcid;
        if (strUgcid != null) {
            jceOutputStream.m(strUgcid, 0);
        }
        jceOutputStream.j(this.uUid, 1);
    }
}
