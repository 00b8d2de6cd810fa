/*
 * Wraps one string feature ID under JCE tag 0; writeTo leaves the tag out when the field is null,
 * so the encoded struct can be empty.
 */
package calvovex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class UserCircleDeleteFeatureReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String sFeatureID = "";

    public UserCircleDeleteFeatureReq() {
    }

    public UserCircleDeleteFeatureReq(String sFeatureID2) {
        this.sFeatureID = sFeatureID2;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // Read with no fallback, so the result always replaces the initial empty string.
        this.sFeatureID = inputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        String str = this.sFeatureID;
        if (str != null) {
            outputStream.write(str, 0);
        }
    }
}
