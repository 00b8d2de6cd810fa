/*
 * Encodes a request of two ints and a string as a JCE struct, using tags 0, 1 and 2 in that order
 * for iGetFeature, sFeatureID and iFeatureClassification. Both int fields are always written and
 * are read back with their current values as fallbacks; the string is written only when non-null.
 */
package calvovex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class UserCircleBatchGetFeatureReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iGetFeature = 0;
    public String sFeatureID = "";
    public int iFeatureClassification = 0;

    public UserCircleBatchGetFeatureReq() {
    }

    public UserCircleBatchGetFeatureReq(int iGetFeature2) {
        this.iGetFeature = iGetFeature2;
    }

    public UserCircleBatchGetFeatureReq(int iGetFeature2, String sFeatureID2) {
        this.iGetFeature = iGetFeature2;
        this.sFeatureID = sFeatureID2;
    }

    public UserCircleBatchGetFeatureReq(int iGetFeature2, String sFeatureID2, int iFeatureClassification2) {
        this.iGetFeature = iGetFeature2;
        this.sFeatureID = sFeatureID2;
        this.iFeatureClassification = iFeatureClassification2;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.iGetFeature = inputStream.read(this.iGetFeature, 0, false);
        // readString has no fallback argument, unlike the int reads around it, so the string field
        // takes whatever the stream yields for tag 1.
        this.sFeatureID = inputStream.readString(1, false);
        this.iFeatureClassification = inputStream.read(this.iFeatureClassification, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.iGetFeature, 0);
        String str = this.sFeatureID;
        if (str != null) {
            outputStream.write(str, 1);
        }
        outputStream.write(this.iFeatureClassification, 2);
    }
}
