/*
 * Holds one award record as a tagged struct. readFrom fills the seven fields from tags 0 to 6, and
 * writeTo emits them under the same tags, so the two methods must be changed together. A string
 * field that is null is left out on write, while uAwardType at tag 3 is always written.
 */
package dalrorex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class AwardInfo extends JceStruct {
    /**
     * Every string starts empty rather than null, so a default-built instance writes all seven
     * tags.
     */
    public String strID = "";
    public String strName = "";
    public String strAwardID = "";
    public long uAwardType = 0;
    public String strAwardPic = "";
    public String strRemarks = "";
    public String strDoc = "";

    public AwardInfo() {
    }

    public AwardInfo(String strID, String strName, String strAwardID, long uAwardType, String strAwardPic, String strRemarks, String strDoc) {
        this.strID = strID;
        this.strName = strName;
        this.strAwardID = strAwardID;
        this.uAwardType = uAwardType;
        this.strAwardPic = strAwardPic;
        this.strRemarks = strRemarks;
        this.strDoc = strDoc;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        strID = jceInputStream.y(0, false);
        strName = jceInputStream.y(1, false);
        strAwardID = jceInputStream.y(2, false);
        // uAwardType is the only field whose current value is passed in along with its tag.
        uAwardType = jceInputStream.f(uAwardType, 3, false);
        strAwardPic = jceInputStream.y(4, false);
        strRemarks = jceInputStream.y(5, false);
        strDoc = jceInputStream.y(6, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Because null strings are skipped, an instance with all strings set to null writes only
        // tag 3.
        if (strID != null) {
            jceOutputStream.m(strID, 0);
        }
        if (strName != null) {
            jceOutputStream.m(strName, 1);
        }
        if (strAwardID != null) {
            jceOutputStream.m(strAwardID, 2);
        }
        jceOutputStream.j(uAwardType, 3);
        if (strAwardPic != null) {
            jceOutputStream.m(strAwardPic, 4);
        }
        if (strRemarks != null) {
            jceOutputStream.m(strRemarks, 5);
        }
        if (strDoc != null) {
            jceOutputStream.m(strDoc, 6);
        }
    }


}
