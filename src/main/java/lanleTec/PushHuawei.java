/*
 * Carries a long recvuin and a byte array data under tags 0 and 1; data starts null and is left
 * out of the output while null.
 */
package lanleTec;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class PushHuawei extends JceStruct {
    /**
     * A one-byte array made in the static block and passed into the tag 1 read; it is public
     * static and not final, so other code can replace it.
     */
    public static byte[] cache_data;
    private static final long serialVersionUID = 0L;
    public long recvuin;
    public byte[] data;

    public PushHuawei() {
        this.recvuin = 0L;
        this.data = null;
    }

    public PushHuawei(long recvuin) {
        this.recvuin = 0L;
        this.data = null;
        this.recvuin = recvuin;
    }

    public PushHuawei(long recvuin, byte[] data) {
        this.recvuin = 0L;
        this.data = null;
        this.recvuin = recvuin;
        this.data = data;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.recvuin = jceInputStream.f(this.recvuin, 0, false);
        this.data = jceInputStream.k(PushHuawei.cache_data, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.recvuin, 0);
        byte[] data = this.data;
        if (data != null) {
            jceOutputStream.r(data, 1);
        }
    }

    static {
        PushHuawei.cache_data = new byte[1];
        PushHuawei.cache_data[0] = 0;
    }
}
