/*
 * Encodes a request for a page of a user's UGC list as a JCE struct with six numeric fields on
 * tags 0 to 5: uid, start, num, a start and end time window, and source. Each longer constructor
 * takes one more field in tag order and sets the rest to 0. writeTo writes all six tags every
 * time, and readFrom reads them back with none required.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetUgcListReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long end_time;
    public long num;
    /**
     * start is the only int field; every other field here is long.
     */
    public int start;
    public long source;
    public long start_time;
    public long uid;

    /**
     * All six fields default to 0; being primitives, they are never null, so writeTo needs no null
     * checks.
     */
    public GetUgcListReq() {
        this.uid = 0;
        this.start = 0;
        this.num = 0;
        this.start_time = 0;
        this.end_time = 0;
        this.source = 0;
    }

    public GetUgcListReq(long uid) {
        this.start = 0;
        this.num = 0;
        this.start_time = 0;
        this.end_time = 0;
        this.source = 0;
        this.uid = uid;
    }

    public GetUgcListReq(long uid, int start) {
        this.num = 0;
        this.start_time = 0;
        this.end_time = 0;
        this.source = 0;
        this.uid = uid;
        this.start = start;
    }

    public GetUgcListReq(long uid, int start, long num) {
        this.start_time = 0;
        this.end_time = 0;
        this.source = 0;
        this.uid = uid;
        this.start = start;
        this.num = num;
    }

    public GetUgcListReq(long uid, int start, long num, long start_time) {
        this.end_time = 0;
        this.source = 0;
        this.uid = uid;
        this.start = start;
        this.num = num;
        this.start_time = start_time;
    }

    public GetUgcListReq(long uid, int start, long num, long start_time, long end_time) {
        this.source = 0;
        this.uid = uid;
        this.start = start;
        this.num = num;
        this.start_time = start_time;
        this.end_time = end_time;
    }

    public GetUgcListReq(long uid, int start, long num, long start_time, long end_time, long source) {
        this.uid = uid;
        this.start = start;
        this.num = num;
        this.start_time = start_time;
        this.end_time = end_time;
        this.source = source;
    }

    /**
     * Each read passes the field's current value as the fallback, so a tag missing from the input
     * keeps whatever the field held before the call.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uid = jceInputStream.read(this.uid, 0, false);
        this.start = jceInputStream.read(this.start, 1, false);
        this.num = jceInputStream.read(this.num, 2, false);
        this.start_time = jceInputStream.read(this.start_time, 3, false);
        this.end_time = jceInputStream.read(this.end_time, 4, false);
        this.source = jceInputStream.read(this.source, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uid, 0);
        jceOutputStream.write(this.start, 1);
        jceOutputStream.write(this.num, 2);
        jceOutputStream.write(this.start_time, 3);
        jceOutputStream.write(this.end_time, 4);
        jceOutputStream.write(this.source, 5);
    }
}
