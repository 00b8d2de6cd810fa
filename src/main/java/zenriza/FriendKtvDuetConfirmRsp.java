/*
 * A JceStruct with one String, strMikeId, that writeTo writes under number 0 when it is not null
 * and readFrom assigns from number 0.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class FriendKtvDuetConfirmRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strMikeId = "";

    public FriendKtvDuetConfirmRsp() {

    }

    public FriendKtvDuetConfirmRsp(String strMikeId) {
        this.strMikeId = strMikeId;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strMikeId = jceInputStream.y(0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // A null strMikeId means nothing is written at all; the default empty string is non-null
        // and so is written.
        String strMikeId = this.strMikeId;
        if (strMikeId != null) {
            jceOutputStream.m(strMikeId, 0);
        }
    }
}
