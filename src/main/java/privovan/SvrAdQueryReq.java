/*
 * Holds a query request of an ad position ID, three strings and an integer flag, serialized under
 * JCE tags 0 to 4 in field order. Each constructor sets a prefix of the fields from its arguments
 * and defaults the rest to "" or 0. Strings are therefore non-null unless a caller passes null.
 */
package privovan;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class SvrAdQueryReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public int i32AdPosID;
    public String strWnsQua;
    public String strDeviceInfo;
    public String strLanguage;
    public int i32IsNational;

    /**
     * With all defaults, writeTo still emits all five tags, with the strings as empty values.
     */
    public SvrAdQueryReq()
    {
        this.i32AdPosID = 0;

        this.strWnsQua = "";

        this.strDeviceInfo = "";

        this.strLanguage = "";

        this.i32IsNational = 0;
    }
    public SvrAdQueryReq(int i32AdPosID) {
        this.strWnsQua = "";

        this.strDeviceInfo = "";

        this.strLanguage = "";

        this.i32IsNational = 0;

        this.i32AdPosID = i32AdPosID;
    }
    public SvrAdQueryReq(int i32AdPosID, String strWnsQua) { this.strDeviceInfo = "";

        this.strLanguage = "";

        this.i32IsNational = 0;

        this.i32AdPosID = i32AdPosID;
        this.strWnsQua = strWnsQua;
    }
    /**
     * Example: new SvrAdQueryReq(3, "a", "b") sets strLanguage to "" and i32IsNational to 0, then
     * copies the three arguments.
     */
    public SvrAdQueryReq(int i32AdPosID, String strWnsQua, String strDeviceInfo) { this.strLanguage = "";

        this.i32IsNational = 0;

        this.i32AdPosID = i32AdPosID;
        this.strWnsQua = strWnsQua;
        this.strDeviceInfo = strDeviceInfo;
    }
    public SvrAdQueryReq(int i32AdPosID, String strWnsQua, String strDeviceInfo, String strLanguage) { this.i32IsNational = 0;

        this.i32AdPosID = i32AdPosID;
        this.strWnsQua = strWnsQua;
        this.strDeviceInfo = strDeviceInfo;
        this.strLanguage = strLanguage;
    }
    public SvrAdQueryReq(int i32AdPosID, String strWnsQua, String strDeviceInfo, String strLanguage, int i32IsNational) {
        this.i32AdPosID = i32AdPosID;
        this.strWnsQua = strWnsQua;
        this.strDeviceInfo = strDeviceInfo;
        this.strLanguage = strLanguage;
        this.i32IsNational = i32IsNational;
    }

    @Override
    public void readFrom(JceInputStream paramJceInputStream)
    {
        // Each int read passes the field's current value as the result to keep when its tag is
        // absent, so defaults survive a partial message.
        this.i32AdPosID = paramJceInputStream.read(this.i32AdPosID, 0, false);

        this.strWnsQua = paramJceInputStream.readString(1, false);

        this.strDeviceInfo = paramJceInputStream.readString(2, false);

        this.strLanguage = paramJceInputStream.readString(3, false);

        this.i32IsNational = paramJceInputStream.read(this.i32IsNational, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream paramJceOutputStream)
    {
        // Ints are written unconditionally. A string set to null is skipped, so its tag is absent
        // from the output.
        paramJceOutputStream.write(this.i32AdPosID, 0);
        if (this.strWnsQua != null)
            paramJceOutputStream.write(this.strWnsQua, 1);
        if (this.strDeviceInfo != null)
            paramJceOutputStream.write(this.strDeviceInfo, 2);
        if (this.strLanguage != null)
            paramJceOutputStream.write(this.strLanguage, 3);
        paramJceOutputStream.write(this.i32IsNational, 4);
    }
}
