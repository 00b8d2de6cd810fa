/*
 * Request body holding an int main_type, a long sub_type and a list of SampleItem objects,
 * exchanged through the JceStruct readFrom/writeTo pair under tags 0, 1 and 2. The four
 * constructors each set a longer leading prefix of (main_type, sub_type, vec_all) and default the
 * rest to 0 or null.
 */
package zennovik;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class AddSampleDataReq extends JceStruct {
    public static int cache_main_type = 0;
    /**
     * Static, so every instance shares it. It holds one default SampleItem added below and is the
     * list readFrom passes along with tag 2.
     */
    public static ArrayList<SampleItem> cache_vec_all = new ArrayList<SampleItem>();

    static {
        cache_vec_all.add(new SampleItem());
    }

    private static final long serialVersionUID = 0L;
    public int main_type;
    public long sub_type;
    public ArrayList<SampleItem> vec_all;

    public AddSampleDataReq() {
        this.main_type = 0;
        this.sub_type = 0L;
        this.vec_all = null;
    }

    public AddSampleDataReq(int main_type) {
        this.sub_type = 0L;
        this.vec_all = null;
        this.main_type = main_type;
    }

    public AddSampleDataReq(int main_type, long sub_type) {
        this.vec_all = null;
        this.main_type = main_type;
        this.sub_type = sub_type;
    }

    public AddSampleDataReq(int main_type, long sub_type, ArrayList<SampleItem> vec_all) {
        this.main_type = main_type;
        this.sub_type = sub_type;
        this.vec_all = vec_all;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.main_type = jceInputStream.e(this.main_type, 0, false);
        this.sub_type = jceInputStream.f(this.sub_type, 1, false);
        this.vec_all = (ArrayList) jceInputStream.h(cache_vec_all, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.main_type, 0);
        jceOutputStream.j(this.sub_type, 1);
        // vec_all is written only when non-null, so a request built without a list carries no tag
        // 2 entry.
        ArrayList<SampleItem> vec_all = this.vec_all;
        if (vec_all != null) {
            jceOutputStream.n(vec_all, 2);
        }
    }
}
