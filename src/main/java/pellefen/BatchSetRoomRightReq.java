/*
 * Request struct carrying lAnchorId, two strings (strRoomId and strShowId), lRightMask, uOptType,
 * a nested WebappCommData struct and a list of Long ids in lToUid, under tags 0 through 6 in
 * declaration order. The three longs are always encoded. The strings, the nested struct and the
 * list are written only when non-null, and every tag is read as not required.
 */
package pellefen;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import dorlevel.WebappCommData;

public final class BatchSetRoomRightReq extends JceStruct
{
    public long lAnchorId = 0L;
    public String strRoomId = "";
    public String strShowId = "";
    public long lRightMask = 0L;
    public long uOptType = 0L;
    public WebappCommData stCommData = null;
    public ArrayList<Long> lToUid = null;

    public BatchSetRoomRightReq()
    {
    }

    public BatchSetRoomRightReq(long lAnchorId, String strRoomId, String strShowId, long lRightMask, long uOptType, WebappCommData stCommData, ArrayList<Long> lToUid)
    {
        this.lAnchorId = lAnchorId;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.lRightMask = lRightMask;
        this.uOptType = uOptType;
        this.stCommData = stCommData;
        this.lToUid = lToUid;
    }

    @Override
    public void readFrom(JceInputStream ois)
    {
        this.lAnchorId = ois.read(this.lAnchorId, 0, false);
        this.strRoomId = ois.readString(1, false);
        this.strShowId = ois.readString(2, false);
        this.lRightMask = ois.read(this.lRightMask, 3, false);
        this.uOptType = ois.read(this.uOptType, 4, false);
        // cache_stCommData is a shared static prototype that tells the stream which struct type to
        // decode at tag 5, and the cast relies on it.
        this.stCommData = (WebappCommData) ois.read(cache_stCommData, 5, false);
        this.lToUid = (ArrayList<Long>) ois.read(cache_lToUid, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream oos)
    {
        // Writes follow tag order 0 to 6, the same order that readFrom reads them in.
        oos.write(this.lAnchorId, 0);
        if (this.strRoomId != null) {
            oos.write(this.strRoomId, 1);
        }
        if (this.strShowId != null) {
            oos.write(this.strShowId, 2);
        }
        oos.write(this.lRightMask, 3);
        oos.write(this.uOptType, 4);
        if (this.stCommData != null) {
            oos.write(this.stCommData, 5);
        }
        if (this.lToUid != null) {
            oos.write(this.lToUid, 6);
        }
    }

    public static WebappCommData cache_stCommData = new WebappCommData();
    public static ArrayList<Long> cache_lToUid = new ArrayList<>();

    static {
        // The one 0L in cache_lToUid marks the tag 6 list as holding Long elements.
        cache_lToUid.add(0L);
    }
}
