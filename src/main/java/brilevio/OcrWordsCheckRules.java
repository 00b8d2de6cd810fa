/*
 * Holds a list of OcrWordsRule under field 0, which writeTo skips when null.
 */
package brilevio;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class OcrWordsCheckRules extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<OcrWordsRule> cache_vec_items;
    public ArrayList<OcrWordsRule> vec_items = null;

    public OcrWordsCheckRules() {
    }

    public OcrWordsCheckRules(ArrayList<OcrWordsRule> vec_items) {
        this.vec_items = vec_items;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.vec_items = (ArrayList)inputStream.h(cache_vec_items, 0, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        if (this.vec_items != null) {
            outputStream.n(this.vec_items, 0);
        }

    }

    static {
        // A single default OcrWordsRule, with id 0 and an empty keyword, is the element sample
        // that readFrom passes to h. The list is shared across all instances.
        cache_vec_items = new ArrayList();
        OcrWordsRule rule = new OcrWordsRule();
        cache_vec_items.add(rule);
    }
}
