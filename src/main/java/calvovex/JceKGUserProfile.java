/*
 * Holds one user's profile as a JCE struct: a uid and an operation time, a list of profile
 * sources, a list of recent operations, a positive and a negative threshold, and a list of hang
 * records. writeTo emits these at tags 0 to 5 and 8, and readFrom reads the same tags. Tags 6 and
 * 7 are not used by this class, so no field is filled from them. The three static lists serve only
 * as decoding prototypes for the nested struct lists.
 */
package calvovex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class JceKGUserProfile extends JceStruct {
    /**
     * Prototype for tag 2; its one JceKGUserProfileSource lets the decoder build each source
     * entry. Every instance shares it, so adding or removing elements changes decoding for all of
     * them.
     */
    public static ArrayList<JceKGUserProfileSource> cache_vec_source = new ArrayList<>();
    public static ArrayList<JceKGUserProfileOpItem> cache_vec_last_op;
    public static ArrayList<JceKGHang> cache_vec_hang;
    private static final long serialVersionUID = 0;
    public long uid = 0;
    public long op_time = 0;
    public ArrayList<JceKGUserProfileSource> vec_source = null;
    public ArrayList<JceKGUserProfileOpItem> vec_last_op = null;
    /**
     * The defaults 1.0f and -1.0f survive a decode in which tags 4 and 5 are absent, because
     * readFrom passes the current values as defaults.
     */
    public float pos_threshold = 1.0f;
    public float neg_threshold = -1.0f;
    public ArrayList<JceKGHang> vec_hang = null;

    static {
        // Each prototype list is built and given exactly one element at class load.
        cache_vec_source.add(new JceKGUserProfileSource());
        cache_vec_last_op = new ArrayList<>();
        cache_vec_last_op.add(new JceKGUserProfileOpItem());
        cache_vec_hang = new ArrayList<>();
        cache_vec_hang.add(new JceKGHang());
    }

    public JceKGUserProfile() {
    }

    public JceKGUserProfile(long uid) {
        this.uid = uid;
    }

    public JceKGUserProfile(long uid, long op_time) {
        this.uid = uid;
        this.op_time = op_time;
    }

    public JceKGUserProfile(long uid, long op_time, ArrayList<JceKGUserProfileSource> vec_source) {
        this.uid = uid;
        this.op_time = op_time;
        this.vec_source = vec_source;
    }

    public JceKGUserProfile(long uid, long op_time, ArrayList<JceKGUserProfileSource> vec_source, ArrayList<JceKGUserProfileOpItem> vec_last_op) {
        this.uid = uid;
        this.op_time = op_time;
        this.vec_source = vec_source;
        this.vec_last_op = vec_last_op;
    }

    public JceKGUserProfile(long uid, long op_time, ArrayList<JceKGUserProfileSource> vec_source, ArrayList<JceKGUserProfileOpItem> vec_last_op, float pos_threshold) {
        this.uid = uid;
        this.op_time = op_time;
        this.vec_source = vec_source;
        this.vec_last_op = vec_last_op;
        this.pos_threshold = pos_threshold;
    }

    public JceKGUserProfile(long uid, long op_time, ArrayList<JceKGUserProfileSource> vec_source, ArrayList<JceKGUserProfileOpItem> vec_last_op, float pos_threshold, float neg_threshold) {
        this.uid = uid;
        this.op_time = op_time;
        this.vec_source = vec_source;
        this.vec_last_op = vec_last_op;
        this.pos_threshold = pos_threshold;
        this.neg_threshold = neg_threshold;
    }

    /**
     * Seven-argument constructor. The shorter overloads set a leading prefix of these parameters
     * and leave the rest at their declared defaults; for example, the two-argument form keeps
     * pos_threshold at 1.0f.
     */
    public JceKGUserProfile(long uid, long op_time, ArrayList<JceKGUserProfileSource> vec_source, ArrayList<JceKGUserProfileOpItem> vec_last_op, float pos_threshold, float neg_threshold, ArrayList<JceKGHang> vec_hang) {
        this.uid = uid;
        this.op_time = op_time;
        this.vec_source = vec_source;
        this.vec_last_op = vec_last_op;
        this.pos_threshold = pos_threshold;
        this.neg_threshold = neg_threshold;
        this.vec_hang = vec_hang;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uid = jceInputStream.read(this.uid, 0, false);
        this.op_time = jceInputStream.read(this.op_time, 1, false);
        this.vec_source = (ArrayList) jceInputStream.read(cache_vec_source, 2, false);
        this.vec_last_op = (ArrayList) jceInputStream.read(cache_vec_last_op, 3, false);
        this.pos_threshold = jceInputStream.read(this.pos_threshold, 4, false);
        this.neg_threshold = jceInputStream.read(this.neg_threshold, 5, false);
        // Tag 8 follows tag 5 directly. A new field must take a tag not already used here and be
        // written in writeTo with that same tag.
        this.vec_hang = (ArrayList) jceInputStream.read(cache_vec_hang, 8, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uid, 0);
        jceOutputStream.write(this.op_time, 1);
        ArrayList<JceKGUserProfileSource> vec_source = this.vec_source;
        if (vec_source != null) {
            jceOutputStream.write(vec_source, 2);
        }
        ArrayList<JceKGUserProfileOpItem> vec_last_op = this.vec_last_op;
        if (vec_last_op != null) {
            jceOutputStream.write(vec_last_op, 3);
        }
        // Both thresholds are always written, so the encoded struct carries 1.0f and -1.0f even
        // when they were never set.
        jceOutputStream.write(this.pos_threshold, 4);
        jceOutputStream.write(this.neg_threshold, 5);
        ArrayList<JceKGHang> vec_hang = this.vec_hang;
        if (vec_hang != null) {
            jceOutputStream.write(vec_hang, 8);
        }
    }
}
