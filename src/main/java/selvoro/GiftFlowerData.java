/*
 * Holds a flower gift record of one string and four longs, under tags 0 to 4, and converts it to
 * and from the JCE tagged form. Fields the constructors don't take stay at "" or 0, and readFrom
 * overwrites all five fields.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GiftFlowerData extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strUgcid;
    public long uUid;
    public long uFlowerNum;
    public long uTotalFlowerNum;
    public long uFlowerBalance;

    /**
     * Defaults: strUgcid is "", and uUid, uFlowerNum, uTotalFlowerNum and uFlowerBalance are 0.
     * The overloads below take these fields in tag order and leave the rest at these values.
     */
    public GiftFlowerData() {
        this.strUgcid = "";
        this.uUid = 0L;
        this.uFlowerNum = 0L;
        this.uTotalFlowerNum = 0L;
        this.uFlowerBalance = 0L;
    }

    public GiftFlowerData(String strUgcid) {
        this.uUid = 0L;
        this.uFlowerNum = 0L;
        this.uTotalFlowerNum = 0L;
        this.uFlowerBalance = 0L;
        this.strUgcid = strUgcid;
    }

    public GiftFlowerData(String strUgcid, long uUid) {
        this.uFlowerNum = 0L;
        this.uTotalFlowerNum = 0L;
        this.uFlowerBalance = 0L;
        this.strUgcid = strUgcid;
        this.uUid = uUid;
    }

    public GiftFlowerData(String strUgcid, long uUid, long uFlowerNum) {
        this.uTotalFlowerNum = 0L;
        this.uFlowerBalance = 0L;
        this.strUgcid = strUgcid;
        this.uUid = uUid;
        this.uFlowerNum = uFlowerNum;
    }

    public GiftFlowerData(String strUgcid, long uUid, long uFlowerNum, long uTotalFlowerNum) {
        this.uFlowerBalance = 0L;
        this.strUgcid = strUgcid;
        this.uUid = uUid;
        this.uFlowerNum = uFlowerNum;
        this.uTotalFlowerNum = uTotalFlowerNum;
    }

    public GiftFlowerData(String strUgcid, long uUid, long uFlowerNum, long uTotalFlowerNum, long uFlowerBalance) {
        this.strUgcid = strUgcid;
        this.uUid = uUid;
        this.uFlowerNum = uFlowerNum;
        this.uTotalFlowerNum = uTotalFlowerNum;
        this.uFlowerBalance = uFlowerBalance;
    }

    /**
     * The tag numbers here match writeTo field for field. Each long read passes its tag together
     * with the field's current value, while the string at tag 0 passes only its tag.
     */
    @Override
    public void readFrom(c_2 inputStream) {
        this.strUgcid = inputStream.y(0, false);
        this.uUid = inputStream.f(this.uUid, 1, false);
        this.uFlowerNum = inputStream.f(this.uFlowerNum, 2, false);
        this.uTotalFlowerNum = inputStream.f(this.uTotalFlowerNum, 3, false);
        this.uFlowerBalance = inputStream.f(this.uFlowerBalance, 4, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        // A null strUgcid leaves tag 0 out of the output. The four longs at tags 1 to 4 are
        // written whatever their value.
        if (this.strUgcid != null) {
            outputStream.m(this.strUgcid, 0);
        }

        outputStream.j(this.uUid, 1);
        outputStream.j(this.uFlowerNum, 2);
        outputStream.j(this.uTotalFlowerNum, 3);
        outputStream.j(this.uFlowerBalance, 4);
    }
}
