/*
 * Asks for one page of a single user's song list within an activity, encoded as a JCE struct with
 * the activity id, user id, start offset and page size under tags 0 to 3. Both directions use the
 * same tag for each field, and writeTo writes all four tags because long fields can never be null.
 */
package welverex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetPersonalSongListReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uActId;
    public long uUid = 0;
    public long uStart = 0;
    public long uNum = 0;

    public GetPersonalSongListReq() {

    }

    public GetPersonalSongListReq(long uActId) {
        this.uActId = uActId;
    }

    public GetPersonalSongListReq(long uActId, long uUid) {
        this.uActId = uActId;
        this.uUid = uUid;
    }

    public GetPersonalSongListReq(long uActId, long uUid, long uStart) {
        this.uActId = uActId;
        this.uUid = uUid;
        this.uStart = uStart;
    }

    public GetPersonalSongListReq(long uActId, long uUid, long uStart, long uNum) {
        this.uActId = uActId;
        this.uUid = uUid;
        this.uStart = uStart;
        this.uNum = uNum;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each read falls back to the field's current value, so a decoded request that lacks a tag
        // keeps what the constructor set, which is zero by default.
        this.uActId = jceInputStream.read(this.uActId, 0, false);
        this.uUid = jceInputStream.read(this.uUid, 1, false);
        this.uStart = jceInputStream.read(this.uStart, 2, false);
        this.uNum = jceInputStream.read(this.uNum, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uActId, 0);
        jceOutputStream.write(this.uUid, 1);
        jceOutputStream.write(this.uStart, 2);
        jceOutputStream.write(this.uNum, 3);
    }
}
