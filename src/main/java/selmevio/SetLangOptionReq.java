/*
 * A request pairing a long lUid with a language string, strLang, serialized as tags 0 and 1 of a
 * JceStruct.
 */
package selmevio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SetLangOptionReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long lUid;
    public String strLang;

    public SetLangOptionReq() {
        this.lUid = 0L;
        // strLang starts as an empty string, so the zero- and one-argument constructors leave a
        // non-null value for writeTo.
        this.strLang = "";
    }

    public SetLangOptionReq(long lUid) {
        this.strLang = "";
        this.lUid = lUid;
    }

    public SetLangOptionReq(long lUid, String strLang) {
        this.lUid = lUid;
        this.strLang = strLang;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.lUid = inputStream.f(this.lUid, 0, true);
        // The string read takes only the tag and the flag, not the current field value that the
        // long read above it passes.
        this.strLang = inputStream.y(1, true);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.j(this.lUid, 0);
        outputStream.m(this.strLang, 1);
    }
}
