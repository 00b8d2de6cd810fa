/*
 * A JCE-serializable record pairing a user id with a uid type and a timestamp. readFrom and
 * writeTo use the same tag numbers, 0, 1 and 2, so a value written by one instance reads back into
 * another. The constructors fill fields left to right, and any field not passed stays 0.
 */
package cydatec;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UgcInteractiveInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static int cache_eUidType;
    public long uUserUid = 0L;
    public int eUidType = 0;
    public long uTimestamp = 0L;
    public UgcInteractiveInfo() {
    }
    public UgcInteractiveInfo(long uUserUid) {
        this.eUidType = 0;
        this.uTimestamp = 0L;
        this.uUserUid = uUserUid;
    }
    public UgcInteractiveInfo(long uUserUid, int eUidType) {
        this.uTimestamp = 0L;
        this.uUserUid = uUserUid;
        this.eUidType = eUidType;
    }
    public UgcInteractiveInfo(long uUserUid, int eUidType, long uTimestamp) {
        this.uUserUid = uUserUid;
        this.eUidType = eUidType;
        this.uTimestamp = uTimestamp;
    }
    @Override
    public void readFrom(JceInputStream is) {
        // Each tag is optional, and the current field value is passed in as the fallback, so a
        // stream missing a tag leaves that field as it was before the call.
        this.uUserUid = is.read(this.uUserUid, 0, false);
        this.eUidType = is.read(this.eUidType, 1, false);
        this.uTimestamp = is.read(this.uTimestamp, 2, false);
    }
    @Override
    public void writeTo(JceOutputStream os) {
        // All three fields are primitives, so every write emits all three tags and needs no null
        // check.
        os.write(this.uUserUid, 0);
        os.write(this.eUidType, 1);
        os.write(this.uTimestamp, 2);
    }
}
