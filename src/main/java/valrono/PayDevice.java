/*
 * Two optional strings, qua and device_info, serialized as JCE tags 0 and 1; PayReq embeds this
 * struct at its tag 3.
 */
package valrono;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class PayDevice extends JceStruct {

    public PayDevice() {
        this.qua = "";
        this.device_info = "";
    }

    public PayDevice(String qua, String device_info) {
        this.qua = qua;
        this.device_info = device_info;
    }

    public String qua;
    public String device_info;

    @Override
    public void readFrom(JceInputStream ois) {
        this.qua = ois.readString(0, false);
        this.device_info = ois.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream oos) {
        // A null string drops its tag entirely; the no-arg constructor uses empty strings, so a
        // default device writes both tags.
        String str = this.qua;
        if (str != null) {
            oos.write(str, 0);
        }
        String str2 = this.device_info;
        if (str2 != null) {
            oos.write(str2, 1);
        }
    }
}
