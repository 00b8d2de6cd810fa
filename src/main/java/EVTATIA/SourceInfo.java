/*
 * Holds a source text, a URL and an int action type, exchanged through a JceStruct stream under
 * tags 0, 1 and 2, with the constructors filling them in that order.
 */
package EVTATIA;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SourceInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iActionType = 0;
    public String strSource = "";
    public String strUrl = "";

    public SourceInfo() {
    }

    public SourceInfo(String strSource2) {
        this.strSource = strSource2;
    }

    public SourceInfo(String strSource2, String strUrl2) {
        this.strSource = strSource2;
        this.strUrl = strUrl2;
    }

    public SourceInfo(String strSource2, String strUrl2, int iActionType2) {
        this.strSource = strSource2;
        this.strUrl = strUrl2;
        this.iActionType = iActionType2;
    }

    @Override
    public void readFrom(c_2 _os) {
        this.strSource = _os.y(0, false);
        this.strUrl = _os.y(1, false);
        this.iActionType = _os.e(this.iActionType, 2, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        // Both strings are skipped when null; iActionType is written every time, even at its 0
        // default.
        if (this.strSource != null) {
            _os.m(this.strSource, 0);
        }
        if (this.strUrl != null) {
            _os.m(this.strUrl, 1);
        }
        _os.i(this.iActionType, 2);
    }
}
