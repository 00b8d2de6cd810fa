/*
 * Pairs a string value with an int code as a JCE struct, string at tag 0 and int at tag 1; writeTo
 * skips a null string but always writes the int.
 */
package calvovex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class SubFeatureData extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strValue = "";
    public int iErrCode = 0;

    public SubFeatureData() {
    }

    public SubFeatureData(String strValue2) {
        this.strValue = strValue2;
    }

    public SubFeatureData(String strValue2, int iErrCode2) {
        this.strValue = strValue2;
        this.iErrCode = iErrCode2;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.strValue = inputStream.readString(0, false);
        // The current iErrCode is the fallback, so a stream without tag 1 keeps 0 on a freshly
        // built object.
        this.iErrCode = inputStream.read(this.iErrCode, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        String str = this.strValue;
        if (str != null) {
            outputStream.write(str, 0);
        }
        outputStream.write(this.iErrCode, 1);
    }
}
