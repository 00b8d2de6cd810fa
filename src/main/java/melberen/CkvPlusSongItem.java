/*
 * Holds a single song ID string under number 0; readFrom replaces it from the stream, and writeTo
 * writes it only when it is not null.
 */
package melberen;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class CkvPlusSongItem extends JceStruct {
    public String strSongID = "";

    public CkvPlusSongItem() {
    }

    public CkvPlusSongItem(String strSongID) {
        this.strSongID = strSongID;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strSongID = jceInputStream.y(0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String str = this.strSongID;
        if (str != null) {
            jceOutputStream.m(str, 0);
        }
    }
}
