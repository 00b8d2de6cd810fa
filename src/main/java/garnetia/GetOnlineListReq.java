/*
 * Request message with a pass-back string at tag 0 and a page size at tag 1. The tag numbers in
 * readFrom and writeTo must stay paired for a round trip to restore both fields.
 */
package garnetia;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetOnlineListReq extends JceStruct {
    public String strPassBack = "";
    public long uPageSize = 0L;

    public GetOnlineListReq() {
    }

    public GetOnlineListReq(String strPassBack, long uPageSize) {
        this.strPassBack = strPassBack;
        this.uPageSize = uPageSize;
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.strPassBack = in.y(0, false);
        this.uPageSize = in.f(this.uPageSize, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        String strPassBack = this.strPassBack;
        // A null strPassBack writes nothing at tag 0. The "" default keeps the tag present unless
        // a caller sets the field to null, for example through the constructor. uPageSize is a
        // primitive and is always written.
        if (strPassBack != null) {
            out.m(strPassBack, 0);
        }
        out.j(this.uPageSize, 1);
    }
}
