/*
 * Wraps a list of LabelMarkItem under field 0. It is the value type of KeywordBatchLabelRsp's map.
 */
package brilevio;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class LabelResult extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<LabelMarkItem> cache_vec_hit;
    public ArrayList<LabelMarkItem> vec_hit = null;

    public LabelResult() {
    }

    public LabelResult(ArrayList<LabelMarkItem> vec_hit) {
        this.vec_hit = vec_hit;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.vec_hit = (ArrayList)inputStream.h(cache_vec_hit, 0, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        if (this.vec_hit != null) {
            outputStream.n(this.vec_hit, 0);
        }

    }

    static {
        // The sample list holds one default LabelMarkItem. Since the generic parameter is erased,
        // that item is the run-time record of the element type for the list passed to h in
        // readFrom.
        cache_vec_hit = new ArrayList();
        LabelMarkItem item = new LabelMarkItem();
        cache_vec_hit.add(item);
    }
}
