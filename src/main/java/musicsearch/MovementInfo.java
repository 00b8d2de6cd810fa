/*
 * Records one document movement as a docid, a numeric reason, from_ and to values and a text
 * detail. All five are serialized under numbers 0 to 4 and read back with false.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class MovementInfo extends JceStruct {

    private static final long serialVersionUID = 0L;

    /**
     * The four numeric fields start at 0 and detail starts empty, so new MovementInfo(42, 3)
     * leaves from_ and to at 0 and detail empty.
     */
    public long docid = 0;
    public long reason = 0;
    public long from_ = 0;
    public long to = 0;
    public String detail = "";
    
    public MovementInfo() {
    }

    public MovementInfo(long docid) {
        this.docid = docid;
    }

    public MovementInfo(long docid, long reason) {
        this.docid = docid;
        this.reason = reason;
    }

    public MovementInfo(long docid, long reason, long from_) {
        this.docid = docid;
        this.reason = reason;
        this.from_ = from_;
    }

    public MovementInfo(long docid, long reason, long from_, long to) {
        this.docid = docid;
        this.reason = reason;
        this.from_ = from_;
        this.to = to;
    }

    public MovementInfo(long docid, long reason, long from_, long to,
            String detail) {
        this.docid = docid;
        this.reason = reason;
        this.from_ = from_;
        this.to = to;
        this.detail = detail;
    }

    @Override
    public void readFrom(c_2 stream) {
        // Each long read passes in the field's current value; the detail read takes only its
        // number and the flag.
        this.docid = stream.f(this.docid, 0, false);
        this.reason = stream.f(this.reason, 1, false);
        this.from_ = stream.f(this.from_, 2, false);
        this.to = stream.f(this.to, 3, false);
        this.detail = stream.y(4, false);
    }

    @Override
    public void writeTo(d_2 stream) {
        stream.j(this.docid, 0);
        stream.j(this.reason, 1);
        stream.j(this.from_, 2);
        stream.j(this.to, 3);
        // detail is the only field checked for null; when it is null, number 4 is not written at
        // all.
        if (null != this.detail) {
            stream.m(this.detail, 4);
        }
    }

}
