/*
 * Holds one comment record as four long fields, three strings, a reply list and a string map, and
 * moves it through the objects given to writeTo and readFrom. Both methods pair each field with
 * the same number from 0 to 8, so a field keeps its number in both directions. The constructors
 * set any field their arguments don't cover to 0, an empty string or null. writeTo leaves out any
 * reference field that is null. A static block builds one shared list and one shared map, and
 * every readFrom call passes them along.
 */
package QzoneShare;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class CommentData extends JceStruct{
    private static final long serialVersionUID = 0L;
    public long iRowId;
    public long iUin;
    public long iSourceType;
    public long iTime;
    public String sContent;
    public String sReserve;
    /**
     * When set through a constructor, the caller's list is kept by reference rather than copied.
     * It is null by default, and then writeTo skips number 6.
     */
    public ArrayList<ReplyData> ReplyList;
    public String sImageUrl;
    public Map<String,String> mapParams;

    /**
     * The strings start empty rather than null, so writeTo still passes numbers 4, 5 and 7 for
     * them. ReplyList and mapParams stay null and are skipped.
     */
    public CommentData(){
        iRowId = 0L;
        iUin = 0L;
        iSourceType = 0L;
        iTime = 0L;
        sContent = "";
        sReserve = "";
        ReplyList = null;
        sImageUrl = "";
        mapParams = null;
    }

    /**
     * Each longer constructor fixes one more leading field and defaults the rest the way the
     * no-argument constructor does. For example, new CommentData(5L, 10L) leaves iSourceType and
     * iTime at 0 and the strings empty.
     */
    public CommentData(long iRowId){
        iUin = 0L;
        iSourceType = 0L;
        iTime = 0L;
        sContent = "";
        sReserve = "";
        ReplyList = null;
        sImageUrl = "";
        mapParams = null;
        this.iRowId = iRowId;
    }

    public CommentData(long iRowId, long iUin){
        iSourceType = 0L;
        iTime = 0L;
        sContent = "";
        sReserve = "";
        ReplyList = null;
        sImageUrl = "";
        mapParams = null;
        this.iRowId = iRowId;
        this.iUin = iUin;
    }

    public CommentData(long iRowId, long iUin, long iSourceType){
        iTime = 0L;
        sContent = "";
        sReserve = "";
        ReplyList = null;
        sImageUrl = "";
        mapParams = null;
        this.iRowId = iRowId;
        this.iUin = iUin;
        this.iSourceType = iSourceType;
    }

    public CommentData(long iRowId, long iUin, long iSourceType, long iTime){
        sContent = "";
        sReserve = "";
        ReplyList = null;
        sImageUrl = "";
        mapParams = null;
        this.iRowId = iRowId;
        this.iUin = iUin;
        this.iSourceType = iSourceType;
        this.iTime = iTime;
    }

    public CommentData(long iRowId, long iUin, long iSourceType, long iTime, String sContent){
        sReserve = "";
        ReplyList = null;
        sImageUrl = "";
        mapParams = null;
        this.iRowId = iRowId;
        this.iUin = iUin;
        this.iSourceType = iSourceType;
        this.iTime = iTime;
        this.sContent = sContent;
    }

    public CommentData(long iRowId, long iUin, long iSourceType, long iTime, String sContent, String sReserve){
        ReplyList = null;
        sImageUrl = "";
        mapParams = null;
        this.iRowId = iRowId;
        this.iUin = iUin;
        this.iSourceType = iSourceType;
        this.iTime = iTime;
        this.sContent = sContent;
        this.sReserve = sReserve;
    }

    public CommentData(long iRowId, long iUin, long iSourceType, long iTime, String sContent, String sReserve, ArrayList<ReplyData> ReplyList){
        sImageUrl = "";
        mapParams = null;
        this.iRowId = iRowId;
        this.iUin = iUin;
        this.iSourceType = iSourceType;
        this.iTime = iTime;
        this.sContent = sContent;
        this.sReserve = sReserve;
        this.ReplyList = ReplyList;
    }

    public CommentData(long iRowId, long iUin, long iSourceType, long iTime, String sContent, String sReserve, ArrayList<ReplyData> ReplyList, String sImageUrl){
        mapParams = null;
        this.iRowId = iRowId;
        this.iUin = iUin;
        this.iSourceType = iSourceType;
        this.iTime = iTime;
        this.sContent = sContent;
        this.sReserve = sReserve;
        this.ReplyList = ReplyList;
        this.sImageUrl = sImageUrl;
    }

    /**
     * Sets every field straight from its argument. A null string passed here is later left out by
     * writeTo instead of being sent as an empty string.
     */
    public CommentData(long iRowId, long iUin, long iSourceType, long iTime, String sContent, String sReserve, ArrayList<ReplyData> ReplyList, String sImageUrl, Map<String,String> mapParams){
        this.iRowId = iRowId;
        this.iUin = iUin;
        this.iSourceType = iSourceType;
        this.iTime = iTime;
        this.sContent = sContent;
        this.sReserve = sReserve;
        this.ReplyList = ReplyList;
        this.sImageUrl = sImageUrl;
        this.mapParams = mapParams;
    }

    /**
     * The four long fields are always passed to _os, and each reference field only when it is
     * non-null. For example, new CommentData(5L, 10L) passes numbers 0, 1, 2, 3, 4, 5 and 7,
     * skipping 6 and 8.
     */
    @Override
    public void writeTo(d_2 _os){
        _os.j(this.iRowId, 0);
        _os.j(this.iUin, 1);
        _os.j(this.iSourceType, 2);
        _os.j(this.iTime, 3);
        if(this.sContent != null) {
            _os.m(this.sContent, 4);
        }

        if(this.sReserve != null) {
            _os.m(this.sReserve, 5);
        }

        if(this.ReplyList != null) {
            _os.n(this.ReplyList, 6);
        }

        if(this.sImageUrl != null) {
            _os.m(this.sImageUrl, 7);
        }

        if(this.mapParams != null) {
            _os.o(this.mapParams, 8);
        }

    }

    /**
     * Reads fields back under the same numbers writeTo used. Only numbers 0 and 1 pass true as the
     * last argument. The long reads take the current field value, while the string reads take
     * none.
     */
    @Override
    public void readFrom(c_2 _is){
        this.iRowId = _is.f(this.iRowId, 0, true);
        this.iUin = _is.f(this.iUin, 1, true);
        this.iSourceType = _is.f(this.iSourceType, 2, false);
        this.iTime = _is.f(this.iTime, 3, false);
        this.sContent = _is.y(4, false);
        this.sReserve = _is.y(5, false);
        // The raw ArrayList result is assigned to the generic field without any runtime check of
        // its elements, and the shared cache_ReplyList is handed over on every call.
        this.ReplyList = (ArrayList)_is.h(cache_ReplyList, 6, false);
        this.sImageUrl = _is.y(7, false);
        this.mapParams = (Map)_is.h(cache_mapParams, 8, false);
    }

    static {
        // Runs once, when the class is initialized. Creating the single sample ReplyData also
        // initializes the ReplyData class.
        cache_ReplyList = new ArrayList();
        // The qualified name is needed because these statics are declared further down. Java
        // rejects a simple-name read of a field before its declaration in a static initializer,
        // though the plain assignments above are allowed.
        CommentData.cache_ReplyList.add(new ReplyData());
        cache_mapParams = new HashMap();
        CommentData.cache_mapParams.put("", "");
    }

    /**
     * These are declared without initializers, so they keep the values the static block assigned.
     * They are shared by all instances, so changing their contents changes what every later
     * readFrom passes.
     */
    public static ArrayList<ReplyData> cache_ReplyList;
    public static Map<String,String> cache_mapParams;
}
