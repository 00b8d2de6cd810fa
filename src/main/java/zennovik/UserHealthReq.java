/*
 * Carries a list of long ids and an int source, and converts them to and from a tag-numbered
 * stream. vec_uid goes under tag 0 and source under tag 1 in both readFrom and writeTo.
 */
package zennovik;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UserHealthReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public ArrayList<Long> vec_uid = null;
    public int source = 0;

    public UserHealthReq() {
    }

    public UserHealthReq(ArrayList<Long> vec_uid) {
        this.vec_uid = vec_uid;
    }

    public UserHealthReq(ArrayList<Long> vec_uid, int source) {
        this.vec_uid = vec_uid;
        this.source = source;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vec_uid = (ArrayList<Long>)jceInputStream.h(cache_vec_uid, 0, false);
        this.source = jceInputStream.e(this.source, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null vec_uid, the default, leaves tag 0 out, while source is always written, zero
        // included.
        if (this.vec_uid != null) {
            jceOutputStream.n(this.vec_uid, 0);
        }
        jceOutputStream.i(this.source, 1);
    }

    // Template list telling the decoder the element type of vec_uid.
    public static ArrayList<Long> cache_vec_uid = new ArrayList<>();
    static {
        // The template's single element is the Long value 0.
        cache_vec_uid.add(0L);
    }
}
