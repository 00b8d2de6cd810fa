/*
 * The request half of a track transcode call: a user id at tag 0 and an accompaniment file id
 * string at tag 1. The constructors default the string to empty rather than null.
 */
package fendefen;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TrackTransCodeReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid = 0L;
    public String strAccompanyFileMid = "";
    public TrackTransCodeReq() {
    }
    public TrackTransCodeReq(long uUid) {
        this.strAccompanyFileMid = "";
        this.uUid = uUid;
    }
    public TrackTransCodeReq(long uUid, String strAccompanyFileMid) {
        this.uUid = uUid;
        this.strAccompanyFileMid = strAccompanyFileMid;
    }
    @Override
    public void readFrom(JceInputStream is) {
        this.uUid = is.read(this.uUid, 0, false);
        // Tag 1 is read as optional, so a stream without it does not throw.
        this.strAccompanyFileMid = is.readString(1, false);
    }
    @Override
    public void writeTo(JceOutputStream os) {
        os.write(this.uUid, 0);
        // A null string is skipped rather than written, so tag 1 is then absent on the wire. The
        // empty-string default keeps it present in the usual case.
        if (this.strAccompanyFileMid != null) {
            os.write(this.strAccompanyFileMid, 1);
        }
    }
}
