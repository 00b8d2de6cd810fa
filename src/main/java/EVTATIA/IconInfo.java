/*
 * Holds an icon URL with its width and height and moves them through a JceStruct stream under tags
 * 0, 1 and 2.
 */
package EVTATIA;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class IconInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iIconHeight = 0;
    public int iIconWidth = 0;
    public String strIconUrl = "";

    public IconInfo() {
    }

    public IconInfo(String strIconUrl2) {
        this.strIconUrl = strIconUrl2;
    }

    public IconInfo(String strIconUrl2, int iIconWidth2) {
        this.strIconUrl = strIconUrl2;
        this.iIconWidth = iIconWidth2;
    }

    /**
     * Parameters follow tag order, URL then width then height, which is the reverse of the field
     * declarations above.
     */
    public IconInfo(String strIconUrl2, int iIconWidth2, int iIconHeight2) {
        this.strIconUrl = strIconUrl2;
        this.iIconWidth = iIconWidth2;
        this.iIconHeight = iIconHeight2;
    }

    @Override
    public void readFrom(c_2 _os) {
        this.strIconUrl = _os.y(0, false);
        this.iIconWidth = _os.e(this.iIconWidth, 1, false);
        this.iIconHeight = _os.e(this.iIconHeight, 2, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        // A null URL is left out, while width and height are written even when they are 0.
        if (this.strIconUrl != null) {
            _os.m(this.strIconUrl, 0);
        }
        _os.i(this.iIconWidth, 1);
        _os.i(this.iIconHeight, 2);
    }
}
