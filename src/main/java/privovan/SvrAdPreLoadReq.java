/*
 * Builds a preload request that carries the AdPosMaterial entries already held, plus three strings
 * and two ints, and serializes it under JCE tags 0, 1, 2, 4, 5 and 6. Neither readFrom nor writeTo
 * uses tag 3, so the two methods agree, and a new field must use the same tag in both.
 * Constructors take a growing prefix of the fields in declaration order and default the others to
 * null, "" or 0.
 */
package privovan;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import lorvania.AdPosMaterial;

public class SvrAdPreLoadReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public ArrayList<AdPosMaterial> vecExistAdInfos;
    public String strWnsQua;
    public String strDeviceInfo;
    public int i32AdPosID;
    public String strLanguage;
    public int i32IsNational;

    /**
     * Shared element template for reading tag 0. The static block puts one default AdPosMaterial
     * in it.
     */
    public static ArrayList<AdPosMaterial> cache_vecExistAdInfos = new ArrayList();

    public SvrAdPreLoadReq()
    {
        // Default instance: the list is null, the strings are empty and the ints are 0. writeTo
        // then emits tags 1, 2, 4, 5 and 6 but not tag 0.
        this.vecExistAdInfos = null;

        this.strWnsQua = "";

        this.strDeviceInfo = "";

        this.i32AdPosID = 0;

        this.strLanguage = "";

        this.i32IsNational = 0;
    }
    public SvrAdPreLoadReq(ArrayList<AdPosMaterial> vecExistAdInfos) {
        this.strWnsQua = "";

        this.strDeviceInfo = "";

        this.i32AdPosID = 0;

        this.strLanguage = "";

        this.i32IsNational = 0;

        this.vecExistAdInfos = vecExistAdInfos;
    }
    public SvrAdPreLoadReq(ArrayList<AdPosMaterial> vecExistAdInfos, String strWnsQua) { this.strDeviceInfo = "";

        this.i32AdPosID = 0;

        this.strLanguage = "";

        this.i32IsNational = 0;

        this.vecExistAdInfos = vecExistAdInfos;
        this.strWnsQua = strWnsQua;
    }
    public SvrAdPreLoadReq(ArrayList<AdPosMaterial> vecExistAdInfos, String strWnsQua, String strDeviceInfo) { this.i32AdPosID = 0;

        this.strLanguage = "";

        this.i32IsNational = 0;

        this.vecExistAdInfos = vecExistAdInfos;
        this.strWnsQua = strWnsQua;
        this.strDeviceInfo = strDeviceInfo;
    }
    public SvrAdPreLoadReq(ArrayList<AdPosMaterial> vecExistAdInfos, String strWnsQua, String strDeviceInfo, int i32AdPosID) {
        this.strLanguage = "";

        this.i32IsNational = 0;

        this.vecExistAdInfos = vecExistAdInfos;
        this.strWnsQua = strWnsQua;
        this.strDeviceInfo = strDeviceInfo;
        this.i32AdPosID = i32AdPosID;
    }
    /**
     * Example: new SvrAdPreLoadReq(list, "q", "d", 5, "en") leaves i32IsNational at 0, which
     * writeTo still sends under tag 6.
     */
    public SvrAdPreLoadReq(ArrayList<AdPosMaterial> vecExistAdInfos, String strWnsQua, String strDeviceInfo, int i32AdPosID, String strLanguage) {
        this.i32IsNational = 0;

        this.vecExistAdInfos = vecExistAdInfos;
        this.strWnsQua = strWnsQua;
        this.strDeviceInfo = strDeviceInfo;
        this.i32AdPosID = i32AdPosID;
        this.strLanguage = strLanguage;
    }
    public SvrAdPreLoadReq(ArrayList<AdPosMaterial> vecExistAdInfos, String strWnsQua, String strDeviceInfo, int i32AdPosID, String strLanguage, int i32IsNational) {
        this.vecExistAdInfos = vecExistAdInfos;
        this.strWnsQua = strWnsQua;
        this.strDeviceInfo = strDeviceInfo;
        this.i32AdPosID = i32AdPosID;
        this.strLanguage = strLanguage;
        this.i32IsNational = i32IsNational;
    }

    @Override
    public void readFrom(JceInputStream paramJceInputStream)
    {
        this.vecExistAdInfos = ((ArrayList)paramJceInputStream.read(cache_vecExistAdInfos, 0, false));

        this.strWnsQua = paramJceInputStream.readString(1, false);

        this.strDeviceInfo = paramJceInputStream.readString(2, false);

        // Reading jumps from tag 2 to tag 4. The existing field value is the fallback if tag 4 is
        // missing.
        this.i32AdPosID = paramJceInputStream.read(this.i32AdPosID, 4, false);

        this.strLanguage = paramJceInputStream.readString(5, false);

        this.i32IsNational = paramJceInputStream.read(this.i32IsNational, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream paramJceOutputStream)
    {
        // Only the list and the three strings are null-checked. The two int fields are always
        // written, even when they are 0.
        if (this.vecExistAdInfos != null)
            paramJceOutputStream.write(this.vecExistAdInfos, 0);
        if (this.strWnsQua != null)
            paramJceOutputStream.write(this.strWnsQua, 1);
        if (this.strDeviceInfo != null)
            paramJceOutputStream.write(this.strDeviceInfo, 2);
        paramJceOutputStream.write(this.i32AdPosID, 4);
        if (this.strLanguage != null)
            paramJceOutputStream.write(this.strLanguage, 5);
        paramJceOutputStream.write(this.i32IsNational, 6);
    }

    static
    {
        cache_vecExistAdInfos.add(new AdPosMaterial());
    }
}
