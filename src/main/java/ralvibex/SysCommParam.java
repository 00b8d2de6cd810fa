/*
 * Describes one parameter entry: a type code, text, colour string and style mask, encoded under
 * JCE tags 0 to 3. SysComm stores these as the values of its map. Each constructor gives the
 * fields it is not passed the same defaults as the no-argument one: type 1, empty text, the
 * "#f9c978" colour and mask 0.
 */
package ralvibex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class SysCommParam extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iType;

    public String strContent;

    public String strColor;

    public int iStyleMask;

    public SysCommParam() {
        this.iType = 1;
        this.strContent = "";
        this.strColor = "#f9c978";
        this.iStyleMask = 0;
    }

    public SysCommParam(int iType) {
        this.strContent = "";
        this.strColor = "#f9c978";
        this.iStyleMask = 0;
        this.iType = iType;
    }

    public SysCommParam(int iType, String strContent) {
        this.strColor = "#f9c978";
        this.iStyleMask = 0;
        this.iType = iType;
        this.strContent = strContent;
    }

    public SysCommParam(int iType, String strContent, String strColor) {
        this.iStyleMask = 0;
        this.iType = iType;
        this.strContent = strContent;
        this.strColor = strColor;
    }

    public SysCommParam(int iType, String strContent, String strColor, int iStyleMask) {
        this.iType = iType;
        this.strContent = strContent;
        this.strColor = strColor;
        this.iStyleMask = iStyleMask;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Passing the current field value as the default means a missing tag leaves iType as it
        // was instead of resetting it, so a fresh object keeps 1.
        this.iType = jceInputStream.read(this.iType, 0, false);
        this.strContent = jceInputStream.readString(1, false);
        this.strColor = jceInputStream.readString(2, false);
        this.iStyleMask = jceInputStream.read(this.iStyleMask, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Integers are written every time, while the strings at tags 1 and 2 are skipped when
        // null.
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
