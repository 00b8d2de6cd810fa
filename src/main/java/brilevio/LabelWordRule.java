/*
 * Pairs a keyword string (field 0) with an int alpha (field 1). LabelWordMap stores lists of
 * these.
 */
package brilevio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class LabelWordRule extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String keyword = "";
    public int alpha = 0;

    public LabelWordRule() {
    }

    public LabelWordRule(String keyword) {
        this.keyword = keyword;
    }

    public LabelWordRule(String keyword, int alpha) {
        this.keyword = keyword;
        this.alpha = alpha;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.keyword = inputStream.y(0, false);
        this.alpha = inputStream.e(this.alpha, 1, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        // keyword is skipped when null, while alpha is always passed. readFrom takes both back in
        // the same order and with the same numbers.
        if (this.keyword != null) {
            outputStream.m(this.keyword, 0);
        }

        outputStream.i(this.alpha, 1);
    }
}
