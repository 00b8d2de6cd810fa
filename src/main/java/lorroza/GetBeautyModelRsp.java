/*
 * Pairs a version string under number 0 with a byte array under number 1. The static one-byte
 * cache_vctBeautyModel is handed to the reader in readFrom and is shared by every instance.
 */
package lorroza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class GetBeautyModelRsp extends JceStruct {
    public static byte[] cache_vctBeautyModel;
    public String strVersion;
    public byte[] vctBeautyModel;

    static {
        cache_vctBeautyModel = new byte[1];
        cache_vctBeautyModel[0] = 0;
    }

    /**
     * vctBeautyModel starts null, so a default-built instance writes only strVersion.
     */
    public GetBeautyModelRsp() {
        this.strVersion = "";
        this.vctBeautyModel = null;
    }

    public GetBeautyModelRsp(String strVersion, byte[] vctBeautyModel) {
        this.strVersion = strVersion;
        this.vctBeautyModel = vctBeautyModel;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strVersion = jceInputStream.y(0, false);
        // The array the reader returns replaces vctBeautyModel outright.
        this.vctBeautyModel = jceInputStream.k(cache_vctBeautyModel, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String strVersion = this.strVersion;
        if (strVersion != null) {
            jceOutputStream.m(strVersion, 0);
        }
        byte[] vctBeautyModel = this.vctBeautyModel;
        if (vctBeautyModel != null) {
            // The byte array goes out only when not null.
            jceOutputStream.r(vctBeautyModel, 1);
        }
    }
}
