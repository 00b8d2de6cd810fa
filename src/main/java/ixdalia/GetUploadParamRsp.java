/*
 * Response message carrying one byte array under tag 0; a null array is not written.
 */
package ixdalia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class GetUploadParamRsp extends JceStruct {
    public static byte[] cache_vctExtByte;
    public byte[] vctExtByte = null;
    public GetUploadParamRsp() {
    }
    public GetUploadParamRsp(byte[] vctExtByte) {
        this.vctExtByte = vctExtByte;
    }
    @Override
    public void readFrom(c_2 input) {
        this.vctExtByte = input.k(GetUploadParamRsp.cache_vctExtByte, 0, false);
    }
    @Override
    public void writeTo(d_2 output) {
        byte[] vctExtByte = this.vctExtByte;
        if (vctExtByte != null) {
            output.r(vctExtByte, 0);
        }
    }
    static {
        // A one-element byte array is kept as the static sample passed on each read of vctExtByte,
        // in the same way the list and map samples are used in the other messages.
        GetUploadParamRsp.cache_vctExtByte = new byte[1];
        GetUploadParamRsp.cache_vctExtByte[0] = 0;
    }
}
