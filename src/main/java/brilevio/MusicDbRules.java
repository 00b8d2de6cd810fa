/*
 * Holds a list of MusicDbRuleItem under field 0 and hands it to the output stream only when the
 * list is non-null.
 */
package brilevio;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class MusicDbRules extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<MusicDbRuleItem> cache_vec_items;
    public ArrayList<MusicDbRuleItem> vec_items = null;

    public MusicDbRules() {
    }

    public MusicDbRules(ArrayList<MusicDbRuleItem> vec_items) {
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
        // One default MusicDbRuleItem serves as the element sample. Every readFrom call passes
        // this same shared list, so changing its contents changes the argument for all instances.
        cache_vec_items = new ArrayList();
        MusicDbRuleItem item = new MusicDbRuleItem();
        cache_vec_items.add(item);
    }
}
