/*
 * Holds four string fields and passes them to and from c_2 and d_2 through the JceStruct readFrom
 * and writeTo overrides, pairing each field with the numbers 0 to 3 in the same order on both
 * sides.
 */
package pellerex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class generalRank extends JceStruct {

    private static final long serialVersionUID = 0;

    public String basicInfo;

    public String extInfo;

    public String picUrl;

    public String jumpUrl;

    /**
     * The no-argument constructor starts every field as an empty string rather than null, so
     * writeTo emits all four fields for a default instance.
     */
    public generalRank() {
        basicInfo = "";

        extInfo = "";

        picUrl = "";

        jumpUrl = "";
    }

    public generalRank(String basicInfo) {
        extInfo = "";

        picUrl = "";

        jumpUrl = "";
        this.basicInfo = basicInfo;
    }

    public generalRank(String basicInfo, String extInfo) {
        picUrl = "";

        jumpUrl = "";
        this.basicInfo = basicInfo;
        this.extInfo = extInfo;
    }

    public generalRank(String basicInfo, String extInfo, String picUrl) {
        jumpUrl = "";
        this.basicInfo = basicInfo;
        this.extInfo = extInfo;
        this.picUrl = picUrl;
    }

    public generalRank(String basicInfo, String extInfo, String picUrl,
            String jumpUrl) {
        this.basicInfo = basicInfo;
        this.extInfo = extInfo;
        this.picUrl = picUrl;
        this.jumpUrl = jumpUrl;
    }

    @Override
    public void readFrom(c_2 __jceis) {
        // No current value is passed for string fields, unlike the int fields of the sibling
        // classes, so the result of each call replaces the field outright.
        basicInfo = __jceis.y(0, false);

        extInfo = __jceis.y(1, false);

        picUrl = __jceis.y(2, false);

        jumpUrl = __jceis.y(3, false);
    }

    @Override
    public void writeTo(d_2 __jce_os) {
        if (basicInfo != null) {
            __jce_os.m(basicInfo, 0);
        }
        if (extInfo != null) {
            __jce_os.m(extInfo, 1);
        }
        if (picUrl != null) {
            __jce_os.m(picUrl, 2);
        }
        if (jumpUrl != null) {
            __jce_os.m(jumpUrl, 3);
        }
    }

}
