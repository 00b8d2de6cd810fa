/*
 * Holds nine display fields for an index tip at tags 0 to 8, and readFrom and writeTo move them in
 * that same tag order. The constructors form a chain of overloads, each adding the next field in
 * tag order, so any leading run of fields can be set while the rest keep their declared initial
 * values. Primitive fields are always written; the four strings are written only when non-null.
 */
package bravenex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetIndexTipsRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public boolean bIsShow = false;
    public int iShowLocation = 0;
    public int iEvvivoKey = 0;
    /**
     * dAmount is a double at tag 3, while strAmount at tag 8 is a separate string; the two are
     * read and written independently, and nothing here keeps them in step.
     */
    public double dAmount = 0.0d;
    public String strJumpUrl = "";
    public String strPicUrl = "";
    public String strContent = "";
    public long uCountryId = 0;
    public String strAmount = "";

    public GetIndexTipsRsp() {
    }

    public GetIndexTipsRsp(boolean z) {
        this.bIsShow = z;
    }

    public GetIndexTipsRsp(boolean z, int i) {
        this.bIsShow = z;
        this.iShowLocation = i;
    }

    public GetIndexTipsRsp(boolean z, int i, int i2) {
        this.bIsShow = z;
        this.iShowLocation = i;
        this.iEvvivoKey = i2;
    }

    public GetIndexTipsRsp(boolean z, int i, int i2, double d) {
        this.bIsShow = z;
        this.iShowLocation = i;
        this.iEvvivoKey = i2;
        this.dAmount = d;
    }

    public GetIndexTipsRsp(boolean z, int i, int i2, double d, String str) {
        this.bIsShow = z;
        this.iShowLocation = i;
        this.iEvvivoKey = i2;
        this.dAmount = d;
        this.strJumpUrl = str;
    }

    public GetIndexTipsRsp(boolean z, int i, int i2, double d, String str, String str2) {
        this.bIsShow = z;
        this.iShowLocation = i;
        this.iEvvivoKey = i2;
        this.dAmount = d;
        this.strJumpUrl = str;
        this.strPicUrl = str2;
    }

    public GetIndexTipsRsp(boolean z, int i, int i2, double d, String str, String str2, String str3) {
        this.bIsShow = z;
        this.iShowLocation = i;
        this.iEvvivoKey = i2;
        this.dAmount = d;
        this.strJumpUrl = str;
        this.strPicUrl = str2;
        this.strContent = str3;
    }

    public GetIndexTipsRsp(boolean z, int i, int i2, double d, String str, String str2, String str3, long j) {
        this.bIsShow = z;
        this.iShowLocation = i;
        this.iEvvivoKey = i2;
        this.dAmount = d;
        this.strJumpUrl = str;
        this.strPicUrl = str2;
        this.strContent = str3;
        this.uCountryId = j;
    }

    /**
     * Sets all nine fields. Each shorter constructor above sets a leading run of these same
     * parameters; for example, the four-argument one sets bIsShow, iShowLocation, iEvvivoKey and
     * dAmount.
     */
    public GetIndexTipsRsp(boolean z, int i, int i2, double d, String str, String str2, String str3, long j, String str4) {
        this.bIsShow = z;
        this.iShowLocation = i;
        this.iEvvivoKey = i2;
        this.dAmount = d;
        this.strJumpUrl = str;
        this.strPicUrl = str2;
        this.strContent = str3;
        this.uCountryId = j;
        this.strAmount = str4;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Reads go in tag order 0 to 8; the primitive reads pass the current field value, while
        // the string reads pass only the tag.
        this.bIsShow = jceInputStream.j(this.bIsShow, 0, false);
        this.iShowLocation = jceInputStream.e(this.iShowLocation, 1, false);
        this.iEvvivoKey = jceInputStream.e(this.iEvvivoKey, 2, false);
        this.dAmount = jceInputStream.c(this.dAmount, 3, false);
        this.strJumpUrl = jceInputStream.y(4, false);
        this.strPicUrl = jceInputStream.y(5, false);
        this.strContent = jceInputStream.y(6, false);
        this.uCountryId = jceInputStream.f(this.uCountryId, 7, false);
        this.strAmount = jceInputStream.y(8, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // These tags must match readFrom: the boolean at 0, the ints at 1 and 2, the double at 3,
        // strings at 4 to 6, the long at 7 and a string at 8.
        jceOutputStream.q(this.bIsShow, 0);
        jceOutputStream.i(this.iShowLocation, 1);
        jceOutputStream.i(this.iEvvivoKey, 2);
        jceOutputStream.g(this.dAmount, 3);
        String str = this.strJumpUrl;
        if (str != null) {
            jceOutputStream.m(str, 4);
        }
        String str2 = this.strPicUrl;
        if (str2 != null) {
            jceOutputStream.m(str2, 5);
        }
        String str3 = this.strContent;
        if (str3 != null) {
            jceOutputStream.m(str3, 6);
        }
        // uCountryId is a long between two nullable strings, so it is written on every call even
        // when strContent or strAmount is skipped.
        jceOutputStream.j(this.uCountryId, 7);
        String str4 = this.strAmount;
        if (str4 != null) {
            jceOutputStream.m(str4, 8);
        }
    }
}
