/*
 * One word entry made of an int isValid, an integer source list, an int match_method and a word
 * list, under field numbers 0 to 3 in both readFrom and writeTo. NationalWordList holds a list of
 * these.
 */
package brilevio;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class NationalWordItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Two separate sample lists are needed because the two collections have different element
     * types, Integer and String. Each list is handed to its own h call.
     */
    public static ArrayList<Integer> cache_vec_source;
    public static ArrayList<String> cache_vec_word;
    public int isValid = 0;
    public ArrayList<Integer> vec_source = null;
    public int match_method = 0;
    public ArrayList<String> vec_word = null;

    public NationalWordItem() {
    }

    public NationalWordItem(int isValid) {
        this.isValid = isValid;
    }

    public NationalWordItem(int isValid, ArrayList<Integer> vec_source) {
        this.isValid = isValid;
        this.vec_source = vec_source;
    }

    public NationalWordItem(int isValid, ArrayList<Integer> vec_source, int match_method) {
        this.isValid = isValid;
        this.vec_source = vec_source;
        this.match_method = match_method;
    }

    /**
     * Constructors fill fields in declaration order. The lists stay null unless passed in, and
     * writeTo then omits fields 1 and 3.
     */
    public NationalWordItem(int isValid, ArrayList<Integer> vec_source, int match_method, ArrayList<String> vec_word) {
        this.isValid = isValid;
        this.vec_source = vec_source;
        this.match_method = match_method;
        this.vec_word = vec_word;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.isValid = inputStream.e(this.isValid, 0, false);
        this.vec_source = (ArrayList)inputStream.h(cache_vec_source, 1, false);
        this.match_method = inputStream.e(this.match_method, 2, false);
        this.vec_word = (ArrayList)inputStream.h(cache_vec_word, 3, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        // The two ints are always passed, interleaved with the lists in field order. For example,
        // an item with only isValid set to 1 passes fields 0 and 2.
        outputStream.i(this.isValid, 0);
        if (this.vec_source != null) {
            outputStream.n(this.vec_source, 1);
        }

        outputStream.i(this.match_method, 2);
        if (this.vec_word != null) {
            outputStream.n(this.vec_word, 3);
        }

    }

    static {
        cache_vec_source = new ArrayList();
        Integer value = 0;
        cache_vec_source.add(value);
        cache_vec_word = new ArrayList();
        cache_vec_word.add("");
    }
}
