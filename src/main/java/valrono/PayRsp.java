/*
 * Carries a payment reply as a JCE struct: a numeric error code at tag 0, a message at tag 1 and
 * an optional PayData payload at tag 2. writeTo and readFrom must keep the same tag numbers,
 * because the peer decodes each field by its tag.
 */
package valrono;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class PayRsp extends JceStruct
{
    /**
     * Shared by every instance and only handed to the decoder to name the struct type read at tag
     * 2.
     */
    public static PayData cache_data = new PayData();
    public int error_code;
    public java.lang.String error_msg;
    public valrono.PayData data;

    public PayRsp()
    {
        this.error_code = 0;
        this.error_msg = "";
        this.data = null;
    }

    public PayRsp(int error_code, String error_msg, valrono.PayData data)
    {
        this.error_code = error_code;
        this.error_msg = error_msg;
        this.data = data;
    }

    @Override
    public void readFrom(JceInputStream _os)
    {
        error_code = _os.read(error_code, 0, false);
        error_msg = _os.readString(1, false);
        data = (PayData) _os.read(cache_data, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        _os.write(error_code, 0);
        // error_code is always written, but a null message or payload is left out, so its tag is
        // simply absent from the stream.
        if (error_msg != null) {
            _os.write(error_msg, 1);
        }
        if (data != null) {
            _os.write(data, 2);
        }
    }
}
