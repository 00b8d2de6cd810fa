/*
 * Carries four text fields under tags 0 to 3 and converts them to and from the stream types
 * through readFrom and writeTo. Constructors fill the leading fields from their arguments and set
 * the rest to empty strings.
 */
package pellerex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class popCompetition extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String compName;
    public String picUrl;
    public String jumpUrl;
    public String compDesc;

    public popCompetition() {
        this.compName = "";
        this.picUrl = "";
        this.jumpUrl = "";
        this.compDesc = "";
    }

    public popCompetition(String compName) {
        this.picUrl = "";
        this.jumpUrl = "";
        this.compDesc = "";
        this.compName = compName;
    }

    public popCompetition(String compName, String picUrl) {
        this.jumpUrl = "";
        this.compDesc = "";
        this.compName = compName;
        this.picUrl = picUrl;
    }

    public popCompetition(String compName, String picUrl, String jumpUrl) {
        this.compDesc = "";
        this.compName = compName;
        this.picUrl = picUrl;
        this.jumpUrl = jumpUrl;
    }

    public popCompetition(String compName, String picUrl, String jumpUrl, String compDesc) {
        this.compName = compName;
        this.picUrl = picUrl;
        this.jumpUrl = jumpUrl;
        this.compDesc = compDesc;
    }

    /**
     * Reads tags 0 to 3 in ascending order with false on each call, which matches the order
     * writeTo uses.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.compName = jceInputStream.y(0, false);
        this.picUrl = jceInputStream.y(1, false);
        this.jumpUrl = jceInputStream.y(2, false);
        this.compDesc = jceInputStream.y(3, false);
    }

    /**
     * Any null field is skipped. For example, new popCompetition(null) emits only tags 1, 2 and 3,
     * each as an empty string.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        String value = this.compName;
        if (value != null) {
            jceOutputStream.m(value, 0);
        }
        value = this.picUrl;
        if (value != null) {
            jceOutputStream.m(value, 1);
        }
        value = this.jumpUrl;
        if (value != null) {
            jceOutputStream.m(value, 2);
        }
        value = this.compDesc;
        if (value != null) {
            jceOutputStream.m(value, 3);
        }
    }
}
