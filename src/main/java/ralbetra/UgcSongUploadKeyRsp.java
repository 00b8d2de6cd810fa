/*
 * Carries a single key string, sKey, under number 0. readFrom passes true to y, and writeTo hands
 * sKey to m without a null check.
 */
package ralbetra;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UgcSongUploadKeyRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String sKey = "";

    public UgcSongUploadKeyRsp() {
    }

    public UgcSongUploadKeyRsp(String sKey) {
        this.sKey = sKey;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.sKey = jceInputStream.y(0, true);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.m(this.sKey, 0);
    }
}
