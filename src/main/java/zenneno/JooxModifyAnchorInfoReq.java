/*
 * Carries a long user id, an int type code, a new string value and an int index at JCE tags 0 to
 * 3. The numeric fields are always written and strAfterValue only when non-null; readFrom mirrors
 * the same tag order.
 */
package zenneno;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class JooxModifyAnchorInfoReq extends JceStruct {
    public long lUid;
    public int iModifyAnchorInfoType;
    public String strAfterValue;
    public int iIndex;

    public JooxModifyAnchorInfoReq() {
        this.lUid = 0;
        this.iModifyAnchorInfoType = 0;
        this.strAfterValue = "";
        this.iIndex = 0;
    }

    public JooxModifyAnchorInfoReq(long lUid, int iModifyAnchorInfoType, String strAfterValue, int iIndex) {
        this.lUid = lUid;
        this.iModifyAnchorInfoType = iModifyAnchorInfoType;
        this.strAfterValue = strAfterValue;
        this.iIndex = iIndex;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Numeric reads pass the current field as the fallback, so absent tags keep prior values.
        this.lUid = jceInputStream.read(this.lUid, 0, false);
        this.iModifyAnchorInfoType = jceInputStream.read(this.iModifyAnchorInfoType, 1, false);
        this.strAfterValue = jceInputStream.readString(2, false);
        this.iIndex = jceInputStream.read(this.iIndex, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lUid, 0);
        jceOutputStream.write(this.iModifyAnchorInfoType, 1);
        String afterValue = this.strAfterValue;
        if (afterValue != null) {
            jceOutputStream.write(afterValue, 2);
        }
        // iIndex sits at tag 3, after the string at tag 2, keeping the ascending tag order
        // readFrom expects.
        jceOutputStream.write(this.iIndex, 3);
    }
}
