/*
 * Holds a list of Long values under field 0, which is left out of writeTo output when null.
 */
package brilevio;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class MusicVoiceNoUse extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<Long> cache_vec_all;
    public ArrayList<Long> vec_all = null;

    public MusicVoiceNoUse() {
    }

    public MusicVoiceNoUse(ArrayList<Long> vec_all) {
        this.vec_all = vec_all;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.vec_all = (ArrayList)inputStream.h(cache_vec_all, 0, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        if (this.vec_all != null) {
            outputStream.n(this.vec_all, 0);
        }

    }

    static {
        // The sample list holds a single boxed 0L. That value is the run-time element type for the
        // list that every readFrom call passes to h.
        cache_vec_all = new ArrayList();
        Long value = 0L;
        cache_vec_all.add(value);
    }
}
