/*
 * Request struct with three long fields, two int fields, an optional LBS, a current show id string
 * and a passback byte array, bound to JCE tags 0 through 7 in declaration order. The constructors
 * fill a growing prefix of those fields and leave the rest at their declared defaults. writeTo
 * always writes the five primitives but skips null object fields. readFrom reads the same tags and
 * passes the static cache_lbs and cache_vecPassback values into the object reads instead of the
 * current fields.
 */
package altetix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetListReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long start = 0L;
    public long num = 0L;
    public long concern_num = 0L;
    public int sex = 0;
    public int list_type = 0;
    public LBS lbs = null;
    public String strCurrentShowId = "";
    public byte[] vecPassback = null;

    public GetListReq(){
    }

    /**
     * Each constructor assigns its arguments to the leading fields in declaration order. For
     * example, GetListReq(0, 20) sets start=0 and num=20 and leaves concern_num, sex and list_type
     * at 0, lbs and vecPassback null, and strCurrentShowId empty.
     */
    public GetListReq(long start){
        this.start = start;
    }

    public GetListReq(long start, long num){
        this.start = start;
        this.num = num;
    }

    public GetListReq(long start, long num, long concern_num){
        this.start = start;
        this.num = num;
        this.concern_num = concern_num;
    }

    public GetListReq(long start, long num, long concern_num, int sex){
        this.start = start;
        this.num = num;
        this.concern_num = concern_num;
        this.sex = sex;
    }

    public GetListReq(long start, long num, long concern_num, int sex, int list_type){
        this.start = start;
        this.num = num;
        this.concern_num = concern_num;
        this.sex = sex;
        this.list_type = list_type;
    }

    public GetListReq(long start, long num, long concern_num, int sex, int list_type, LBS lbs){
        this.start = start;
        this.num = num;
        this.concern_num = concern_num;
        this.sex = sex;
        this.list_type = list_type;
        this.lbs = lbs;
    }

    public GetListReq(long start, long num, long concern_num, int sex, int list_type, LBS lbs, String strCurrentShowId){
        this.start = start;
        this.num = num;
        this.concern_num = concern_num;
        this.sex = sex;
        this.list_type = list_type;
        this.lbs = lbs;
        this.strCurrentShowId = strCurrentShowId;
    }

    public GetListReq(long start, long num, long concern_num, int sex, int list_type, LBS lbs, String strCurrentShowId, byte[] vecPassback){
        this.start = start;
        this.num = num;
        this.concern_num = concern_num;
        this.sex = sex;
        this.list_type = list_type;
        this.lbs = lbs;
        this.strCurrentShowId = strCurrentShowId;
        this.vecPassback = vecPassback;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream){
        this.start = jceInputStream.f(this.start, 0, false);
        this.num = jceInputStream.f(this.num, 1, false);
        this.concern_num = jceInputStream.f(this.concern_num, 2, false);
        this.sex = jceInputStream.e(this.sex, 3, false);
        this.list_type = jceInputStream.e(this.list_type, 4, false);
        // The static cache_lbs, not this.lbs, is passed to the tag 5 read, and the result is cast
        // to LBS. That cached instance is shared by every GetListReq.
        this.lbs = (LBS) jceInputStream.g(cache_lbs, 5, false);
        // Unlike the numeric reads, the string read is given no current value, only the tag and
        // the flag.
        this.strCurrentShowId = jceInputStream.y(6, false);
        this.vecPassback = jceInputStream.k(cache_vecPassback, 7, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.j(this.start, 0);
        jceOutputStream.j(this.num, 1);
        jceOutputStream.j(this.concern_num, 2);
        jceOutputStream.i(this.sex, 3);
        jceOutputStream.i(this.list_type, 4);
        // The three object fields are written only when non-null. With the two-argument
        // constructor above, tags 5 and 7 are omitted, but tag 6 is still written because
        // strCurrentShowId defaults to an empty string, not null.
        if (null != this.lbs) {
            jceOutputStream.k(this.lbs, 5);
        }
        if (null != this.strCurrentShowId) {
            jceOutputStream.m(this.strCurrentShowId, 6);
        }
        if (null != this.vecPassback) {
            jceOutputStream.r(this.vecPassback, 7);
        }
    }

    public static LBS cache_lbs=new LBS();
    /**
     * One-element byte array passed as the first argument of the tag 7 read. The static block
     * stores zero in its only element, which Java already gives a new byte array.
     */
    public static byte cache_vecPassback[] =new byte[1];
    static{
        cache_vecPassback[0]=(byte)0;
    }
}
