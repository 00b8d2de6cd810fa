/*
 * Struct with a string strShowUrl at tag 0 and a long channelID at tag 1. writeTo omits the string
 * when it is null but always writes channelID, so a null URL still yields the tag 1 field.
 */
package evlatix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ShowHlsInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strShowUrl = "";

    public long channelID = 0;

    public ShowHlsInfo() {
    }

    public ShowHlsInfo(String strShowUrl) {
        this.strShowUrl = strShowUrl;
    }

    public ShowHlsInfo(String strShowUrl, long channelID) {
        this.strShowUrl = strShowUrl;
        this.channelID = channelID;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strShowUrl = jceInputStream.y(0, false);
        // channelID is read with its current value passed in, unlike the string read just above.
        this.channelID = jceInputStream.f(this.channelID, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strShowUrl = this.strShowUrl;
        if (strShowUrl != null) {
            jceOutputStream.m(strShowUrl, 0);
        }
        jceOutputStream.j(this.channelID, 1);
    }
}
