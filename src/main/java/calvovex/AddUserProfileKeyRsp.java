/*
 * Response struct holding one message string under JCE tag 0. writeTo drops the tag when msg is
 * null, and the default constructor sets msg to an empty string.
 */
package calvovex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class AddUserProfileKeyRsp extends JceStruct {

    private static final long serialVersionUID = 0L;
    public String msg;
    public AddUserProfileKeyRsp() {
        this.msg = "";
    }
    public AddUserProfileKeyRsp(String msg) {
        this.msg = msg;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {

        this.msg = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.msg) {
            jceOutputStream.write(this.msg, 0);
        }
    }

}
