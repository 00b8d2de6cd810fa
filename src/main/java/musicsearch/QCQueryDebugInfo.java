/*
 * Carries one query's debugging details through the JCE tagged binary encoding. writeTo emits each
 * field under a fixed numeric tag from 0 to 7, and readFrom decodes the same tags back, so the two
 * tag lists must stay in step with each other and with any peer that encodes this struct. readFrom
 * reads every tag as optional. writeTo skips any string or list that is null but always writes the
 * two int fields. The static cache lists are shared by all instances and serve only as
 * element-type prototypes during decoding.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class QCQueryDebugInfo extends JceStruct
{
    /**
     * 分词结果
     */
    public ArrayList<String> seg_query;

    /**
     * QC类型
     */
    public int query_type;

    /**
     * 功能词
     */
    public String functional_word;

    /**
     * 归一化后的结果
     */
    public String norm_query;

    /**
     * 原词
     */
    public String orig_query;

    /**
     * user query 对应的所有拼音
     */
    public ArrayList<String> query_pinyin;

    /**
     * query 热度
     */
    public int hotness;

    /**
     * 去功能词后的输入词
     */
    public String norm_query_fw;

    /**
     * Both lists start null while all four strings start empty, so a default object written
     * straight away omits tags 0 and 5 but still writes the empty strings.
     */
    public QCQueryDebugInfo()
    {
        this.seg_query = null;
        this.query_type = 0;
        this.functional_word = "";
        this.norm_query = "";
        this.orig_query = "";
        this.query_pinyin = null;
        this.hotness = 0;
        this.norm_query_fw = "";
    }

    /**
     * This and the following partial constructors take a growing prefix of the fields in tag order
     * and give the rest the same defaults as the no-argument form. List arguments are stored as
     * given, so the caller and this object share one list.
     */
    public QCQueryDebugInfo(ArrayList<String> seg_query)
    {
        this.query_type = 0;
        this.functional_word = "";
        this.norm_query = "";
        this.orig_query = "";
        this.query_pinyin = null;
        this.hotness = 0;
        this.norm_query_fw = "";
        this.seg_query = seg_query;
    }

    public QCQueryDebugInfo(ArrayList<String> seg_query, int query_type)
    {
        this.functional_word = "";
        this.norm_query = "";
        this.orig_query = "";
        this.query_pinyin = null;
        this.hotness = 0;
        this.norm_query_fw = "";
        this.seg_query = seg_query;
        this.query_type = query_type;
    }

    public QCQueryDebugInfo(ArrayList<String> seg_query, int query_type, String functional_word)
    {
        this.norm_query = "";
        this.orig_query = "";
        this.query_pinyin = null;
        this.hotness = 0;
        this.norm_query_fw = "";
        this.seg_query = seg_query;
        this.query_type = query_type;
        this.functional_word = functional_word;
    }

    public QCQueryDebugInfo(ArrayList<String> seg_query, int query_type, String functional_word, String norm_query)
    {
        this.orig_query = "";
        this.query_pinyin = null;
        this.hotness = 0;
        this.norm_query_fw = "";
        this.seg_query = seg_query;
        this.query_type = query_type;
        this.functional_word = functional_word;
        this.norm_query = norm_query;
    }

    public QCQueryDebugInfo(ArrayList<String> seg_query, int query_type, String functional_word, String norm_query, String orig_query)
    {
        this.query_pinyin = null;
        this.hotness = 0;
        this.norm_query_fw = "";
        this.seg_query = seg_query;
        this.query_type = query_type;
        this.functional_word = functional_word;
        this.norm_query = norm_query;
        this.orig_query = orig_query;
    }

    public QCQueryDebugInfo(ArrayList<String> seg_query, int query_type, String functional_word, String norm_query, String orig_query, ArrayList<String> query_pinyin)
    {
        this.hotness = 0;
        this.norm_query_fw = "";
        this.seg_query = seg_query;
        this.query_type = query_type;
        this.functional_word = functional_word;
        this.norm_query = norm_query;
        this.orig_query = orig_query;
        this.query_pinyin = query_pinyin;
    }

    public QCQueryDebugInfo(ArrayList<String> seg_query, int query_type, String functional_word, String norm_query, String orig_query, ArrayList<String> query_pinyin, int hotness)
    {
        this.norm_query_fw = "";
        this.seg_query = seg_query;
        this.query_type = query_type;
        this.functional_word = functional_word;
        this.norm_query = norm_query;
        this.orig_query = orig_query;
        this.query_pinyin = query_pinyin;
        this.hotness = hotness;
    }

    /**
     * Sets every field from its argument with no defaults; a null string or list passed here is
     * later left out by writeTo rather than written.
     */
    public QCQueryDebugInfo(ArrayList<String> seg_query, int query_type, String functional_word, String norm_query, String orig_query, ArrayList<String> query_pinyin, int hotness, String norm_query_fw)
    {
        this.seg_query = seg_query;
        this.query_type = query_type;
        this.functional_word = functional_word;
        this.norm_query = norm_query;
        this.orig_query = orig_query;
        this.query_pinyin = query_pinyin;
        this.hotness = hotness;
        this.norm_query_fw = norm_query_fw;
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        // The cache list is passed so the stream knows the element type of tag 0; the result is
        // cast unchecked to ArrayList<String>.
        this.seg_query = (ArrayList<String>) _is.read(cache_seg_query, 0, false);
        // For primitives the current field value is passed as the fallback, so an absent tag 1
        // keeps whatever query_type held before the call, which is 0 on a default object.
        this.query_type = _is.read(this.query_type, 1, false);
        // Strings take no fallback, so the empty-string defaults are replaced by whatever
        // readString returns, including when tag 2 is absent.
        this.functional_word = _is.readString(2, false);
        this.norm_query = _is.readString(3, false);
        this.orig_query = _is.readString(4, false);
        this.query_pinyin = (ArrayList<String>) _is.read(cache_query_pinyin, 5, false);
        this.hotness = _is.read(this.hotness, 6, false);
        this.norm_query_fw = _is.readString(7, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        // Only reference fields are guarded: a null string or list is not written, and readFrom
        // accepts its absence because every tag is read as optional.
        if (null != this.seg_query) {
            _os.write(this.seg_query, 0);
        }
        // query_type and hotness are primitives and are written on every call, even when 0.
        _os.write(this.query_type, 1);
        if (null != this.functional_word) {
            _os.write(this.functional_word, 2);
        }
        if (null != this.norm_query) {
            _os.write(this.norm_query, 3);
        }
        if (null != this.orig_query) {
            _os.write(this.orig_query, 4);
        }
        if (null != this.query_pinyin) {
            _os.write(this.query_pinyin, 5);
        }
        _os.write(this.hotness, 6);
        if (null != this.norm_query_fw) {
            _os.write(this.norm_query_fw, 7);
        }
    }

    /**
     * Prototype lists holding one empty string each, passed by readFrom so the stream can tell the
     * element type; they are public and shared, so changing them affects every later decode.
     */
    public static ArrayList<String> cache_seg_query;

    public static ArrayList<String> cache_query_pinyin;

    static {
        cache_seg_query = new ArrayList<String>();
        cache_seg_query.add("");
        cache_query_pinyin = new ArrayList<String>();
        cache_query_pinyin.add("");
    }

    private static final long serialVersionUID = 0L;
}
