/*
 * Carries two string ids and a short room type as JCE tags 0, 1 and 2. Both strings default to
 * empty strings in the constructors.
 */
package DORVITO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class KTVTotalGiftChangeReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public String strShowId;
    public String strMikeId;
    public short sRoomType;

    public KTVTotalGiftChangeReq()
    {
        strShowId = "";
        strMikeId = "";
        sRoomType = 0;
    }
    public KTVTotalGiftChangeReq(String strShowId) {
        this.strMikeId = "";
        this.sRoomType = 0;
        this.strShowId = strShowId;
    }
    /**
     * Example: new KTVTotalGiftChangeReq("s1", "m1") leaves sRoomType at 0, and writeTo still
     * emits that 0 under tag 2.
     */
    public KTVTotalGiftChangeReq(String strShowId, String strMikeId) {
        this.sRoomType = 0;
        this.strShowId = strShowId;
        this.strMikeId = strMikeId;
    }
    public KTVTotalGiftChangeReq(String strShowId, String strMikeId, short sRoomType) {
        this.strShowId = strShowId;
        this.strMikeId = strMikeId;
        this.sRoomType = sRoomType;
    }
    @Override
    public void readFrom(JceInputStream __jce_is) {
        // The string reads take no fallback, while sRoomType keeps its current value if tag 2 is
        // absent.
        strShowId = __jce_is.readString(0, false);
        strMikeId = __jce_is.readString(1, false);
        sRoomType = __jce_is.readShort(sRoomType, 2, false);
    }
    @Override
    public void writeTo(JceOutputStream __jce_os) {
        // Each string is written only when it is non-null, so either id may be absent from the
        // output.
        if (strShowId != null) {
            __jce_os.writeString(strShowId, 0);
        }
        if (strMikeId != null) {
            __jce_os.writeString(strMikeId, 1);
        }
        __jce_os.writeShort(sRoomType, 2);
    }
}
