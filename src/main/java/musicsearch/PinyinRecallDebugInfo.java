/*
 * Holds one pinyin recall candidate's debug data and converts it to and from the JCE tagged binary
 * format. writeTo emits the fields under tags 0 to 8, and readFrom reads the same tags back, so
 * each tag number must stay paired with the same field and type on both sides. Every field is
 * optional on read. The three list fields are decoded against the shared static sample lists
 * filled in the static block.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class PinyinRecallDebugInfo extends JceStruct {
    /**
     * These lists are shared by all instances and only read in readFrom; changing their contents
     * changes how tags 1, 7 and 8 are decoded for every later read.
     */
    public static ArrayList<String> cache_cn_result;
    public static ArrayList<String> cache_cn_seg_result;
    public static ArrayList<Integer> cache_cn_distance;
    private static final long serialVersionUID = 0L;
    /**
     * Lists start as null, meaning absent: writeTo skips a null list, so its tag is left out of
     * the encoded bytes.
     */
    public ArrayList<Integer> cn_distance = null;
    public ArrayList<String> cn_result = null;
    public ArrayList<String> cn_seg_result = null;
    public int count = 0;
    public int hotness = 0;
    public String py_result;
    public int py_distance = 0;
    public int py_distance_no_blanks = 0;
    public int py_distance_soundex = 0;

    /**
     * Only this constructor sets py_result to an empty string; the others store whatever is
     * passed, including null, which writeTo then skips.
     */
    public PinyinRecallDebugInfo() {
        this.py_result = "";
    }

    /**
     * Each constructor fills a leading run of fields in tag order and leaves the rest at their
     * defaults; for example ("abc", list, 3) sets tags 0 to 2, writes tags 3 to 6 as zero, and
     * omits tags 7 and 8 because their lists stay null.
     */
    public PinyinRecallDebugInfo(String py_result) {
        this.py_result = py_result;
    }

    public PinyinRecallDebugInfo(String py_result, ArrayList<String> cn_result) {
        this.py_result = py_result;
        this.cn_result = cn_result;
    }

    public PinyinRecallDebugInfo(String py_result, ArrayList<String> cn_result, int count) {
        this.py_result = py_result;
        this.cn_result = cn_result;
        this.count = count;
    }

    public PinyinRecallDebugInfo(String py_result, ArrayList<String> cn_result, int count, int py_distance) {
        this.py_result = py_result;
        this.cn_result = cn_result;
        this.count = count;
        this.py_distance = py_distance;
    }

    public PinyinRecallDebugInfo(String py_result, ArrayList<String> cn_result, int count, int py_distance, int py_distance_no_blanks) {
        this.py_result = py_result;
        this.cn_result = cn_result;
        this.count = count;
        this.py_distance = py_distance;
        this.py_distance_no_blanks = py_distance_no_blanks;
    }

    public PinyinRecallDebugInfo(String py_result, ArrayList<String> cn_result, int count, int py_distance, int py_distance_no_blanks, int hotness) {
        this.py_result = py_result;
        this.cn_result = cn_result;
        this.count = count;
        this.py_distance = py_distance;
        this.py_distance_no_blanks = py_distance_no_blanks;
        this.hotness = hotness;
    }

    public PinyinRecallDebugInfo(String py_result, ArrayList<String> cn_result, int count, int py_distance, int py_distance_no_blanks, int hotness, int py_distance_soundex) {
        this.py_result = py_result;
        this.cn_result = cn_result;
        this.count = count;
        this.py_distance = py_distance;
        this.py_distance_no_blanks = py_distance_no_blanks;
        this.hotness = hotness;
        this.py_distance_soundex = py_distance_soundex;
    }

    public PinyinRecallDebugInfo(String py_result, ArrayList<String> cn_result, int count, int py_distance, int py_distance_no_blanks, int hotness, int py_distance_soundex, ArrayList<String> cn_seg_result) {
        this.py_result = py_result;
        this.cn_result = cn_result;
        this.count = count;
        this.py_distance = py_distance;
        this.py_distance_no_blanks = py_distance_no_blanks;
        this.hotness = hotness;
        this.py_distance_soundex = py_distance_soundex;
        this.cn_seg_result = cn_seg_result;
    }

    public PinyinRecallDebugInfo(String py_result, ArrayList<String> cn_result, int count, int py_distance, int py_distance_no_blanks, int hotness, int py_distance_soundex, ArrayList<String> cn_seg_result, ArrayList<Integer> cn_distance) {
        this.py_result = py_result;
        this.cn_result = cn_result;
        this.count = count;
        this.py_distance = py_distance;
        this.py_distance_no_blanks = py_distance_no_blanks;
        this.hotness = hotness;
        this.py_distance_soundex = py_distance_soundex;
        this.cn_seg_result = cn_seg_result;
        this.cn_distance = cn_distance;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.py_result != null) {
            _os.write(this.py_result, 0);
        }
        if (this.cn_result != null) {
            _os.write(this.cn_result, 1);
        }
        // The int fields have no null case, so tags 2 to 6 are always written, even when zero.
        _os.write(this.count, 2);
        _os.write(this.py_distance, 3);
        _os.write(this.py_distance_no_blanks, 4);
        _os.write(this.hotness, 5);
        _os.write(this.py_distance_soundex, 6);
        if (this.cn_seg_result != null) {
            _os.write(this.cn_seg_result, 7);
        }
        if (this.cn_distance != null) {
            _os.write(this.cn_distance, 8);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Each read is optional, and for the int fields the current value is passed as the
        // fallback for a missing tag, so a reused object keeps an older value for any tag the new
        // bytes lack.
        this.py_result = _is.readString(0, false);
        // Tags 1 and 7 use string samples and tag 8 an Integer sample, matching the element types
        // writeTo sends under those tags.
        this.cn_result = (ArrayList) _is.read(cache_cn_result, 1, false);
        this.count = _is.read(this.count, 2, false);
        this.py_distance = _is.read(this.py_distance, 3, false);
        this.py_distance_no_blanks = _is.read(this.py_distance_no_blanks, 4, false);
        this.hotness = _is.read(this.hotness, 5, false);
        this.py_distance_soundex = _is.read(this.py_distance_soundex, 6, false);
        this.cn_seg_result = (ArrayList) _is.read(cache_cn_seg_result, 7, false);
        this.cn_distance = (ArrayList) _is.read(cache_cn_distance, 8, false);
    }

    // Sample lists whose single element tells the reader which element type to decode.
    static {
        ArrayList<String> cnResultCache = new ArrayList<>();
        cache_cn_result = cnResultCache;
        cnResultCache.add("");
        ArrayList<String> cnSegResultCache = new ArrayList<>();
        cache_cn_seg_result = cnSegResultCache;
        cnSegResultCache.add("");
        ArrayList<Integer> cnDistanceCache = new ArrayList<>();
        cache_cn_distance = cnDistanceCache;
        cnDistanceCache.add(0);
    }
}
