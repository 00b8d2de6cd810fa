/*
 * A typed piece of comment content: a byte type at tag 0 and a string at tag 1. writeTo always
 * passes both, and readFrom reads both with the flag true.
 */
package CALTEVIO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class Content extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Kept as a raw byte with no values defined here; it is 0 on a new object.
     */
    public byte _type = 0;
    public String strData = "";

    public Content() {
    }

    public Content(byte type) {
        this._type = type;
    }

    public Content(byte type, String strData) {
        this._type = type;
        this.strData = strData;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 _os) {
        _os.f(this._type, 0);
        _os.m(this.strData, 1);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 _is) {
        this._type = _is.b(this._type, 0, true);
        this.strData = _is.y(1, true);
    }
}
