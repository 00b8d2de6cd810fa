/*
 * Carries a host uid and a passback string as a JCE struct on tags 0 and 1; readFrom and writeTo
 * must agree on those tags for the struct to round-trip.
 */
package alvafen;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetAnonymousListReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uHostUid = 0L;
    public String strPassback = "";

    public GetAnonymousListReq() {
    }

    public GetAnonymousListReq(final long uHostUid) {
        this.uHostUid = uHostUid;
    }

    public GetAnonymousListReq(final long uHostUid, final String strPassback) {
        this.uHostUid = uHostUid;
        this.strPassback = strPassback;
    }

    @Override
    public void readFrom(final JceInputStream inputStream) {
        // The current field value is passed as the fallback, so an absent tag 0 leaves uHostUid as
        // it was.
        this.uHostUid = inputStream.readLong(this.uHostUid, 0, false);
        this.strPassback = inputStream.readString(1, false);
    }

    @Override
    public void writeTo(final JceOutputStream outputStream) {
        outputStream.writeLong(this.uHostUid, 0);
        // A null passback is left out of the stream instead of being written.
        if (this.strPassback != null) {
            outputStream.writeString(this.strPassback, 1);
        }
    }
}
