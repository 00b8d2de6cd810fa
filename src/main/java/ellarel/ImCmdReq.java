/*
 * Wraps an opaque request byte array at tag 1 and a command name at tag 2 as a JCE message.
 * writeTo skips any field that is null, and readFrom restores both as optional fields.
 */
package ellarel;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ImCmdReq extends JceStruct {

    private static final long serialVersionUID = 0L;
    public byte[] request = null;
    public String cmdName = "";

    public ImCmdReq() {
    }

    public ImCmdReq(byte[] request) {

        this.request = request;
    }

    public ImCmdReq(byte[] request, String cmdName) {
        this.request = request;
        this.cmdName = cmdName;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != request) {
            _os.write(request, 1);
        }
        if (null != cmdName) {
            _os.write(cmdName, 2);
        }

    }

    /**
     * One-byte array passed to the reader for tag 1 so that it decodes a byte array. The static
     * block sets its single byte to zero.
     */
    static public byte[] cache_request;
    static {
        cache_request = new byte[1];
        cache_request[0] = 0;
    }
    @Override
    public void readFrom(JceInputStream _is) {
        this.request = _is.read(cache_request, 1, false);
        this.cmdName = _is.readString(2, false);
    }

}
