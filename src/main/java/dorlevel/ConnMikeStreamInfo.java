/*
 * Pairs a resolution string with a stream URL string as JCE tags 0 and 1. ConnMikeUserInfo holds a
 * list of these at its tag 4.
 */
package dorlevel;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class ConnMikeStreamInfo extends JceStruct {
    public String strResolution = "";
    public String strStreamURL = "";

    public ConnMikeStreamInfo() {
    }

    public ConnMikeStreamInfo(String strResolution, String strStreamURL) {
        this.strResolution = strResolution;
        this.strStreamURL = strStreamURL;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strResolution = jceInputStream.readString(0, false);
        this.strStreamURL = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Both fields are strings, so each is written only when non-null, and an object with both
        // null encodes to no tags at all.
        if (this.strResolution != null) {
            jceOutputStream.write(this.strResolution, 0);
        }

        if (this.strStreamURL != null) {
            jceOutputStream.write(this.strStreamURL, 1);
        }

    }
}
