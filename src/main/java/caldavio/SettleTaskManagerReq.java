/*
 * Carries a name filter, a platform and paging values (page index and page size) at tags 0 to 3.
 * readFrom loads them from a JCE input stream and writeTo emits them under the same tags.
 */
package caldavio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class SettleTaskManagerReq extends JceStruct {
    public String strName;
    public String strPlatform;
    public int iPageIndex;
    public int iPageSize;

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strName = jceInputStream.y(0, false);
        this.strPlatform = jceInputStream.y(1, false);
        // The page values are plain ints with no checks, so zero or negative values pass through
        // as given.
        this.iPageIndex = jceInputStream.e(this.iPageIndex, 2, false);
        this.iPageSize = jceInputStream.e(this.iPageSize, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String strName = this.strName;
        if (strName != null) {
            jceOutputStream.m(strName, 0);
        }
        String strPlatform = this.strPlatform;
        if (strPlatform != null) {
            jceOutputStream.m(strPlatform, 1);
        }
        // Both page ints are written on every call. The two strings are written only when
        // non-null.
        jceOutputStream.i(this.iPageIndex, 2);
        jceOutputStream.i(this.iPageSize, 3);
    }

    /**
     * All defaults are empty strings and zero page values, so a fresh instance emits all four
     * tags.
     */
    public SettleTaskManagerReq() {
        this.strName = "";
        this.strPlatform = "";
        this.iPageIndex = 0;
        this.iPageSize = 0;
    }

    public SettleTaskManagerReq(String strName, String strPlatform, int iPageIndex, int iPageSize) {
        this.strName = strName;
        this.strPlatform = strPlatform;
        this.iPageIndex = iPageIndex;
        this.iPageSize = iPageSize;
    }
}
