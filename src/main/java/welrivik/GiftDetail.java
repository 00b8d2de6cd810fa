/*
 * Describes one gift line: ID, count, name, logo, price and platform at tags 0 through 5 in
 * declaration order. The four longs are written unconditionally and the two strings only when
 * non-null. readFrom restores each field by the same tag.
 */
package welrivik;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GiftDetail extends JceStruct {

    public long uGiftId = 0;
    /**
     * Count and price are kept apart and nothing here multiplies them. A total such as 3 gifts at
     * price 10 giving 30 has to be computed by whoever uses this struct.
     */
    public long uGiftNum = 0;
    public String strGiftName = "";
    public String strGiftLogo = "";
    public long uGiftPrice = 0;            // 礼物价值
    public long uGiftPlat = 0;            // 礼物平台

    public GiftDetail() {
    }

    public GiftDetail(long uGiftId, long uGiftNum, String strGiftName, String strGiftLogo, long uGiftPrice, long uGiftPlat) {
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.strGiftName = strGiftName;
        this.strGiftLogo = strGiftLogo;
        this.uGiftPrice = uGiftPrice;
        this.uGiftPlat = uGiftPlat;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uGiftId = jceInputStream.f(this.uGiftId, 0, false);
        this.uGiftNum = jceInputStream.f(this.uGiftNum, 1, false);
        this.strGiftName = jceInputStream.y(2, false);
        this.strGiftLogo = jceInputStream.y(3, false);
        this.uGiftPrice = jceInputStream.f(this.uGiftPrice, 4, false);
        this.uGiftPlat = jceInputStream.f(this.uGiftPlat, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Tags follow declaration order 0 to 5. Renumbering one field would shift its value onto
        // another field in data written with the old tags.
        jceOutputStream.j(this.uGiftId, 0);
        jceOutputStream.j(this.uGiftNum, 1);
        String str = this.strGiftName;
        if (str != null) {
            jceOutputStream.m(str, 2);
        }
        String str2 = this.strGiftLogo;
        if (str2 != null) {
            jceOutputStream.m(str2, 3);
        }
        jceOutputStream.j(this.uGiftPrice, 4);
        jceOutputStream.j(this.uGiftPlat, 5);
    }
}
