/*
 * Describes a page of gift keys as a JCE struct: an int total, an int page count and a list of
 * string keys, under tags 0, 1 and 2 in both readFrom and writeTo.
 */
package welrofen;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class CmemGiftPage extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * One-element static list of String, filled in the static block at class load and passed to
     * the list read for tag 2. It is shared by all instances.
     */
    public static ArrayList<String> cache_vec_item_keys = new ArrayList<>();
    public int num_pages;
    public int total;
    public ArrayList<String> vec_item_keys;

    /**
     * Every constructor sets vec_item_keys to null unless given a list, so a page built without
     * keys writes no tag 2 at all. total and num_pages default to 0 here rather than at the
     * fields.
     */
    public CmemGiftPage() {
        this.total = 0;
        this.num_pages = 0;
        this.vec_item_keys = null;
    }

    public CmemGiftPage(int total) {
        this.num_pages = 0;
        this.vec_item_keys = null;
        this.total = total;
    }

    public CmemGiftPage(int total, int numPages) {
        this.vec_item_keys = null;
        this.total = total;
        this.num_pages = numPages;
    }

    public CmemGiftPage(int total, int numPages, ArrayList<String> itemKeys) {
        this.total = total;
        this.num_pages = numPages;
        this.vec_item_keys = itemKeys;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.total = jceInputStream.e(this.total, 0, false);
        this.num_pages = jceInputStream.e(this.num_pages, 1, false);
        this.vec_item_keys = (ArrayList) jceInputStream.h(cache_vec_item_keys, 2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.total, 0);
        jceOutputStream.i(this.num_pages, 1);
        ArrayList<String> itemKeys = this.vec_item_keys;
        if (itemKeys != null) {
            jceOutputStream.n(itemKeys, 2);
        }
    }

    static {
        cache_vec_item_keys.add("");
    }
}
