/*
 * Describes one label hit as an int labelId, a hit_word string, a str_label string and an int
 * source, under field numbers 0 to 3. LabelResult holds lists of these.
 */
package brilevio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class LabelMarkItem extends JceStruct {
    public static int cache_source;
    private static final long serialVersionUID = 0L;
    public int labelId = 0;
    public String hit_word = "";
    public String str_label = "";
    public int source = 0;

    public LabelMarkItem() {
    }

    public LabelMarkItem(int labelId) {
        this.labelId = labelId;
    }

    public LabelMarkItem(int labelId, String hit_word) {
        this.labelId = labelId;
        this.hit_word = hit_word;
    }

    public LabelMarkItem(int labelId, String hit_word, String str_label) {
        this.labelId = labelId;
        this.hit_word = hit_word;
        this.str_label = str_label;
    }

    /**
     * Constructors set a prefix of the four fields, and the unset ones keep 0 or the empty string.
     */
    public LabelMarkItem(int labelId, String hit_word, String str_label, int source) {
        this.labelId = labelId;
        this.hit_word = hit_word;
        this.str_label = str_label;
        this.source = source;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        // The int fields pass their current value to e, which is 0 on a fresh instance. The
        // strings are assigned straight from y.
        this.labelId = inputStream.e(this.labelId, 0, false);
        this.hit_word = inputStream.y(1, false);
        this.str_label = inputStream.y(2, false);
        this.source = inputStream.e(this.source, 3, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.i(this.labelId, 0);
        if (this.hit_word != null) {
            outputStream.m(this.hit_word, 1);
        }

        if (this.str_label != null) {
            outputStream.m(this.str_label, 2);
        }

        // source is passed even when it is 0, unlike the strings, which are skipped when null.
        outputStream.i(this.source, 3);
    }
}
