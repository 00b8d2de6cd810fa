/*
 * Wraps a single list of long values under JCE tag 0, written only when non-null and read back as
 * optional.
 */
package normeza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class CmemGroupGray extends JceStruct {

    private static final long serialVersionUID = 0L;
    public ArrayList<Long> vec_list = null;

    public CmemGroupGray() {
    }

    public CmemGroupGray(ArrayList<Long> vec_list) {
        this.vec_list = vec_list;
    }

    @Override
    public void readFrom(JceInputStream input) {
        this.vec_list = (ArrayList<Long>) input.readList(cache_vec_list, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        if (null != this.vec_list) {
            output.writeList(this.vec_list, 0);
        }
    }

    /**
     * Shared template holding one 0L entry, so readList knows to decode Long elements.
     */
    public static ArrayList<Long> cache_vec_list = new ArrayList<Long>();

    static {
        Long tmp0 = 0L;
        cache_vec_list.add(tmp0);
    }
}
