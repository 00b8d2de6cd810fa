/*
 * A six-field record of one string and five longs that extends JceStruct. readFrom fills it from a
 * c_2 input, and writeTo writes it to a d_2 output. Both pair the fields with tags 0 through 5 in
 * the same order. Each constructor takes a leading prefix of the fields and leaves the rest at ""
 * or 0.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CdpUgcHotCardUpdate extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strUgcid;
    public long uUid;
    public long uUgcHotStatus;
    public long uActTimestamp;
    public long uStartTs;
    public long uExpire;

    /**
     * The no-arg constructor sets strUgcid to "" rather than null, so a default instance still
     * writes tag 0. Only an explicit null makes writeTo skip that tag.
     */
    public CdpUgcHotCardUpdate() {
        this.strUgcid = "";
        this.uUid = 0L;
        this.uUgcHotStatus = 0L;
        this.uActTimestamp = 0L;
        this.uStartTs = 0L;
        this.uExpire = 0L;
    }

    /**
     * Each longer constructor below assigns its arguments to the first fields in declaration order
     * and zeroes the remaining longs. A null strUgcid is stored as given, not replaced by "".
     */
    public CdpUgcHotCardUpdate(String strUgcid) {
        this.uUid = 0L;
        this.uUgcHotStatus = 0L;
        this.uActTimestamp = 0L;
        this.uStartTs = 0L;
        this.uExpire = 0L;
        this.strUgcid = strUgcid;
    }

    public CdpUgcHotCardUpdate(String strUgcid, long uUid) {
        this.uUgcHotStatus = 0L;
        this.uActTimestamp = 0L;
        this.uStartTs = 0L;
        this.uExpire = 0L;
        this.strUgcid = strUgcid;
        this.uUid = uUid;
    }

    public CdpUgcHotCardUpdate(String strUgcid, long uUid, long uUgcHotStatus) {
        this.uActTimestamp = 0L;
        this.uStartTs = 0L;
        this.uExpire = 0L;
        this.strUgcid = strUgcid;
        this.uUid = uUid;
        this.uUgcHotStatus = uUgcHotStatus;
    }

    public CdpUgcHotCardUpdate(String strUgcid, long uUid, long uUgcHotStatus, long uActTimestamp) {
        this.uStartTs = 0L;
        this.uExpire = 0L;
        this.strUgcid = strUgcid;
        this.uUid = uUid;
        this.uUgcHotStatus = uUgcHotStatus;
        this.uActTimestamp = uActTimestamp;
    }

    public CdpUgcHotCardUpdate(String strUgcid, long uUid, long uUgcHotStatus, long uActTimestamp, long uStartTs) {
        this.uExpire = 0L;
        this.strUgcid = strUgcid;
        this.uUid = uUid;
        this.uUgcHotStatus = uUgcHotStatus;
        this.uActTimestamp = uActTimestamp;
        this.uStartTs = uStartTs;
    }

    public CdpUgcHotCardUpdate(String strUgcid, long uUid, long uUgcHotStatus, long uActTimestamp, long uStartTs, long uExpire) {
        this.strUgcid = strUgcid;
        this.uUid = uUid;
        this.uUgcHotStatus = uUgcHotStatus;
        this.uActTimestamp = uActTimestamp;
        this.uStartTs = uStartTs;
        this.uExpire = uExpire;
    }

    /**
     * Reads the fields in tag order 0 to 5. Each long read passes the field's current value along
     * with its tag. The string read passes only the tag, and its result replaces strUgcid
     * outright.
     */
    @Override
    public void readFrom(c_2 inputStream) {
        this.strUgcid = inputStream.y(0, false);
        this.uUid = inputStream.f(this.uUid, 1, false);
        this.uUgcHotStatus = inputStream.f(this.uUgcHotStatus, 2, false);
        this.uActTimestamp = inputStream.f(this.uActTimestamp, 3, false);
        this.uStartTs = inputStream.f(this.uStartTs, 4, false);
        this.uExpire = inputStream.f(this.uExpire, 5, false);
    }

    /**
     * Writes the same tags that readFrom reads, so a tag changed on one side must also change on
     * the other. The string is written only when non-null, while the five longs are always
     * written, zeros included.
     */
    @Override
    public void writeTo(d_2 outputStream) {
        if (this.strUgcid != null) {
            outputStream.m(this.strUgcid, 0);
        }

        outputStream.j(this.uUid, 1);
        outputStream.j(this.uUgcHotStatus, 2);
        outputStream.j(this.uActTimestamp, 3);
        outputStream.j(this.uStartTs, 4);
        outputStream.j(this.uExpire, 5);
    }
}
