/*
 * Holds one horn parameter as a JCE struct: an int at tag 0, two strings at tags 1 and 2, and an
 * int at tag 3. Constructors fill a leading run of these and default the rest as the no-argument
 * constructor does. There, iType starts at 1 rather than 0 and strColor at a fixed colour string.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RoomHornParam extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iType;
    public String strContent;
    public String strColor;
    public int iStyleMask;

    public RoomHornParam() {
        this.iType = 1;
        this.strContent = "";
        this.strColor = "#ffffff";
        this.iStyleMask = 0;
    }

    public RoomHornParam(int iType) {
        this.strContent = "";
        this.strColor = "#ffffff";
        this.iStyleMask = 0;
        this.iType = iType;
    }

    public RoomHornParam(int iType, String strContent) {
        this.strColor = "#ffffff";
        this.iStyleMask = 0;
        this.iType = iType;
        this.strContent = strContent;
    }

    public RoomHornParam(int iType, String strContent, String strColor) {
        this.iStyleMask = 0;
        this.iType = iType;
        this.strContent = strContent;
        this.strColor = strColor;
    }

    public RoomHornParam(int iType, String strContent, String strColor, int iStyleMask) {
        this.iType = iType;
        this.strContent = strContent;
        this.strColor = strColor;
        this.iStyleMask = iStyleMask;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Because the fallback is the current value, input without tag 0 leaves iType at 1 for a
        // default-built object, not 0.
        this.iType = jceInputStream.read(this.iType, 0, false);
        this.strContent = jceInputStream.readString(1, false);
        this.strColor = jceInputStream.readString(2, false);
        this.iStyleMask = jceInputStream.read(this.iStyleMask, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The ints at tags 0 and 3 are always written; the two strings are written only when
        // non-null.
        jceOutputStream.write(this.iType, 0);
        String strContent = this.strContent;
        if (strContent != null) {
            jceOutputStream.write(strContent, 1);
        }
        String strColor = this.strColor;
        if (strColor != null) {
            jceOutputStream.write(strColor, 2);
        }
        jceOutputStream.write(this.iStyleMask, 3);
    }
}
