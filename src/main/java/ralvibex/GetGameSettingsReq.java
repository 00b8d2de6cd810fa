/*
 * Carries one room id string under JCE tag 0 for a settings request. readFrom reads it as an
 * optional tag. writeTo skips the tag when the string is null, so a null id goes out as an absent
 * field rather than as an error.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetGameSettingsReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strRoomId = "";

    public GetGameSettingsReq() {

    }

    public GetGameSettingsReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.strRoomId != null) {
            jceOutputStream.write(this.strRoomId, 0);
        }
    }
}
