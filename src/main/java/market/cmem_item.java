/*
 * Holds one record of seventeen public instance fields and converts it to and from a tagged stream
 * through the readFrom and writeTo overrides of JceStruct. The nth instance field in declaration
 * order is read and written under tag n-1, from type at tag 0 to vct_region at tag 16, so both
 * methods must keep the same numbering. Tags 0 to 9 are read with a true flag and tags 10 to 16
 * with a false flag. writeTo skips tags 10 to 13, 15 and 16 when their reference is null. The
 * constructors only assign fields, and the static block builds the list template that readFrom
 * passes to the read for tag 16.
 */
package market;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

/**
 * The declaration order of the instance fields matches their tag numbers, so a new field should be
 * appended after vct_region with tag 17 in both readFrom and writeTo rather than inserted, which
 * would shift every later tag.
 */
public class cmem_item extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Fields type through user_id, tags 0 to 9, are written without any null check and read with
     * the flag set to true.
     */
    public long type;
    public long id;
    public String text;
    public long begin_time;
    public long end_time;
    public String url;
    public int zuanti_id;
    public String zuanti_name;
    public String zuanti_picurl;
    public long user_id;
    /**
     * Fields from ugc_id onward, tags 10 to 16, are read with the flag set to false, and all of
     * them except iPlat are written only when non-null.
     */
    public String ugc_id;
    public String nativeurl;
    public String strQuaList;
    public String strVersionList;
    /**
     * iPlat is a primitive int, so it can never be null and writeTo always emits tag 14, even
     * though readFrom reads it with the false flag like its neighbours.
     */
    public int iPlat;
    public String marketing_picurl;
    /**
     * vct_region is the only collection field and the only reference field that every constructor
     * but the last one leaves null, so by default tag 16 is absent from the written output.
     */
    public ArrayList<Integer> vct_region;
    //反序列化vct_region时使用的元素类型模板
    static {
        // A raw ArrayList is created here, and the single element added next is what gives the
        // template its Integer element type.
        cache_vct_region = new ArrayList();
        // The int literal 0 is autoboxed to an Integer, so the template holds exactly one element,
        // the Integer 0.
        cmem_item.cache_vct_region.add(0);
    }

    /**
     * Numbers start at 0, strings at "" and the list at null; readFrom passes the current numeric
     * values as the first argument of its numeric reads, so a freshly built object supplies zeros
     * there.
     */
    public cmem_item() {
        this.type = 0L;
        this.id = 0L;
        this.text = "";
        this.begin_time = 0L;
        this.end_time = 0L;
        this.url = "";
        this.zuanti_id = 0;
        this.zuanti_name = "";
        this.zuanti_picurl = "";
        this.user_id = 0L;
        this.ugc_id = "";
        this.nativeurl = "";
        this.strQuaList = "";
        this.strVersionList = "";
        this.iPlat = 0;
        this.marketing_picurl = "";
        this.vct_region = null;
    }

    /**
     * Each overload from here on takes a longer leading run of fields in tag order and gives every
     * remaining field the same value as the no-argument constructor. For example, new
     * cmem_item(5L, 7L) sets type 5 and id 7, leaves text as "" and leaves vct_region null.
     */
    public cmem_item(long type) {
        this.id = 0;
        this.text = "";
        this.begin_time = 0;
        this.end_time = 0;
        this.url = "";
        this.zuanti_id = 0;
        this.zuanti_name = "";
        this.zuanti_picurl = "";
        this.user_id = 0;
        this.ugc_id = "";
        this.nativeurl = "";
        this.strQuaList = "";
        this.strVersionList = "";
        this.iPlat = 0;
        this.marketing_picurl = "";
        this.vct_region = null;
        // type is assigned last, but the order of these assignments does not matter because none
        // of them reads another field.
        this.type = type;
    }

    public cmem_item(long type, long id) {
        this.text = "";
        this.begin_time = 0;
        this.end_time = 0;
        this.url = "";
        this.zuanti_id = 0;
        this.zuanti_name = "";
        this.zuanti_picurl = "";
        this.user_id = 0;
        this.ugc_id = "";
        this.nativeurl = "";
        this.strQuaList = "";
        this.strVersionList = "";
        this.iPlat = 0;
        this.marketing_picurl = "";
        this.vct_region = null;
        this.type = type;
        this.id = id;
    }

    public cmem_item(long type, long id, String text) {
        this.begin_time = 0;
        this.end_time = 0;
        this.url = "";
        this.zuanti_id = 0;
        this.zuanti_name = "";
        this.zuanti_picurl = "";
        this.user_id = 0;
        this.ugc_id = "";
        this.nativeurl = "";
        this.strQuaList = "";
        this.strVersionList = "";
        this.iPlat = 0;
        this.marketing_picurl = "";
        this.vct_region = null;
        this.type = type;
        this.id = id;
        this.text = text;
    }

    public cmem_item(long type, long id, String text, long begin_time) {
        this.end_time = 0;
        this.url = "";
        this.zuanti_id = 0;
        this.zuanti_name = "";
        this.zuanti_picurl = "";
        this.user_id = 0;
        this.ugc_id = "";
        this.nativeurl = "";
        this.strQuaList = "";
        this.strVersionList = "";
        this.iPlat = 0;
        this.marketing_picurl = "";
        this.vct_region = null;
        this.type = type;
        this.id = id;
        this.text = text;
        this.begin_time = begin_time;
    }

    public cmem_item(long type, long id, String text, long begin_time, long end_time) {
        this.url = "";
        this.zuanti_id = 0;
        this.zuanti_name = "";
        this.zuanti_picurl = "";
        this.user_id = 0;
        this.ugc_id = "";
        this.nativeurl = "";
        this.strQuaList = "";
        this.strVersionList = "";
        this.iPlat = 0;
        this.marketing_picurl = "";
        this.vct_region = null;
        this.type = type;
        this.id = id;
        this.text = text;
        this.begin_time = begin_time;
        this.end_time = end_time;
    }

    public cmem_item(long type, long id, String text, long begin_time, long end_time, String url) {
        this.zuanti_id = 0;
        this.zuanti_name = "";
        this.zuanti_picurl = "";
        this.user_id = 0;
        this.ugc_id = "";
        this.nativeurl = "";
        this.strQuaList = "";
        this.strVersionList = "";
        this.iPlat = 0;
        this.marketing_picurl = "";
        this.vct_region = null;
        this.type = type;
        this.id = id;
        this.text = text;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.url = url;
    }

    public cmem_item(long type, long id, String text, long begin_time, long end_time, String url, int zuanti_id) {
        this.zuanti_name = "";
        this.zuanti_picurl = "";
        this.user_id = 0;
        this.ugc_id = "";
        this.nativeurl = "";
        this.strQuaList = "";
        this.strVersionList = "";
        this.iPlat = 0;
        this.marketing_picurl = "";
        this.vct_region = null;
        this.type = type;
        this.id = id;
        this.text = text;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.url = url;
        this.zuanti_id = zuanti_id;
    }

    public cmem_item(long type, long id, String text, long begin_time, long end_time, String url, int zuanti_id, String zuanti_name) {
        this.zuanti_picurl = "";
        this.user_id = 0;
        this.ugc_id = "";
        this.nativeurl = "";
        this.strQuaList = "";
        this.strVersionList = "";
        this.iPlat = 0;
        this.marketing_picurl = "";
        this.vct_region = null;
        this.type = type;
        this.id = id;
        this.text = text;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.url = url;
        this.zuanti_id = zuanti_id;
        this.zuanti_name = zuanti_name;
    }

    public cmem_item(long type, long id, String text, long begin_time, long end_time, String url, int zuanti_id, String zuanti_name, String zuanti_picurl) {
        this.user_id = 0;
        this.ugc_id = "";
        this.nativeurl = "";
        this.strQuaList = "";
        this.strVersionList = "";
        this.iPlat = 0;
        this.marketing_picurl = "";
        this.vct_region = null;
        this.type = type;
        this.id = id;
        this.text = text;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.url = url;
        this.zuanti_id = zuanti_id;
        this.zuanti_name = zuanti_name;
        this.zuanti_picurl = zuanti_picurl;
    }

    public cmem_item(long type, long id, String text, long begin_time, long end_time, String url, int zuanti_id, String zuanti_name, String zuanti_picurl, long user_id) {
        this.ugc_id = "";
        this.nativeurl = "";
        this.strQuaList = "";
        this.strVersionList = "";
        this.iPlat = 0;
        this.marketing_picurl = "";
        this.vct_region = null;
        this.type = type;
        this.id = id;
        this.text = text;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.url = url;
        this.zuanti_id = zuanti_id;
        this.zuanti_name = zuanti_name;
        this.zuanti_picurl = zuanti_picurl;
        this.user_id = user_id;
    }

    public cmem_item(long type, long id, String text, long begin_time, long end_time, String url, int zuanti_id, String zuanti_name, String zuanti_picurl, long user_id, String ugc_id) {
        this.nativeurl = "";
        this.strQuaList = "";
        this.strVersionList = "";
        this.iPlat = 0;
        this.marketing_picurl = "";
        this.vct_region = null;
        this.type = type;
        this.id = id;
        this.text = text;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.url = url;
        this.zuanti_id = zuanti_id;
        this.zuanti_name = zuanti_name;
        this.zuanti_picurl = zuanti_picurl;
        this.user_id = user_id;
        this.ugc_id = ugc_id;
    }

    public cmem_item(long type, long id, String text, long begin_time, long end_time, String url, int zuanti_id, String zuanti_name, String zuanti_picurl, long user_id, String ugc_id, String nativeurl) {
        this.strQuaList = "";
        this.strVersionList = "";
        this.iPlat = 0;
        this.marketing_picurl = "";
        this.vct_region = null;
        this.type = type;
        this.id = id;
        this.text = text;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.url = url;
        this.zuanti_id = zuanti_id;
        this.zuanti_name = zuanti_name;
        this.zuanti_picurl = zuanti_picurl;
        this.user_id = user_id;
        this.ugc_id = ugc_id;
        this.nativeurl = nativeurl;
    }

    public cmem_item(long type, long id, String text, long begin_time, long end_time, String url, int zuanti_id, String zuanti_name, String zuanti_picurl, long user_id, String ugc_id, String nativeurl, String strQuaList) {
        this.strVersionList = "";
        this.iPlat = 0;
        this.marketing_picurl = "";
        this.vct_region = null;
        this.type = type;
        this.id = id;
        this.text = text;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.url = url;
        this.zuanti_id = zuanti_id;
        this.zuanti_name = zuanti_name;
        this.zuanti_picurl = zuanti_picurl;
        this.user_id = user_id;
        this.ugc_id = ugc_id;
        this.nativeurl = nativeurl;
        this.strQuaList = strQuaList;
    }

    public cmem_item(long type, long id, String text, long begin_time, long end_time, String url, int zuanti_id, String zuanti_name, String zuanti_picurl, long user_id, String ugc_id, String nativeurl, String strQuaList, String strVersionList) {
        this.iPlat = 0;
        this.marketing_picurl = "";
        this.vct_region = null;
        this.type = type;
        this.id = id;
        this.text = text;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.url = url;
        this.zuanti_id = zuanti_id;
        this.zuanti_name = zuanti_name;
        this.zuanti_picurl = zuanti_picurl;
        this.user_id = user_id;
        this.ugc_id = ugc_id;
        this.nativeurl = nativeurl;
        this.strQuaList = strQuaList;
        this.strVersionList = strVersionList;
    }

    public cmem_item(long type, long id, String text, long begin_time, long end_time, String url, int zuanti_id, String zuanti_name, String zuanti_picurl, long user_id, String ugc_id, String nativeurl, String strQuaList, String strVersionList, int iPlat) {
        this.marketing_picurl = "";
        this.vct_region = null;
        this.type = type;
        this.id = id;
        this.text = text;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.url = url;
        this.zuanti_id = zuanti_id;
        this.zuanti_name = zuanti_name;
        this.zuanti_picurl = zuanti_picurl;
        this.user_id = user_id;
        this.ugc_id = ugc_id;
        this.nativeurl = nativeurl;
        this.strQuaList = strQuaList;
        this.strVersionList = strVersionList;
        this.iPlat = iPlat;
    }

    public cmem_item(long type, long id, String text, long begin_time, long end_time, String url, int zuanti_id, String zuanti_name, String zuanti_picurl, long user_id, String ugc_id, String nativeurl, String strQuaList, String strVersionList, int iPlat, String marketing_picurl) {
        this.vct_region = null;
        this.type = type;
        this.id = id;
        this.text = text;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.url = url;
        this.zuanti_id = zuanti_id;
        this.zuanti_name = zuanti_name;
        this.zuanti_picurl = zuanti_picurl;
        this.user_id = user_id;
        this.ugc_id = ugc_id;
        this.nativeurl = nativeurl;
        this.strQuaList = strQuaList;
        this.strVersionList = strVersionList;
        this.iPlat = iPlat;
        this.marketing_picurl = marketing_picurl;
    }

    /**
     * This is the only constructor that sets vct_region. It stores the caller's list reference
     * itself, so later changes to that list show up in this object and in what writeTo emits.
     */
    public cmem_item(long type, long id, String text, long begin_time, long end_time, String url, int zuanti_id, String zuanti_name, String zuanti_picurl, long user_id, String ugc_id, String nativeurl, String strQuaList, String strVersionList, int iPlat, String marketing_picurl, ArrayList<Integer> vct_region) {
        this.type = type;
        this.id = id;
        this.text = text;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.url = url;
        this.zuanti_id = zuanti_id;
        this.zuanti_name = zuanti_name;
        this.zuanti_picurl = zuanti_picurl;
        this.user_id = user_id;
        this.ugc_id = ugc_id;
        this.nativeurl = nativeurl;
        this.strQuaList = strQuaList;
        this.strVersionList = strVersionList;
        this.iPlat = iPlat;
        this.marketing_picurl = marketing_picurl;
        this.vct_region = vct_region;
    }

    @Override
    public void readFrom(c_2 _is) {
        // Fields are read in tag order 0 to 16: long fields go through f, int fields through e,
        // strings through y and the list through h. Each read uses the same tag number that
        // writeTo uses for that field.
        this.type = _is.f(this.type, 0, true);
        this.id = _is.f(this.id, 1, true);
        // String reads pass only the tag and the flag and do not pass the field's current value,
        // unlike the numeric reads above.
        this.text = _is.y(2, true);
        this.begin_time = _is.f(this.begin_time, 3, true);
        this.end_time = _is.f(this.end_time, 4, true);
        this.url = _is.y(5, true);
        this.zuanti_id = _is.e(this.zuanti_id, 6, true);
        this.zuanti_name = _is.y( 7, true);
        this.zuanti_picurl = _is.y( 8, true);
        this.user_id = _is.f(this.user_id, 9, true);
        // The flag changes from true to false at tag 10, where writeTo starts guarding reference
        // fields with null checks.
        this.ugc_id = _is.y(10, false);
        this.nativeurl = _is.y(11, false);
        this.strQuaList = _is.y(12, false);
        this.strVersionList = _is.y(13, false);
        this.iPlat = _is.e(this.iPlat, 14, false);
        this.marketing_picurl = _is.y(15, false);
        // The raw ArrayList returned through h is cast back to the field's type. This depends on
        // cache_vct_region already holding its Integer template, which class initialization
        // guarantees before any instance can call this method.
        this.vct_region = (ArrayList)_is.h(cache_vct_region, 16, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        // Longs are written with j, strings with m, ints with i and the list with n, and every
        // call uses the same tag that readFrom uses, so a renumbering must be made in both
        // methods.
        _os.j(this.type, 0);
        _os.j(this.id, 1);
        _os.m(this.text, 2);
        _os.j(this.begin_time, 3);
        _os.j(this.end_time, 4);
        _os.m(this.url, 5);
        _os.i(this.zuanti_id, 6);
        _os.m(this.zuanti_name, 7);
        _os.m(this.zuanti_picurl, 8);
        _os.j(this.user_id, 9);
        // These null checks only skip a tag when a caller has explicitly set the field to null,
        // because every constructor that does not take a string sets it to "", and an empty string
        // is still written.
        if(this.ugc_id != null) {
            _os.m(this.ugc_id, 10);
        }
        if(this.nativeurl != null) {
            _os.m(this.nativeurl, 11);
        }
        if(this.strQuaList != null) {
            _os.m(this.strQuaList, 12);
        }
        if(this.strVersionList != null) {
            _os.m(this.strVersionList, 13);
        }
        // iPlat has no guard because a primitive cannot be null, so tag 14 is always present in
        // the output.
        _os.i(this.iPlat, 14);
        if(this.marketing_picurl != null) {
            _os.m(this.marketing_picurl, 15);
        }
        // The list is written only when a caller used the full constructor, assigned the field
        // directly, or a previous readFrom filled it.
        if(this.vct_region != null) {
            _os.n(this.vct_region, 16);
        }

    }

    /**
     * The static initializer above assigns this field even though it is declared lower down.
     * Static initialization runs in textual order, so adding an initializer here, even "= null",
     * would run after that block and replace the template that readFrom needs.
     */
    public static ArrayList<Integer> cache_vct_region;
}
