/*
 * Describes a model entry: three long IDs, a URL, a byte-sized gender value and two more URL
 * strings, numbered 0 to 6 in matching order in readFrom and writeTo. The longs and the gender
 * byte are always written, and each string only when non-null.
 */
package melberen;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class ModelConf extends JceStruct {
    public long uModelID = 0;
    public long uOrderID = 0;
    public long uResourceID = 0;
    public String strURL = "";
    public byte cGender = 0;
    public String strAvatarURL = "";
    public String strHalfBodyURL = "";

    public ModelConf() {
    }

    public ModelConf(long uModelID, long uOrderID, long uResourceID, String strURL, byte cGender, String strAvatarURL, String strHalfBodyURL) {
        this.uModelID = uModelID;
        this.uOrderID = uOrderID;
        this.uResourceID = uResourceID;
        this.strURL = strURL;
        this.cGender = cGender;
        this.strAvatarURL = strAvatarURL;
        this.strHalfBodyURL = strHalfBodyURL;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uModelID = jceInputStream.f(this.uModelID, 0, false);
        this.uOrderID = jceInputStream.f(this.uOrderID, 1, false);
        this.uResourceID = jceInputStream.f(this.uResourceID, 2, false);
        this.strURL = jceInputStream.y(3, false);
        // The byte field goes through b on read and f on write, unlike the longs, which use f on
        // read and j on write. Its number must still be 4 on both sides.
        this.cGender = jceInputStream.b(this.cGender, 4, false);
        this.strAvatarURL = jceInputStream.y(5, false);
        this.strHalfBodyURL = jceInputStream.y(6, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uModelID, 0);
        jceOutputStream.j(this.uOrderID, 1);
        jceOutputStream.j(this.uResourceID, 2);
        String str = this.strURL;
        if (str != null) {
            jceOutputStream.m(str, 3);
        }
        jceOutputStream.f(this.cGender, 4);
        String str2 = this.strAvatarURL;
        if (str2 != null) {
            jceOutputStream.m(str2, 5);
        }
        String str3 = this.strHalfBodyURL;
        if (str3 != null) {
            jceOutputStream.m(str3, 6);
        }
    }
}
