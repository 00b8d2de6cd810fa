/*
 * Request struct carrying a list of strings under field 0 and a source string under field 1.
 * readFrom and writeTo mirror each other on those numbers.
 */
package brilevio;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class KeywordConvert2PinyinReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * The static block at the end of the class fills this with one empty string. That block runs
     * at class initialization, before any instance's readFrom can pass the list to h.
     */
    public static ArrayList<String> cache_vec_str;
    public ArrayList<String> vec_str = null;
    public String source = "";

    public KeywordConvert2PinyinReq() {
    }

    public KeywordConvert2PinyinReq(ArrayList<String> vec_str) {
        this.vec_str = vec_str;
    }

    public KeywordConvert2PinyinReq(ArrayList<String> vec_str, String source) {
        this.vec_str = vec_str;
        this.source = source;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.vec_str = (ArrayList)inputStream.h(cache_vec_str, 0, false);
        this.source = inputStream.y(1, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        if (this.vec_str != null) {
            outputStream.n(this.vec_str, 0);
        }

        if (this.source != null) {
            outputStream.m(this.source, 1);
        }

    }

    static {
        cache_vec_str = new ArrayList();
        cache_vec_str.add("");
    }
}
