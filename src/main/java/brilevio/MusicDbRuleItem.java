/*
 * One rule entry made of a long id, a word and a list of integer sources, numbered 0, 1 and 2.
 * MusicDbRules holds a list of these.
 */
package brilevio;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class MusicDbRuleItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<Integer> cache_vec_source;
    public long id = 0L;
    public String word = "";
    /**
     * Starts null rather than empty, so an instance built without a list passes no field 2 in
     * writeTo.
     */
    public ArrayList<Integer> vec_source = null;

    public MusicDbRuleItem() {
    }

    public MusicDbRuleItem(long id) {
        this.id = id;
    }

    public MusicDbRuleItem(long id, String word) {
        this.id = id;
        this.word = word;
    }

    public MusicDbRuleItem(long id, String word, ArrayList<Integer> vec_source) {
        this.id = id;
        this.word = word;
        this.vec_source = vec_source;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.id = inputStream.f(this.id, 0, false);
        this.word = inputStream.y(1, false);
        // The list is read using a static sample holding one Integer 0, which is the only run-time
        // sign of its element type.
        this.vec_source = (ArrayList)inputStream.h(cache_vec_source, 2, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        // id is always passed, while word and vec_source go out only when non-null.
        outputStream.j(this.id, 0);
        if (this.word != null) {
            outputStream.m(this.word, 1);
        }

        if (this.vec_source != null) {
            outputStream.n(this.vec_source, 2);
        }

    }

    static {
        cache_vec_source = new ArrayList();
        Integer value = 0;
        cache_vec_source.add(value);
    }
}
