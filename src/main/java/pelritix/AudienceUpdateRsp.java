/*
 * Response carrying a single room id string at JCE tag 0, which writeTo omits when it is null and
 * readFrom treats as optional.
 */
package pelritix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class AudienceUpdateRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String sRoomId = "";

    public AudienceUpdateRsp() {

    }

    public AudienceUpdateRsp(String sRoomId) {
        this.sRoomId = sRoomId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // With no default argument, the read result replaces sRoomId whether or not tag 0 is
        // present.
        this.sRoomId = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String str = this.sRoomId;
        if (str != null) {
            jceOutputStream.write(str, 0);
        }
    }
}
