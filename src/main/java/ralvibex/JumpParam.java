/*
 * Bundles a jump type, a jump url and the look of a button (label, font color, font style mask,
 * background start and end colors) and moves them through the JceStruct writeTo and readFrom pair.
 * Each field has one fixed number from 0 to 6, used the same way in both methods. The constructors
 * fill fields in that same order and leave the declared defaults on the rest.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class JumpParam extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * These defaults stay on any field a constructor does not set; for example new JumpParam(1,
     * url) keeps the label "GO", the font color and both background colors as declared here.
     */
    public int iJumpType = 2;
    public String strJumpUrl = "";
    public String strButtonName = "GO";
    public String strButtonFontColor = "#ffffff";
    public int iButtonFontStyleMask = 0;
    public String strButtonBgColorStart = "#ff5f00";
    public String strButtonBgColorEnd = "#ff005f";

    public JumpParam() {
    }

    public JumpParam(int iJumpType) {
        this.iJumpType = iJumpType;
    }

    public JumpParam(int iJumpType, String strJumpUrl) {
        this.iJumpType = iJumpType;
        this.strJumpUrl = strJumpUrl;
    }

    public JumpParam(int iJumpType, String strJumpUrl, String strButtonName) {
        this.iJumpType = iJumpType;
        this.strJumpUrl = strJumpUrl;
        this.strButtonName = strButtonName;
    }

    public JumpParam(int iJumpType, String strJumpUrl, String strButtonName, String strButtonFontColor) {
        this.iJumpType = iJumpType;
        this.strJumpUrl = strJumpUrl;
        this.strButtonName = strButtonName;
        this.strButtonFontColor = strButtonFontColor;
    }

    public JumpParam(int iJumpType, String strJumpUrl, String strButtonName, String strButtonFontColor, int iButtonFontStyleMask) {
        this.iJumpType = iJumpType;
        this.strJumpUrl = strJumpUrl;
        this.strButtonName = strButtonName;
        this.strButtonFontColor = strButtonFontColor;
        this.iButtonFontStyleMask = iButtonFontStyleMask;
    }

    public JumpParam(int iJumpType, String strJumpUrl, String strButtonName, String strButtonFontColor, int iButtonFontStyleMask, String strButtonBgColorStart) {
        this.iJumpType = iJumpType;
        this.strJumpUrl = strJumpUrl;
        this.strButtonName = strButtonName;
        this.strButtonFontColor = strButtonFontColor;
        this.iButtonFontStyleMask = iButtonFontStyleMask;
        this.strButtonBgColorStart = strButtonBgColorStart;
    }

    /**
     * The full constructor sets all seven fields in the same order as their numbers in writeTo, so
     * the argument in position n goes out under number n-1; each shorter constructor drops fields
     * from the end.
     */
    public JumpParam(int iJumpType, String strJumpUrl, String strButtonName, String strButtonFontColor, int iButtonFontStyleMask, String strButtonBgColorStart, String strButtonBgColorEnd) {
        this.iJumpType = iJumpType;
        this.strJumpUrl = strJumpUrl;
        this.strButtonName = strButtonName;
        this.strButtonFontColor = strButtonFontColor;
        this.iButtonFontStyleMask = iButtonFontStyleMask;
        this.strButtonBgColorStart = strButtonBgColorStart;
        this.strButtonBgColorEnd = strButtonBgColorEnd;
    }

    @Override
    public void writeTo(d_2 _os) {
        // The two ints are always written, even at 0. Each string is written only when non-null,
        // so a null string passed to a constructor is left out of the output.
        _os.i(this.iJumpType, 0);
        if (this.strJumpUrl != null) {
            _os.m(this.strJumpUrl, 1);
        }
        if (this.strButtonName != null) {
            _os.m(this.strButtonName, 2);
        }
        if (this.strButtonFontColor != null) {
            _os.m(this.strButtonFontColor, 3);
        }
        _os.i(this.iButtonFontStyleMask, 4);
        if (this.strButtonBgColorStart != null) {
            _os.m(this.strButtonBgColorStart, 5);
        }
        if (this.strButtonBgColorEnd != null) {
            _os.m(this.strButtonBgColorEnd, 6);
        }
    }

    @Override
    public void readFrom(c_2 _is) {
        // Numbers 0 to 6 must match those in writeTo exactly. The int reads pass the field's
        // current value along with its number, while the string reads pass only the number.
        this.iJumpType = _is.e(this.iJumpType, 0, false);
        this.strJumpUrl = _is.y(1, false);
        this.strButtonName = _is.y(2, false);
        this.strButtonFontColor = _is.y(3, false);
        this.iButtonFontStyleMask = _is.e(this.iButtonFontStyleMask, 4, false);
        this.strButtonBgColorStart = _is.y(5, false);
        this.strButtonBgColorEnd = _is.y(6, false);
    }
}
