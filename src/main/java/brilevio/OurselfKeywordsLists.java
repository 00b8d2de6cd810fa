/*
 * Holds a list of keyword strings under field 0 and hands it to the output stream only when the
 * list is non-null.
 */
package brilevio;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class OurselfKeywordsLists extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<String> cache_vec_keywords;
    public ArrayList<String> vec_keywords = null;

    public OurselfKeywordsLists() {
    }

    public OurselfKeywordsLists(ArrayList<String> vec_keywords) {
        this.vec_keywords = vec_keywords;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.vec_keywords = (ArrayList)inputStream.h(cache_vec_keywords, 0, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        if (this.vec_keywords != null) {
            outputStream.n(this.vec_keywords, 0);
        }

    }

    static {
        // The sample list contains one empty string, which marks String as the element type for
        // the h call in readFrom.
        cache_vec_keywords = new ArrayList();
        cache_vec_keywords.add("");
    }
}
