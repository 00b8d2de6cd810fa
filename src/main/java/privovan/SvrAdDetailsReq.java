/*
 * Carries a request made of an ad position ID, two strings and a list of integer IDs, and converts
 * it to and from the JCE tagged binary form. Each constructor fills a prefix of the fields from
 * its arguments and defaults the rest. readFrom and writeTo both use tags 0 to 3, so a tag changed
 * in one must be changed in the other.
 */
package privovan;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class SvrAdDetailsReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public int i32AdPosID;
    public String strWnsQua;
    public String strDeviceInfo;
    public ArrayList<Integer> vecAdIds;

    /**
     * Shared template list, not this object's data: its one Integer element, added in the static
     * block, tells the stream which element type to decode for tag 3.
     */
    public static ArrayList<Integer> cache_vecAdIds = new ArrayList();

    public SvrAdDetailsReq()
    {
        this.i32AdPosID = 0;

        this.strWnsQua = "";

        this.strDeviceInfo = "";

        // A null list makes writeTo skip tag 3. The empty strings set above are still written
        // under tags 1 and 2.
        this.vecAdIds = null;
    }
    public SvrAdDetailsReq(int i32AdPosID) {
        this.strWnsQua = "";

        this.strDeviceInfo = "";

        this.vecAdIds = null;

        this.i32AdPosID = i32AdPosID;
    }
    public SvrAdDetailsReq(int i32AdPosID, String strWnsQua) { this.strDeviceInfo = "";

        this.vecAdIds = null;

        this.i32AdPosID = i32AdPosID;
        this.strWnsQua = strWnsQua;
    }
    public SvrAdDetailsReq(int i32AdPosID, String strWnsQua, String strDeviceInfo) { this.vecAdIds = null;

        this.i32AdPosID = i32AdPosID;
        this.strWnsQua = strWnsQua;
        this.strDeviceInfo = strDeviceInfo;
    }
    public SvrAdDetailsReq(int i32AdPosID, String strWnsQua, String strDeviceInfo, ArrayList<Integer> vecAdIds) {
        this.i32AdPosID = i32AdPosID;
        this.strWnsQua = strWnsQua;
        this.strDeviceInfo = strDeviceInfo;
        this.vecAdIds = vecAdIds;
    }

    @Override
    public void readFrom(JceInputStream paramJceInputStream)
    {
        // The current value is passed as the fallback that is kept when tag 0 is absent.
        this.i32AdPosID = paramJceInputStream.read(this.i32AdPosID, 0, false);

        this.strWnsQua = paramJceInputStream.readString(1, false);

        this.strDeviceInfo = paramJceInputStream.readString(2, false);

        this.vecAdIds = ((ArrayList)paramJceInputStream.read(cache_vecAdIds, 3, false));
    }

    @Override
    public void writeTo(JceOutputStream paramJceOutputStream)
    {
        paramJceOutputStream.write(this.i32AdPosID, 0);
        if (this.strWnsQua != null)
            paramJceOutputStream.write(this.strWnsQua, 1);
        if (this.strDeviceInfo != null)
            paramJceOutputStream.write(this.strDeviceInfo, 2);
        if (this.vecAdIds != null)
            paramJceOutputStream.write(this.vecAdIds, 3);
    }

    static
    {
        cache_vecAdIds.add(Integer.valueOf(0));
    }
}
