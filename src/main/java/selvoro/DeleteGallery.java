/*
 * Carries a long uUid and a list of strings, vctIDs, as a JceStruct under numbers 0 and 1. When
 * reading vctIDs, readFrom passes the static cache_vctIDs list along with number 1.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class DeleteGallery extends JceStruct {
    private static final long serialVersionUID = 0;
    public static ArrayList<String> cache_vctIDs;

    public long uUid;
    public ArrayList<String> vctIDs;

    // Prototype list telling the reader the element type of vctIDs
    static {
        (cache_vctIDs = new ArrayList<>()).add("");
    }

    /**
     * vctIDs stays null until a list is supplied or read, and while it is null writeTo makes no
     * call for number 1.
     */
    public DeleteGallery() {
        this.uUid = 0L;
        this.vctIDs = null;
    }

    public DeleteGallery(long uUid) {
        this.vctIDs = null;
        this.uUid = uUid;
    }

    public DeleteGallery(long uUid, ArrayList<String> vctIDs) {
        this.uUid = uUid;
        this.vctIDs = vctIDs;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uUid = jceInputStream.f(this.uUid, 0, false);
        // The returned object is cast to ArrayList<String> without a check.
        this.vctIDs = (ArrayList<String>) jceInputStream.h(cache_vctIDs, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uUid, 0);
        ArrayList<String> vctIDs = this.vctIDs;
        if (vctIDs != null) {
            jceOutputStream.n(vctIDs, 1);
        }
    }
}
