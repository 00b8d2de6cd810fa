/*
 * Carries a single mike id string at tag 0. readFrom assigns it from that tag, and writeTo writes
 * it only when non-null, so an empty string is still sent.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class FriendKtvTapedReportRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strMikeId = "";

    public FriendKtvTapedReportRsp() {
    }

    public FriendKtvTapedReportRsp(String strMikeId) {
        this.strMikeId = strMikeId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strMikeId = jceInputStream.y(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.strMikeId != null) {
            jceOutputStream.m(this.strMikeId, 0);
        }
    }
}
