/*
 * Response carrying a list of SampleItemForWeb entries, a long has_more, a passback string and a
 * long total, exchanged under tags 0 to 3. readFrom passes the static cache_vec_data, seeded with
 * one default SampleItemForWeb, for tag 0. writeTo leaves out the list and passback when they are
 * null and always writes has_more and total. Constructors take a leading prefix of (vec_data,
 * has_more, passback, total) and default the rest to null, 0 or "".
 */
package zennovik;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetSampleDataRsp extends JceStruct {
    public static ArrayList<SampleItemForWeb> cache_vec_data = new ArrayList<SampleItemForWeb>();

    static {
        cache_vec_data.add(new SampleItemForWeb());
    }

    private static final long serialVersionUID = 0;
    public long has_more;
    public String passback;
    public long total;
    public ArrayList<SampleItemForWeb> vec_data;

    public GetSampleDataRsp() {
        this.vec_data = null;
        this.has_more = 0L;
        this.passback = "";
        this.total = 0L;
    }

    public GetSampleDataRsp(ArrayList<SampleItemForWeb> vec_data) {
        this.has_more = 0L;
        this.passback = "";
        this.total = 0L;
        this.vec_data = vec_data;
    }

    public GetSampleDataRsp(ArrayList<SampleItemForWeb> vec_data, long has_more) {
        this.passback = "";
        this.total = 0L;
        this.vec_data = vec_data;
        this.has_more = has_more;
    }

    /**
     * Example: new GetSampleDataRsp(items, 1L, "p") leaves total at 0, which writeTo still emits
     * at tag 3.
     */
    public GetSampleDataRsp(ArrayList<SampleItemForWeb> vec_data, long has_more, String passback) {
        this.total = 0L;
        this.vec_data = vec_data;
        this.has_more = has_more;
        this.passback = passback;
    }

    public GetSampleDataRsp(ArrayList<SampleItemForWeb> vec_data, long has_more, String passback, long total) {
        this.vec_data = vec_data;
        this.has_more = has_more;
        this.passback = passback;
        this.total = total;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vec_data = (ArrayList) jceInputStream.h(cache_vec_data, 0, false);
        this.has_more = jceInputStream.f(this.has_more, 1, false);
        // passback is read by tag only, so its prior value is not handed to the read call the way
        // the numeric fields' values are.
        this.passback = jceInputStream.y(2, false);
        this.total = jceInputStream.f(this.total, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<SampleItemForWeb> vec_data = this.vec_data;
        if (vec_data != null) {
            jceOutputStream.n(vec_data, 0);
        }
        jceOutputStream.j(this.has_more, 1);
        String passback = this.passback;
        if (passback != null) {
            jceOutputStream.m(passback, 2);
        }
        jceOutputStream.j(this.total, 3);
    }
}
