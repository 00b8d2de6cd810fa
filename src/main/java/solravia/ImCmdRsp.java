/*
 * A response struct with an int result under tag 0, an error string under tag 1 and a raw byte
 * response under tag 2. writeTo always writes result, and skips errorInfo or response when either
 * is null.
 */
package solravia;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ImCmdRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int result = 0;
    public String errorInfo = "";
    public byte response[] = null;
    /**
     * A static one-byte array holding 0. It is filled in the static block and passed to the stream
     * when response is read.
     */
    public static byte[] cache_response;

    static {
        cache_response = new byte[1];
        cache_response[0] = 0;
    }

    public ImCmdRsp() {
    }

    public ImCmdRsp(int result) {
        this.result = result;
    }

    public ImCmdRsp(int result, String errorInfo) {
        this.result = result;
        this.errorInfo = errorInfo;
    }

    /**
     * The parameter names differ from the field names, but they map straight to result, errorInfo
     * and response.
     */
    public ImCmdRsp(int ret, String errInfo, byte response[]) {

        this.result = ret;
        this.errorInfo = errInfo;
        this.response = response;

    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.result = jceInputStream.e(result, 0, false);
        this.errorInfo = jceInputStream.y(1, false);
        this.response = jceInputStream.k(cache_response, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {

        jceOutputStream.i(this.result, 0);

        if (null != errorInfo) {
            jceOutputStream.m(this.errorInfo, 1);
        }
        if (null != response) {
            jceOutputStream.r(this.response, 2);
        }
    }
}
