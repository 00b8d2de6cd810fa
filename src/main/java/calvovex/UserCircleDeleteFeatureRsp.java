/*
 * Returns a boolean flag and a string under JCE tags 0 and 1; the flag is always written, the
 * string only when non-null.
 */
package calvovex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class UserCircleDeleteFeatureRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Defaults to true, so an object built with no arguments, or a read where tag 0 is absent on
     * such an object, reports true.
     */
    public boolean bFlag = true;
    public String sTips = "";

    public UserCircleDeleteFeatureRsp() {
    }

    public UserCircleDeleteFeatureRsp(boolean bFlag2) {
        this.bFlag = bFlag2;
    }

    public UserCircleDeleteFeatureRsp(boolean bFlag2, String sTips2) {
        this.bFlag = bFlag2;
        this.sTips = sTips2;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.bFlag = inputStream.read(this.bFlag, 0, false);
        this.sTips = inputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.bFlag, 0);
        String str = this.sTips;
        if (str != null) {
            outputStream.write(str, 1);
        }
    }
}
