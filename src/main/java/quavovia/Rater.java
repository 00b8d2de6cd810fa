/*
 * Wraps a required list of long values as JCE tag 0, decoding it against a static template list
 * that holds one element.
 */
package quavovia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class Rater extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * The single 0L element makes the list elements decode as Long.
     */
    public static ArrayList<Long> cache_vctRaters = new ArrayList<>();
    public ArrayList<Long> vctRaters;

    static {
        cache_vctRaters.add(0L);
    }

    public Rater() {
        this.vctRaters = null;
    }

    public Rater(ArrayList<Long> vctRaters) {
        this.vctRaters = vctRaters;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tag 0 is read with the required flag set.
        this.vctRaters = (ArrayList) jceInputStream.read(cache_vctRaters, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The list is written with no null check.
        jceOutputStream.write(this.vctRaters, 0);
    }
}
