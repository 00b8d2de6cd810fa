/*
 * Carries a single message string at tag 0 as a JCE struct; when msg is null, writeTo writes
 * nothing at all.
 */
package calvovex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ModifyUserProfileKeyRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public String msg = "";

    public ModifyUserProfileKeyRsp() {
    }

    public ModifyUserProfileKeyRsp(String msg) {
        this.msg = msg;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.msg = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String msg = this.msg;
        if (msg != null) {
            jceOutputStream.write(msg, 0);
        }
    }
}
