/*
 * Holds two strings, g_tk_openkey and muid, as a JceStruct. readFrom and writeTo pass 0 for
 * g_tk_openkey and 1 for muid, so each field must keep the same number in both methods.
 */
package draravan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CheckLoginReq extends JceStruct {

    private static final long serialVersionUID = 0L;

    public String g_tk_openkey = "";

    public String muid = "";

    public CheckLoginReq() {
    }

    public CheckLoginReq(String g_tk_openkey) {
        this.g_tk_openkey = g_tk_openkey;
    }

    public CheckLoginReq(String g_tk_openkey, String muid) {
        this.g_tk_openkey = g_tk_openkey;
        this.muid = muid;
    }
 
    @Override
    public void readFrom(c_2 inputStream) {
        g_tk_openkey = inputStream.y(0, false);
        muid = inputStream.y(1, false);
    }
 
    @Override
    public void writeTo(d_2 outputStream) {
        // A field set to null is left out of the output instead of being written.
        if (g_tk_openkey != null) {
            outputStream.m(g_tk_openkey, 0);
        }
        if (muid != null) {
            outputStream.m(muid, 1);
        }
    }
}
