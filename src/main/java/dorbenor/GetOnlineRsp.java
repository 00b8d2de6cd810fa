/*
 * Defines a JCE response that pairs an optional byte array at tag 0 with an int result code at tag
 * 1. Decoding uses the static prototype array to tell the stream what type tag 0 holds.
 */
package dorbenor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetOnlineRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Shared one-byte sample that readFrom passes to the stream as the type hint for tag 0. It is
     * static, so every instance sees the same array.
     */
    public static byte[] cache_byteBitmap = new byte[1];
    public byte[] byteBitmap;
    public int iRetCode;

    public GetOnlineRsp() {
        this.byteBitmap = null;
        this.iRetCode = 0;
    }

    public GetOnlineRsp(byte[] byteBitmap) {
        this.iRetCode = 0;
        this.byteBitmap = byteBitmap;
    }

    public GetOnlineRsp(byte[] byteBitmap, int iRetCode) {
        this.byteBitmap = byteBitmap;
        this.iRetCode = iRetCode;
    }

    @Override
    public void readFrom(JceInputStream is) {
        // Both tags are optional on read, so a message without the array still decodes and keeps
        // reading tag 1.
        this.byteBitmap = is.read(cache_byteBitmap, 0, false);
        this.iRetCode = is.read(this.iRetCode, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream os) {
        // A null array is left out of the stream, while the result code at tag 1 is always
        // written.
        if (this.byteBitmap != null) {
            os.write(this.byteBitmap, 0);
        }

        os.write(this.iRetCode, 1);
    }

    static {
        cache_byteBitmap[0] = 0;
    }
}
