/*
 * Describes a show with two strings and a short room type, serialised as JCE tags 0, 1 and 2.
 */
package DORVITO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class KTVShowInfo extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * Field initialisers run before every constructor body, so a constructor that skips a field
     * still starts from these values.
     */
    public String strShowId = "";
    public short sRoomType = 0;
    public String strMikeId = "";

    public KTVShowInfo()
    {
        strShowId = "";
        sRoomType = 0;
        strMikeId = "";
    }

    /**
     * sRoomType is not assigned here, so it stays 0 from its initialiser.
     */
    public KTVShowInfo(String strShowId)
    {
        strMikeId = "";
        this.strShowId = strShowId;
    }

    public KTVShowInfo(String strShowId, short sRoomType)
    {
        strMikeId = "";
        this.strShowId = strShowId;
        this.sRoomType = sRoomType;
    }

    public KTVShowInfo(String strShowId, short sRoomType, String strMikeId)
    {
        this.strShowId = strShowId;
        this.sRoomType = sRoomType;
        this.strMikeId = strMikeId;
    }

    @Override
    public void readFrom(JceInputStream __jce_is) {
        strShowId = __jce_is.readString(0, false);
        sRoomType = __jce_is.readShort(sRoomType, 1, false);
        strMikeId = __jce_is.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream __jce_os) {
        // Null strings are skipped on write, while the room type under tag 1 is always written.
        if (strShowId != null)
            __jce_os.writeString(strShowId, 0);

        __jce_os.writeShort(sRoomType, 1);
        if (strMikeId != null)
            __jce_os.writeString(strMikeId, 2);
    }
}
