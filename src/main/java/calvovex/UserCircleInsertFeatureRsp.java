/*
 * Returns a boolean at JCE tag 0 and a string at tag 1; the boolean is always encoded and the
 * string only when non-null.
 */
package calvovex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class UserCircleInsertFeatureRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public boolean bFlag = true;
    public String sTips = "";

    public UserCircleInsertFeatureRsp() {
    }

    public UserCircleInsertFeatureRsp(boolean bFlag2) {
        this.bFlag = bFlag2;
    }

    public UserCircleInsertFeatureRsp(boolean bFlag2, String sTips2) {
        this.bFlag = bFlag2;
        this.sTips = sTips2;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // Passing bFlag as the fallback keeps it true, its initial value, on a new object whose
        // stream lacks tag 0.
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
