/*
 * Describes one animation resource by its ID, name, resource address, type and MD5 string, under
 * tags 0 to 4. readFrom reads the tags in ascending order, using one stream call for the longs and
 * another for the strings, and writeTo follows the same order.
 */
package lorledex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class AnimationResourceItem extends JceStruct {
    // 动画ID
    public long uId = 0L;

    // 动画名
    public String strName = "";

    // 动画地址
    public String strResourceURL = "";

    // 动画类型
    public long uObjType = 0L;

    // 动画md5信息
    public String strMd5 = "";

    public AnimationResourceItem() {
    }

    public AnimationResourceItem(long uId, String strName, String strResourceURL, long uObjType, String strMd5) {
        this.uId = uId;
        this.strName = strName;
        this.strResourceURL = strResourceURL;
        this.uObjType = uObjType;
        this.strMd5 = strMd5;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        uId = jceInputStream.f(uId, 0, false);
        strName = jceInputStream.y(1, false);
        strResourceURL = jceInputStream.y(2, false);
        uObjType = jceInputStream.f(uObjType, 3, false);
        strMd5 = jceInputStream.y(4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(uId, 0);
        // The strings start as empty text rather than null, so by default all three are passed. A
        // caller must set one to null to leave its tag out, as with tag 1 here.
        String strName = this.strName;
        if (strName != null) {
            jceOutputStream.m(strName, 1);
        }
        String strResourceURL = this.strResourceURL;
        if (strResourceURL != null) {
            jceOutputStream.m(strResourceURL, 2);
        }
        jceOutputStream.j(uObjType, 3);
        String strMd5 = this.strMd5;
        if (strMd5 != null) {
            jceOutputStream.m(strMd5, 4);
        }
    }
}
