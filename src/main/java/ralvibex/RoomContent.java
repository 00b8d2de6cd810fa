/*
 * Holds an integer code, a version string and a byte array, and moves them through a tagged stream
 * under tags 0, 1 and 2. The byte array read is handed the static one-byte cache, which every
 * instance shares.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RoomContent extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * One byte long and set to 0 in the static block; passed to every byte array read at tag 2.
     */
    public static byte[] cache_strRoomContent = new byte[1];
    public int iCode;
    public String strVersion;
    public byte[] strRoomContent;

    static {
        cache_strRoomContent[0] = 0;
    }

    /**
     * strRoomContent starts null, so a default object writes only tags 0 and 1.
     */
    public RoomContent() {
        this.iCode = 0;
        this.strVersion = "";
        this.strRoomContent = null;
    }

    public RoomContent(int iCode) {
        this.iCode = 0;
        this.strVersion = "";
        this.strRoomContent = null;
        this.iCode = iCode;
    }

    public RoomContent(int iCode, String strVersion) {
        this.iCode = 0;
        this.strVersion = "";
        this.strRoomContent = null;
        this.iCode = iCode;
        this.strVersion = strVersion;
    }

    /**
     * Stores the given array reference, not a copy, so later writes to that array change what
     * writeTo emits.
     */
    public RoomContent(int iCode, String strVersion, byte[] strRoomContent) {
        this.iCode = 0;
        this.strVersion = "";
        this.strRoomContent = null;
        this.iCode = iCode;
        this.strVersion = strVersion;
        this.strRoomContent = strRoomContent;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iCode = jceInputStream.e(this.iCode, 0, false);
        this.strVersion = jceInputStream.y(1, false);
        // The read is handed the shared cache array rather than the current strRoomContent.
        this.strRoomContent = jceInputStream.k(cache_strRoomContent, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iCode, 0);
        String strVersion = this.strVersion;
        if (strVersion != null) {
            jceOutputStream.m(strVersion, 1);
        }
        // A null array is left out, so the output then ends after tag 1.
        byte[] strRoomContent = this.strRoomContent;
        if (strRoomContent != null) {
            jceOutputStream.r(strRoomContent, 2);
        }
    }
}
