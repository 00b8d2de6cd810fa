/*
 * Pairs a long id (field 0) with a keyword string (field 1). OcrWordsCheckRules holds a list of
 * these.
 */
package brilevio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class OcrWordsRule extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long id = 0L;
    public String keyword = "";

    public OcrWordsRule() {
    }

    public OcrWordsRule(long id) {
        this.id = id;
    }

    public OcrWordsRule(long id, String keyword) {
        this.id = id;
        this.keyword = keyword;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        // The id read passes the current id to f, while keyword is replaced by what y returns. In
        // writeTo a null keyword is left out, but id always goes out.
        this.id = inputStream.f(this.id, 0, false);
        this.keyword = inputStream.y(1, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.j(this.id, 0);
        if (this.keyword != null) {
            outputStream.m(this.keyword, 1);
        }

    }
}
