/*
 * Wraps one byte array at index 0. The array starts null, and writeTo leaves it out while it is
 * null. readFrom replaces the array with whatever the input object returns for index 0 when given
 * the shared static array.
 */
package valtevik;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;
import o7.e;

public class TypeOneHeartBeatReq extends JceStruct {
    public static byte[] cache_EMUA;
    public byte[] EMUA;

    public TypeOneHeartBeatReq() {
        this.EMUA = null;
    }

    public TypeOneHeartBeatReq(byte[] bytes) {
        this.EMUA = bytes;
    }

    @Override // com.qq.taf.jce.JceStruct
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof TypeOneHeartBeatReq)) {
            return false;
        }
        // Equality rests on the single array field alone, after the identity, null and type
        // checks.
        return e.f(this.EMUA, ((TypeOneHeartBeatReq) obj).EMUA);
    }

    public byte[] getEMUA() {
        return this.EMUA;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.EMUA = jceInputStream.k(cache_EMUA, 0, false);
    }

    public void setEMUA(byte[] bytes) {
        this.EMUA = bytes;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        byte[] bytes = this.EMUA;
        if (bytes != null) {
            jceOutputStream.r(bytes, 0);
        }
    }

    static {
        // Built once at class load as a one-byte zero array and passed to every readFrom call.
        byte[] bytes = new byte[1];
        cache_EMUA = bytes;
        bytes[0] = 0;
    }
}
