/*
 * Wraps a list of Picture structs under tag 0. It has the same shape as AddRsp, and readFrom and
 * writeTo use matching tags.
 */
package lornetix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Static one-element list holding a default Picture, added when the class loads and supplied
     * to the list read in readFrom.
     */
    public static ArrayList<Picture> cache_vctPics = new ArrayList<>();
    public ArrayList<Picture> vctPics = null;

    public GetRsp() {
    }

    public GetRsp(ArrayList<Picture> vctPics) {
        this.vctPics = vctPics;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.vctPics = (ArrayList) jceInputStream.h(cache_vctPics, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<Picture> pics = this.vctPics;
        // A null list is skipped, so the output carries no tag 0.
        if (pics != null) {
            jceOutputStream.n(pics, 0);
        }
    }

    static {
        cache_vctPics.add(new Picture());
    }
}
