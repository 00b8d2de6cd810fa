/*
 * Holds a JCE reply made of an int result at tag 1, an error text at tag 2 and an opaque response
 * byte array at tag 3. writeTo always writes the result but skips the text or the bytes when they
 * are null. readFrom reads the three tags in the same order.
 */
package ellarel;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ImCmdRsp extends JceStruct {

    private static final long serialVersionUID = 0L;
    public int result = 0;
    public String errorInfo = "";
    public byte[] response = null;

    public ImCmdRsp() {
    }

    public ImCmdRsp(int result) {

        this.result = result;
    }

    public ImCmdRsp(int result, String errorInfo) {
        this.result = result;
        this.errorInfo = errorInfo;
    }

    public ImCmdRsp(int result, String errorInfo, byte[] response) {
        this.result = result;
        this.errorInfo = errorInfo;
        this.response = response;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // The result is an int, so it is encoded even when it is 0 and cannot be left out.
        _os.write(result, 1);
        if (null != errorInfo) {
            _os.write(errorInfo, 2);
        }
        if (null != response) {
            _os.write(response, 3);
        }

    }

    /**
     * One-byte template that tells the reader tag 3 holds a byte array. The static block sets its
     * only byte to zero.
     */
    static public byte[] cache_response;
    static {
        cache_response = new byte[1];
        cache_response[0] = 0;
    }
    @Override
    public void readFrom(JceInputStream _is) {
        this.result = _is.read(result, 1, false);
        this.errorInfo = _is.readString(2, false);
        this.response = _is.read(cache_response, 3, false);
    }

}
