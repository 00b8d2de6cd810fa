/*
 * Wraps a single list of strings, vctFailedPics, under tag 0 as a JCE struct. Both readFrom and
 * writeTo use that tag.
 */
package lornetix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class DelRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * One-element String list filled at class load by the static block and passed to the read call
     * for tag 0. It is shared by all instances.
     */
    public static ArrayList<String> cache_vctFailedPics = new ArrayList<>();
    public ArrayList<String> vctFailedPics = null;

    public DelRsp() {
    }

    public DelRsp(ArrayList<String> vctFailedPics) {
        this.vctFailedPics = vctFailedPics;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.vctFailedPics = (ArrayList) jceInputStream.h(cache_vctFailedPics, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<String> failedPics = this.vctFailedPics;
        // When the list is null, nothing is written.
        if (failedPics != null) {
            jceOutputStream.n(failedPics, 0);
        }
    }

    static {
        cache_vctFailedPics.add("");
    }
}
