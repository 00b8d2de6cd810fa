/*
 * Holds an id, a name and an image URL string as a JCE struct at tags 0, 1 and 2. All three start
 * as empty strings and are written only when non-null. A null passed through a constructor
 * therefore drops that tag from writeTo.
 */
package valnotix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UgcInfo extends JceStruct {

    private static final long serialVersionUID = 0L;
    public String strUgcid = "";
    public String strName = "";//ugc名称
    public String strImgUrl = "";//封面url

    public UgcInfo() {
    }

    /**
     * The shorter constructors set only the leading fields; new UgcInfo("a") keeps strName and
     * strImgUrl as empty strings.
     */
    public UgcInfo(String strUgcid) {
        this.strUgcid = strUgcid;
    }

    public UgcInfo(String strUgcid, String strName) {
        this.strUgcid = strUgcid;
        this.strName = strName;
    }

    public UgcInfo(String strUgcid, String strName, String strImgUrl) {
        this.strUgcid = strUgcid;
        this.strName = strName;
        this.strImgUrl = strImgUrl;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strUgcid = jceInputStream.y(0, false);
        this.strName = jceInputStream.y(1, false);
        this.strImgUrl = jceInputStream.y(2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (this.strUgcid != null) {
            jceOutputStream.m(this.strUgcid, 0);
        }

        if (this.strName != null) {
            jceOutputStream.m(this.strName, 1);
        }

        if (this.strImgUrl != null) {
            jceOutputStream.m(this.strImgUrl, 2);
        }

    }
}
