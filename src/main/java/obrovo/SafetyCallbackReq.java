/*
 * Carries a song id string and an int status under tags 0 and 1; both reads pass true as the flag.
 */
package obrovo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SafetyCallbackReq extends JceStruct {

    private static final long serialVersionUID = 0L;
    public String strSongMid = "";
    public int status = 0;

    public SafetyCallbackReq() {
    }

    public SafetyCallbackReq(String strSongMid) {
        this.strSongMid = strSongMid;
    }

    public SafetyCallbackReq(String strSongMid, int status) {
        this.strSongMid = strSongMid;
        this.status = status;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strSongMid = jceInputStream.y(0, true);
        this.status = jceInputStream.e(this.status, 1, true);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // writeTo has no null guard on strSongMid, while status, a primitive, needs none.
        jceOutputStream.m(this.strSongMid, 0);
        jceOutputStream.i(this.status, 1);
    }
}
