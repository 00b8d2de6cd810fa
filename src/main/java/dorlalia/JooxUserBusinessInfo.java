/*
 * Struct holding one profile URL string at tag 0; JooxGetUserBusinessInfoRsp nests it at its own
 * tag 0.
 */
package dorlalia;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class JooxUserBusinessInfo extends JceStruct {

    public String strUserProfileUrl = "";

    public JooxUserBusinessInfo() {
    }

    public JooxUserBusinessInfo(String strUserProfileUrl) {
        this.strUserProfileUrl = strUserProfileUrl;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The read result replaces the field, with no fallback value passed.
        this.strUserProfileUrl = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String str = this.strUserProfileUrl;
        // A null URL is omitted from the output.
        if (str != null) {
            jceOutputStream.writeString(str, 0);
        }
    }
}
