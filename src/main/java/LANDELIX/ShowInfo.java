/*
 * Carries four strings and a short, strShowId, strRoomId, strMikeId, sRoomType and strGroupId, as
 * JCE tags 0 to 4. Constructors take a growing prefix of these in tag order and leave the rest
 * empty or zero. writeTo skips null strings but always writes sRoomType, and readFrom reads the
 * same tags in the same order.
 */
package LANDELIX;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ShowInfo extends JceStruct {
    private static final long serialVersionUID = 0L;

    public String strShowId = "";
    public String strRoomId = "";
    public String strMikeId = "";
    /**
     * Defaults to 0, which matches none of the ROOM_TYPE constants 1 to 4; this class accepts any
     * short here and does not check it against ROOM_TYPE.
     */
    public short sRoomType = 0;
    public String strGroupId = "";

    public ShowInfo() {
    }

    public ShowInfo(final String strShowId) {
        this.strRoomId = "";
        this.strMikeId = "";
        this.sRoomType = 0;
        this.strGroupId = "";
        this.strShowId = strShowId;
    }

    public ShowInfo(final String strShowId, final String strRoomId) {
        this.strMikeId = "";
        this.sRoomType = 0;
        this.strGroupId = "";
        this.strShowId = strShowId;
        this.strRoomId = strRoomId;
    }

    public ShowInfo(final String strShowId, final String strRoomId, final String strMikeId) {
        this.sRoomType = 0;
        this.strGroupId = "";
        this.strShowId = strShowId;
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
    }

    /**
     * The short parameter means callers holding an int constant such as ROOM_TYPE._KTV_LIVE_ROOM
     * must cast it to short.
     */
    public ShowInfo(final String strShowId, final String strRoomId, final String strMikeId, final short sRoomType) {
        this.strGroupId = "";
        this.strShowId = strShowId;
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
        this.sRoomType = sRoomType;
    }

    public ShowInfo(final String strShowId, final String strRoomId, final String strMikeId, final short sRoomType, final String strGroupId) {
        this.strShowId = strShowId;
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
        this.sRoomType = sRoomType;
        this.strGroupId = strGroupId;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // Strings are read with no fallback, while sRoomType passes its current value so an absent
        // tag 3 keeps it.
        this.strShowId = jceInputStream.readString(0, false);
        this.strRoomId = jceInputStream.readString(1, false);
        this.strMikeId = jceInputStream.readString(2, false);
        this.sRoomType = jceInputStream.readShort(this.sRoomType, 3, false);
        this.strGroupId = jceInputStream.readString(4, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // A null string leaves its tag out entirely; the field defaults are empty strings, so a
        // default instance writes all five tags.
        if (null != this.strShowId) {
            jceOutputStream.writeString(this.strShowId, 0);
        }
        if (null != this.strRoomId) {
            jceOutputStream.writeString(this.strRoomId, 1);
        }
        if (null != this.strMikeId) {
            jceOutputStream.writeString(this.strMikeId, 2);
        }
        jceOutputStream.writeShort(this.sRoomType, 3);
        if (null != this.strGroupId) {
            jceOutputStream.writeString(this.strGroupId, 4);
        }
    }
}
