/*
 * Holds a single byte array on tag 0. readFrom passes the static one-byte array to the read call,
 * and writeTo writes the field only when it is non-null.
 */
package cyritro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class GetUploadParamRsp extends JceStruct {
    public byte[] vctExtByte;
    public static byte[] cache_vctExtByte;
    
    /**
     * Starts null, so a new instance writes nothing until an array is set.
     */
    public GetUploadParamRsp() {
        this.vctExtByte = null;
    }
    
    public GetUploadParamRsp(final byte[] vctExtByte) {
        this.vctExtByte = vctExtByte;
    }
    
    @Override
    public void readFrom(final c_2 jceInputStream) {
        this.vctExtByte = jceInputStream.k(GetUploadParamRsp.cache_vctExtByte, 0, false);
    }
    
    @Override
    public void writeTo(final d_2 jceOutputStream) {
        if (this.vctExtByte != null) {
            jceOutputStream.r(this.vctExtByte, 0);
        }
    }
    
    static {
        (GetUploadParamRsp.cache_vctExtByte = new byte[1])[0] = 0;
    }
}
