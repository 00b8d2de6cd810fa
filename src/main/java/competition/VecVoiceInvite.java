/*
 * Wraps a list of Long user ids as JCE tag 0, which is required on read.
 */
package competition;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class VecVoiceInvite extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Its single 0L element tells the decoder to build Long entries. The list is shared across all
     * instances and all calls.
     */
    public static ArrayList<Long> cache_vec_uid = new ArrayList<>();
    public ArrayList<Long> vec_uid = null;

    public VecVoiceInvite() {
    }

    public VecVoiceInvite(ArrayList<Long> vec_uid) {
        this.vec_uid = vec_uid;
    }

    static {
        cache_vec_uid.add(0L);
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // The template is passed instead of vec_uid, which is null on an object made by the
        // no-argument constructor.
        this.vec_uid = (ArrayList) inputStream.read(cache_vec_uid, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.vec_uid, 0);
    }
}
