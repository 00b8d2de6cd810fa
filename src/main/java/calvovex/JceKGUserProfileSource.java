/*
 * Describes one profile source as a JCE struct with seven fields at tags 0 to 6: a string id, a
 * float score, a string path, an operation type and time, a float sig_pos and a list of data
 * items. writeTo skips null strings and a null list but always writes the four primitives, and
 * readFrom reads each tag as optional. It is also the element type of the source list in
 * JceKGUserProfile, which decodes it through a shared prototype.
 */
package calvovex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class JceKGUserProfileSource extends JceStruct {
    /**
     * Prototype list for tag 6; its one JceKGUserProfileDataItem tells the decoder the type of
     * each entry.
     */
    public static ArrayList<JceKGUserProfileDataItem> cache_vec_effect = new ArrayList<>();
    private static final long serialVersionUID = 0;
    public String id = "";
    public float score = 0.0f;
    /**
     * path starts as the string "0", not as an empty string, so a new source that never sets it
     * still writes "0" at tag 2.
     */
    public String path = "0";
    public int op_type = 0;
    public long op_time = 0;
    public float sig_pos = 0.0f;
    public ArrayList<JceKGUserProfileDataItem> vec_effect = null;

    static {
        cache_vec_effect.add(new JceKGUserProfileDataItem());
    }

    public JceKGUserProfileSource() {
    }

    public JceKGUserProfileSource(String id) {
        this.id = id;
    }

    public JceKGUserProfileSource(String id, float score) {
        this.id = id;
        this.score = score;
    }

    public JceKGUserProfileSource(String id, float score, String path) {
        this.id = id;
        this.score = score;
        this.path = path;
    }

    public JceKGUserProfileSource(String id, float score, String path, int op_type) {
        this.id = id;
        this.score = score;
        this.path = path;
        this.op_type = op_type;
    }

    public JceKGUserProfileSource(String id, float score, String path, int op_type, long op_time) {
        this.id = id;
        this.score = score;
        this.path = path;
        this.op_type = op_type;
        this.op_time = op_time;
    }

    public JceKGUserProfileSource(String id, float score, String path, int op_type, long op_time, float sig_pos) {
        this.id = id;
        this.score = score;
        this.path = path;
        this.op_type = op_type;
        this.op_time = op_time;
        this.sig_pos = sig_pos;
    }

    /**
     * Full constructor. The shorter overloads fill these parameters from left to right and keep
     * the declared defaults for the rest.
     */
    public JceKGUserProfileSource(String id, float score, String path, int op_type, long op_time, float sig_pos, ArrayList<JceKGUserProfileDataItem> vec_effect) {
        this.id = id;
        this.score = score;
        this.path = path;
        this.op_type = op_type;
        this.op_time = op_time;
        this.sig_pos = sig_pos;
        this.vec_effect = vec_effect;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Strings come from readString, which takes no default, while each primitive keeps its
        // current value when its tag is absent.
        this.id = jceInputStream.readString(0, false);
        this.score = jceInputStream.read(this.score, 1, false);
        this.path = jceInputStream.readString(2, false);
        this.op_type = jceInputStream.read(this.op_type, 3, false);
        this.op_time = jceInputStream.read(this.op_time, 4, false);
        this.sig_pos = jceInputStream.read(this.sig_pos, 5, false);
        this.vec_effect = (ArrayList) jceInputStream.read(cache_vec_effect, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String id = this.id;
        if (id != null) {
            jceOutputStream.write(id, 0);
        }
        jceOutputStream.write(this.score, 1);
        String path = this.path;
        if (path != null) {
            jceOutputStream.write(path, 2);
        }
        jceOutputStream.write(this.op_type, 3);
        jceOutputStream.write(this.op_time, 4);
        // sig_pos is always written, as 0.0f when it was never set.
        jceOutputStream.write(this.sig_pos, 5);
        ArrayList<JceKGUserProfileDataItem> vec_effect = this.vec_effect;
        if (vec_effect != null) {
            jceOutputStream.write(vec_effect, 6);
        }
    }
}
