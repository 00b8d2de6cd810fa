/*
 * Holds a list of NationalWordItem under field 0, which is passed to the output stream only when
 * non-null.
 */
package brilevio;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class NationalWordList extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<NationalWordItem> cache_vec_item;
    public ArrayList<NationalWordItem> vec_item = null;

    public NationalWordList() {
    }

    public NationalWordList(ArrayList<NationalWordItem> vec_item) {
        this.vec_item = vec_item;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.vec_item = (ArrayList)inputStream.h(cache_vec_item, 0, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        if (this.vec_item != null) {
            outputStream.n(this.vec_item, 0);
        }

    }

    static {
        // The sample is a list with one default NationalWordItem, whose own lists stay null. It is
        // built once at class initialization and shared by every readFrom call.
        cache_vec_item = new ArrayList();
        NationalWordItem item = new NationalWordItem();
        cache_vec_item.add(item);
    }
}
