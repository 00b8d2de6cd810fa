/*
 * Request struct of six primitive fields at tags 0 to 5: a uid, a start position, a count, a time
 * range and a mask. Seven constructors set a growing prefix of those fields in tag order and leave
 * the rest at zero. readFrom and writeTo move all six fields by the same tag numbers.
 */
package BRIVERO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetUgcListReq extends JceStruct
{

    private static final long serialVersionUID = 0L;

    /**
     * Every field starts at zero, so writeTo on a fresh request emits six zero values.
     */
    public GetUgcListReq()
    {
        uid = 0L;
        start = 0;
        num = 0L;
        start_time = 0L;
        end_time = 0L;
        private_mask = 0L;
    }

    public GetUgcListReq(long uid)
    {
        start = 0;
        num = 0L;
        start_time = 0L;
        end_time = 0L;
        private_mask = 0L;
        this.uid = uid;
    }

    public GetUgcListReq(long uid, int start)
    {
        num = 0L;
        start_time = 0L;
        end_time = 0L;
        private_mask = 0L;
        this.uid = uid;
        this.start = start;
    }

    public GetUgcListReq(long uid, int start, long num)
    {
        start_time = 0L;
        end_time = 0L;
        private_mask = 0L;
        this.uid = uid;
        this.start = start;
        this.num = num;
    }

    public GetUgcListReq(long uid, int start, long num, long start_time)
    {
        end_time = 0L;
        private_mask = 0L;
        this.uid = uid;
        this.start = start;
        this.num = num;
        this.start_time = start_time;
    }

    public GetUgcListReq(long uid, int start, long num, long start_time, long end_time)
    {
        private_mask = 0L;
        this.uid = uid;
        this.start = start;
        this.num = num;
        this.start_time = start_time;
        this.end_time = end_time;
    }

    public GetUgcListReq(long uid, int start, long num, long start_time, long end_time, long private_mask)
    {
        this.uid = uid;
        this.start = start;
        this.num = num;
        this.start_time = start_time;
        this.end_time = end_time;
        this.private_mask = private_mask;
    }

    /**
     * Every tag is optional and each current value is the fallback, so a missing tag leaves that
     * field as it was constructed.
     */
    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        uid = jceinputstream.read(uid, 0, false);
        start = jceinputstream.read(start, 1, false);
        num = jceinputstream.read(num, 2, false);
        start_time = jceinputstream.read(start_time, 3, false);
        end_time = jceinputstream.read(end_time, 4, false);
        private_mask = jceinputstream.read(private_mask, 5, false);
    }

    /**
     * No null checks are needed: every field is a primitive, so all six tags are always written.
     */
    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(uid, 0);
        jceoutputstream.write(start, 1);
        jceoutputstream.write(num, 2);
        jceoutputstream.write(start_time, 3);
        jceoutputstream.write(end_time, 4);
        jceoutputstream.write(private_mask, 5);
    }

    public long uid;
    /**
     * start is an int while num is a long, so the two fields use different read and write
     * overloads.
     */
    public int start;
    public long num;
    public long start_time;
    public long end_time;
    public long private_mask;
}
