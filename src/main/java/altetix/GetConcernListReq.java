/*
 * Request struct with two long fields, start and num, that the JCE runtime serializes through
 * writeTo and fills through readFrom. Both methods bind start to tag 0 and num to tag 1, so a tag
 * change must be made in both places.
 */
package altetix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetConcernListReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long start = 0L;
    public long num = 0L;

    public GetConcernListReq(){
    }

    public GetConcernListReq(long start){
        this.start = start;
    }

    public GetConcernListReq(long start, long num){
        this.start = start;
        this.num = num;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream){
        this.start = jceInputStream.f(this.start, 0, false);
        this.num = jceInputStream.f(this.num, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.j(this.start, 0);
        jceOutputStream.j(this.num, 1);
    }
}
