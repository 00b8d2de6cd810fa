/*
 * Carries one string, strSongMid, as tag 0; readFrom passes true as the flag, and writeTo, unlike
 * most classes here, writes the string with no null check.
 */
package obrovo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class DelUserTrackReq extends JceStruct {

    private static final long serialVersionUID = 0L;
    public String strSongMid = "";

    public DelUserTrackReq() {
    }

    public DelUserTrackReq(String strSongMid) {
        this.strSongMid = strSongMid;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strSongMid = jceInputStream.y(0, true);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.m(this.strSongMid, 0);
    }
}
