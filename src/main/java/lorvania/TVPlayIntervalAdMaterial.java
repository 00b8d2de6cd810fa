/*
 * Holds one record of sixteen public fields and moves it in and out through JceStruct's readFrom
 * and writeTo overrides, which give each field the same fixed number from 0 to 15 in declaration
 * order. Seventeen constructors, taking the first zero to sixteen fields in that order, fill in
 * what they are given and default the rest. readFrom hands four static, shared, pre-filled
 * collections to its calls on the c_2 object, so every instance reads against the same objects.
 * writeTo passes every int field to the d_2 object but skips any reference field that is null.
 */
package lorvania;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

/**
 * 视频播放间隔广告素材
 */
public class TVPlayIntervalAdMaterial extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * Public, static and mutable, so one map is shared by every instance and all threads; readFrom
     * passes it with number 6 on every call, and the result is cast to the mapExtend field.
     */
    public static Map<String, String> cache_mapExtend = new HashMap<>();

    /**
     * Shared the same way; readFrom passes it with number 10 when filling mapSplashPic.
     */
    public static Map<String, String> cache_mapSplashPic = new HashMap<>();

    /**
     * Shared list passed with number 12 when filling vctJumpPicList; the only cache that is a
     * list, not a map.
     */
    public static ArrayList<String> cache_vctJumpPicList = new ArrayList<>();

    /**
     * Shared map passed with number 13 when filling mapSplashPicHeight.
     */
    public static Map<String, String> cache_mapSplashPicHeight = new HashMap<>();

    static {
        // Runs once at class initialization, before any instance exists, so by the first readFrom
        // each cache holds exactly one entry, an empty key mapped to an empty value, or one empty
        // string in the list. These fields are public, so any other code that clears or adds to
        // them changes what every later readFrom passes in.
        TVPlayIntervalAdMaterial.cache_mapExtend.put("", "");
        TVPlayIntervalAdMaterial.cache_mapSplashPic.put("", "");
        TVPlayIntervalAdMaterial.cache_vctJumpPicList.add("");
        TVPlayIntervalAdMaterial.cache_mapSplashPicHeight.put("", "");
    }

    // 图片URL
    public String strSplashPic;

    // 跳转URL
    public String strJumpSchema;

    // 广告开始时间
    public int i32BeginTs;

    // 广告结束时间
    public int i32EndTs;

    // 广告播放时长
    public int i32FlashTime;

    // 广告ID
    public int i32AdID;

    // 扩展字段
    public Map<String, String> mapExtend;

    // 广告频次
    public int i32Frequency;

    /**
     * Carried under number 8; it defaults to 0 and, as an int, writeTo always passes it on.
     */
    public int i32TimeNoSkip;

    /**
     * Carried under number 9; it defaults to 0 and is always passed by writeTo.
     */
    public int i32PicOrVideo;

    /**
     * Carried under number 10; it stays null unless a constructor with eleven or more arguments or
     * readFrom sets it, and writeTo skips it while null.
     */
    public Map<String, String> mapSplashPic;

    /**
     * Carried under number 11; it defaults to an empty string, not null, so writeTo passes it on
     * unless a caller stores null.
     */
    public String strVideoUrl;

    /**
     * Carried under number 12; the only list field, it stays null by default and is then skipped
     * by writeTo.
     */
    public ArrayList<String> vctJumpPicList;

    /**
     * Carried under number 13; it is null by default and skipped by writeTo while null.
     */
    public Map<String, String> mapSplashPicHeight;

    /**
     * Carried under number 14; it defaults to an empty string.
     */
    public String strTitle;

    /**
     * Carried under number 15, the highest number used; it defaults to an empty string.
     */
    public String strSubTitle;

    /**
     * Gives every String an empty string, every int 0 and every collection null. With these
     * defaults writeTo sends numbers 0, 1, 11, 14 and 15 (strings) and 2 to 5 and 7 to 9 (ints),
     * twelve in all, but none for 6, 10, 12 and 13.
     */
    public TVPlayIntervalAdMaterial() {
        this.strSplashPic = "";
        this.strJumpSchema = "";
        this.i32BeginTs = 0;
        this.i32EndTs = 0;
        this.i32FlashTime = 0;
        this.i32AdID = 0;
        this.mapExtend = null;
        this.i32Frequency = 0;
        this.i32TimeNoSkip = 0;
        this.i32PicOrVideo = 0;
        this.mapSplashPic = null;
        this.strVideoUrl = "";
        this.vctJumpPicList = null;
        this.mapSplashPicHeight = null;
        this.strTitle = "";
        this.strSubTitle = "";
    }

    /**
     * Each longer constructor takes one more field in declaration order. It first sets the fields
     * it does not take to the same defaults as the no-argument constructor, then stores its
     * arguments. The fields are all distinct, so this order does not change the result.
     */
    public TVPlayIntervalAdMaterial(String strSplashPic) {
        this.strJumpSchema = "";
        this.i32BeginTs = 0;
        this.i32EndTs = 0;
        this.i32FlashTime = 0;
        this.i32AdID = 0;
        this.mapExtend = null;
        this.i32Frequency = 0;
        this.i32TimeNoSkip = 0;
        this.i32PicOrVideo = 0;
        this.mapSplashPic = null;
        this.strVideoUrl = "";
        this.vctJumpPicList = null;
        this.mapSplashPicHeight = null;
        this.strTitle = "";
        this.strSubTitle = "";
        this.strSplashPic = strSplashPic;
    }

    /**
     * Arguments are stored as given with no null check; a null string passed here stays null, and
     * writeTo later skips that field's number.
     */
    public TVPlayIntervalAdMaterial(String strSplashPic, String strJumpSchema) {
        this.i32BeginTs = 0;
        this.i32EndTs = 0;
        this.i32FlashTime = 0;
        this.i32AdID = 0;
        this.mapExtend = null;
        this.i32Frequency = 0;
        this.i32TimeNoSkip = 0;
        this.i32PicOrVideo = 0;
        this.mapSplashPic = null;
        this.strVideoUrl = "";
        this.vctJumpPicList = null;
        this.mapSplashPicHeight = null;
        this.strTitle = "";
        this.strSubTitle = "";
        this.strSplashPic = strSplashPic;
        this.strJumpSchema = strJumpSchema;
    }

    /**
     * i32BeginTs is the first int argument; the int fields after it in the argument lists keep
     * their 0 default.
     */
    public TVPlayIntervalAdMaterial(String strSplashPic, String strJumpSchema, int i32BeginTs) {
        this.i32EndTs = 0;
        this.i32FlashTime = 0;
        this.i32AdID = 0;
        this.mapExtend = null;
        this.i32Frequency = 0;
        this.i32TimeNoSkip = 0;
        this.i32PicOrVideo = 0;
        this.mapSplashPic = null;
        this.strVideoUrl = "";
        this.vctJumpPicList = null;
        this.mapSplashPicHeight = null;
        this.strTitle = "";
        this.strSubTitle = "";
        this.strSplashPic = strSplashPic;
        this.strJumpSchema = strJumpSchema;
        this.i32BeginTs = i32BeginTs;
    }

    public TVPlayIntervalAdMaterial(String strSplashPic, String strJumpSchema, int i32BeginTs, int i32EndTs) {
        this.i32FlashTime = 0;
        this.i32AdID = 0;
        this.mapExtend = null;
        this.i32Frequency = 0;
        this.i32TimeNoSkip = 0;
        this.i32PicOrVideo = 0;
        this.mapSplashPic = null;
        this.strVideoUrl = "";
        this.vctJumpPicList = null;
        this.mapSplashPicHeight = null;
        this.strTitle = "";
        this.strSubTitle = "";
        this.strSplashPic = strSplashPic;
        this.strJumpSchema = strJumpSchema;
        this.i32BeginTs = i32BeginTs;
        this.i32EndTs = i32EndTs;
    }

    public TVPlayIntervalAdMaterial(String strSplashPic, String strJumpSchema, int i32BeginTs, int i32EndTs, int i32FlashTime) {
        this.i32AdID = 0;
        this.mapExtend = null;
        this.i32Frequency = 0;
        this.i32TimeNoSkip = 0;
        this.i32PicOrVideo = 0;
        this.mapSplashPic = null;
        this.strVideoUrl = "";
        this.vctJumpPicList = null;
        this.mapSplashPicHeight = null;
        this.strTitle = "";
        this.strSubTitle = "";
        this.strSplashPic = strSplashPic;
        this.strJumpSchema = strJumpSchema;
        this.i32BeginTs = i32BeginTs;
        this.i32EndTs = i32EndTs;
        this.i32FlashTime = i32FlashTime;
    }

    /**
     * Takes the first six fields, every scalar up to i32AdID, and leaves all four collections
     * null.
     */
    public TVPlayIntervalAdMaterial(String strSplashPic, String strJumpSchema, int i32BeginTs, int i32EndTs, int i32FlashTime, int i32AdID) {
        this.mapExtend = null;
        this.i32Frequency = 0;
        this.i32TimeNoSkip = 0;
        this.i32PicOrVideo = 0;
        this.mapSplashPic = null;
        this.strVideoUrl = "";
        this.vctJumpPicList = null;
        this.mapSplashPicHeight = null;
        this.strTitle = "";
        this.strSubTitle = "";
        this.strSplashPic = strSplashPic;
        this.strJumpSchema = strJumpSchema;
        this.i32BeginTs = i32BeginTs;
        this.i32EndTs = i32EndTs;
        this.i32FlashTime = i32FlashTime;
        this.i32AdID = i32AdID;
    }

    /**
     * The map argument is assigned by reference, so later changes the caller makes to that map
     * show up in this object and in what writeTo passes on.
     */
    public TVPlayIntervalAdMaterial(String strSplashPic, String strJumpSchema, int i32BeginTs, int i32EndTs, int i32FlashTime, int i32AdID, Map<String, String> mapExtend) {
        this.i32Frequency = 0;
        this.i32TimeNoSkip = 0;
        this.i32PicOrVideo = 0;
        this.mapSplashPic = null;
        this.strVideoUrl = "";
        this.vctJumpPicList = null;
        this.mapSplashPicHeight = null;
        this.strTitle = "";
        this.strSubTitle = "";
        this.strSplashPic = strSplashPic;
        this.strJumpSchema = strJumpSchema;
        this.i32BeginTs = i32BeginTs;
        this.i32EndTs = i32EndTs;
        this.i32FlashTime = i32FlashTime;
        this.i32AdID = i32AdID;
        this.mapExtend = mapExtend;
    }

    /**
     * Adds i32Frequency; the later ints and all collections other than mapExtend keep their
     * defaults.
     */
    public TVPlayIntervalAdMaterial(String strSplashPic, String strJumpSchema, int i32BeginTs, int i32EndTs, int i32FlashTime, int i32AdID, Map<String, String> mapExtend, int i32Frequency) {
        this.i32TimeNoSkip = 0;
        this.i32PicOrVideo = 0;
        this.mapSplashPic = null;
        this.strVideoUrl = "";
        this.vctJumpPicList = null;
        this.mapSplashPicHeight = null;
        this.strTitle = "";
        this.strSubTitle = "";
        this.strSplashPic = strSplashPic;
        this.strJumpSchema = strJumpSchema;
        this.i32BeginTs = i32BeginTs;
        this.i32EndTs = i32EndTs;
        this.i32FlashTime = i32FlashTime;
        this.i32AdID = i32AdID;
        this.mapExtend = mapExtend;
        this.i32Frequency = i32Frequency;
    }

    public TVPlayIntervalAdMaterial(String strSplashPic, String strJumpSchema, int i32BeginTs, int i32EndTs, int i32FlashTime, int i32AdID, Map<String, String> mapExtend, int i32Frequency, int i32TimeNoSkip) {
        this.i32PicOrVideo = 0;
        this.mapSplashPic = null;
        this.strVideoUrl = "";
        this.vctJumpPicList = null;
        this.mapSplashPicHeight = null;
        this.strTitle = "";
        this.strSubTitle = "";
        this.strSplashPic = strSplashPic;
        this.strJumpSchema = strJumpSchema;
        this.i32BeginTs = i32BeginTs;
        this.i32EndTs = i32EndTs;
        this.i32FlashTime = i32FlashTime;
        this.i32AdID = i32AdID;
        this.mapExtend = mapExtend;
        this.i32Frequency = i32Frequency;
        this.i32TimeNoSkip = i32TimeNoSkip;
    }

    public TVPlayIntervalAdMaterial(String strSplashPic, String strJumpSchema, int i32BeginTs, int i32EndTs, int i32FlashTime, int i32AdID, Map<String, String> mapExtend, int i32Frequency, int i32TimeNoSkip, int i32PicOrVideo) {
        this.mapSplashPic = null;
        this.strVideoUrl = "";
        this.vctJumpPicList = null;
        this.mapSplashPicHeight = null;
        this.strTitle = "";
        this.strSubTitle = "";
        this.strSplashPic = strSplashPic;
        this.strJumpSchema = strJumpSchema;
        this.i32BeginTs = i32BeginTs;
        this.i32EndTs = i32EndTs;
        this.i32FlashTime = i32FlashTime;
        this.i32AdID = i32AdID;
        this.mapExtend = mapExtend;
        this.i32Frequency = i32Frequency;
        this.i32TimeNoSkip = i32TimeNoSkip;
        this.i32PicOrVideo = i32PicOrVideo;
    }

    /**
     * mapSplashPic is stored by reference, like mapExtend.
     */
    public TVPlayIntervalAdMaterial(String strSplashPic, String strJumpSchema, int i32BeginTs, int i32EndTs, int i32FlashTime, int i32AdID, Map<String, String> mapExtend, int i32Frequency, int i32TimeNoSkip, int i32PicOrVideo, Map<String, String> mapSplashPic) {
        this.strVideoUrl = "";
        this.vctJumpPicList = null;
        this.mapSplashPicHeight = null;
        this.strTitle = "";
        this.strSubTitle = "";
        this.strSplashPic = strSplashPic;
        this.strJumpSchema = strJumpSchema;
        this.i32BeginTs = i32BeginTs;
        this.i32EndTs = i32EndTs;
        this.i32FlashTime = i32FlashTime;
        this.i32AdID = i32AdID;
        this.mapExtend = mapExtend;
        this.i32Frequency = i32Frequency;
        this.i32TimeNoSkip = i32TimeNoSkip;
        this.i32PicOrVideo = i32PicOrVideo;
        this.mapSplashPic = mapSplashPic;
    }

    public TVPlayIntervalAdMaterial(String strSplashPic, String strJumpSchema, int i32BeginTs, int i32EndTs, int i32FlashTime, int i32AdID, Map<String, String> mapExtend, int i32Frequency, int i32TimeNoSkip, int i32PicOrVideo, Map<String, String> mapSplashPic, String strVideoUrl) {
        this.vctJumpPicList = null;
        this.mapSplashPicHeight = null;
        this.strTitle = "";
        this.strSubTitle = "";
        this.strSplashPic = strSplashPic;
        this.strJumpSchema = strJumpSchema;
        this.i32BeginTs = i32BeginTs;
        this.i32EndTs = i32EndTs;
        this.i32FlashTime = i32FlashTime;
        this.i32AdID = i32AdID;
        this.mapExtend = mapExtend;
        this.i32Frequency = i32Frequency;
        this.i32TimeNoSkip = i32TimeNoSkip;
        this.i32PicOrVideo = i32PicOrVideo;
        this.mapSplashPic = mapSplashPic;
        this.strVideoUrl = strVideoUrl;
    }

    /**
     * The list argument is stored by reference, so the caller and this object share one ArrayList.
     */
    public TVPlayIntervalAdMaterial(String strSplashPic, String strJumpSchema, int i32BeginTs, int i32EndTs, int i32FlashTime, int i32AdID, Map<String, String> mapExtend, int i32Frequency, int i32TimeNoSkip, int i32PicOrVideo, Map<String, String> mapSplashPic, String strVideoUrl, ArrayList<String> vctJumpPicList) {
        this.mapSplashPicHeight = null;
        this.strTitle = "";
        this.strSubTitle = "";
        this.strSplashPic = strSplashPic;
        this.strJumpSchema = strJumpSchema;
        this.i32BeginTs = i32BeginTs;
        this.i32EndTs = i32EndTs;
        this.i32FlashTime = i32FlashTime;
        this.i32AdID = i32AdID;
        this.mapExtend = mapExtend;
        this.i32Frequency = i32Frequency;
        this.i32TimeNoSkip = i32TimeNoSkip;
        this.i32PicOrVideo = i32PicOrVideo;
        this.mapSplashPic = mapSplashPic;
        this.strVideoUrl = strVideoUrl;
        this.vctJumpPicList = vctJumpPicList;
    }

    /**
     * Takes all four collections; only strTitle and strSubTitle fall back to empty strings.
     */
    public TVPlayIntervalAdMaterial(String strSplashPic, String strJumpSchema, int i32BeginTs, int i32EndTs, int i32FlashTime, int i32AdID, Map<String, String> mapExtend, int i32Frequency, int i32TimeNoSkip, int i32PicOrVideo, Map<String, String> mapSplashPic, String strVideoUrl, ArrayList<String> vctJumpPicList, Map<String, String> mapSplashPicHeight) {
        this.strTitle = "";
        this.strSubTitle = "";
        this.strSplashPic = strSplashPic;
        this.strJumpSchema = strJumpSchema;
        this.i32BeginTs = i32BeginTs;
        this.i32EndTs = i32EndTs;
        this.i32FlashTime = i32FlashTime;
        this.i32AdID = i32AdID;
        this.mapExtend = mapExtend;
        this.i32Frequency = i32Frequency;
        this.i32TimeNoSkip = i32TimeNoSkip;
        this.i32PicOrVideo = i32PicOrVideo;
        this.mapSplashPic = mapSplashPic;
        this.strVideoUrl = strVideoUrl;
        this.vctJumpPicList = vctJumpPicList;
        this.mapSplashPicHeight = mapSplashPicHeight;
    }

    public TVPlayIntervalAdMaterial(String strSplashPic, String strJumpSchema, int i32BeginTs, int i32EndTs, int i32FlashTime, int i32AdID, Map<String, String> mapExtend, int i32Frequency, int i32TimeNoSkip, int i32PicOrVideo, Map<String, String> mapSplashPic, String strVideoUrl, ArrayList<String> vctJumpPicList, Map<String, String> mapSplashPicHeight, String strTitle) {
        this.strSubTitle = "";
        this.strSplashPic = strSplashPic;
        this.strJumpSchema = strJumpSchema;
        this.i32BeginTs = i32BeginTs;
        this.i32EndTs = i32EndTs;
        this.i32FlashTime = i32FlashTime;
        this.i32AdID = i32AdID;
        this.mapExtend = mapExtend;
        this.i32Frequency = i32Frequency;
        this.i32TimeNoSkip = i32TimeNoSkip;
        this.i32PicOrVideo = i32PicOrVideo;
        this.mapSplashPic = mapSplashPic;
        this.strVideoUrl = strVideoUrl;
        this.vctJumpPicList = vctJumpPicList;
        this.mapSplashPicHeight = mapSplashPicHeight;
        this.strTitle = strTitle;
    }

    /**
     * Sets all sixteen fields from its arguments and sets no default first, so any null argument
     * stays null.
     */
    public TVPlayIntervalAdMaterial(String strSplashPic, String strJumpSchema, int i32BeginTs, int i32EndTs, int i32FlashTime, int i32AdID, Map<String, String> mapExtend, int i32Frequency, int i32TimeNoSkip, int i32PicOrVideo, Map<String, String> mapSplashPic, String strVideoUrl, ArrayList<String> vctJumpPicList, Map<String, String> mapSplashPicHeight, String strTitle, String strSubTitle) {
        this.strSplashPic = strSplashPic;
        this.strJumpSchema = strJumpSchema;
        this.i32BeginTs = i32BeginTs;
        this.i32EndTs = i32EndTs;
        this.i32FlashTime = i32FlashTime;
        this.i32AdID = i32AdID;
        this.mapExtend = mapExtend;
        this.i32Frequency = i32Frequency;
        this.i32TimeNoSkip = i32TimeNoSkip;
        this.i32PicOrVideo = i32PicOrVideo;
        this.mapSplashPic = mapSplashPic;
        this.strVideoUrl = strVideoUrl;
        this.vctJumpPicList = vctJumpPicList;
        this.mapSplashPicHeight = mapSplashPicHeight;
        this.strTitle = strTitle;
        this.strSubTitle = strSubTitle;
    }

    /**
     * Assigns all sixteen fields in number order from 0 to 15, one call each, using the same
     * numbers as writeTo; renumbering a field in one method but not the other would pair values
     * with the wrong fields. Every call also passes false as its last argument.
     */
    @Override
    public void readFrom(c_2 _is) {
        // The string fields (numbers 0, 1, 11, 14 and 15) are read through y, which gets only the
        // number and the false flag and never the field's current value.
        this.strSplashPic = _is.y(0, false);
        this.strJumpSchema = _is.y(1, false);
        // Each int read through e passes the field's current value as its first argument, for
        // example the constructor default 0, ahead of the number 2.
        this.i32BeginTs = _is.e(this.i32BeginTs, 2, false);
        this.i32EndTs = _is.e(this.i32EndTs, 3, false);
        this.i32FlashTime = _is.e(this.i32FlashTime, 4, false);
        this.i32AdID = _is.e(this.i32AdID, 5, false);
        // The cast is unchecked: if the returned object is not a Map, a ClassCastException is
        // thrown when the value is used as one.
        this.mapExtend = (Map<String, String>) _is.h(TVPlayIntervalAdMaterial.cache_mapExtend, 6, false);
        this.i32Frequency = _is.e(this.i32Frequency, 7, false);
        this.i32TimeNoSkip = _is.e(this.i32TimeNoSkip, 8, false);
        this.i32PicOrVideo = _is.e(this.i32PicOrVideo, 9, false);
        // Uses the shared cache_mapSplashPic, never this instance's own mapSplashPic, as the
        // argument for number 10.
        this.mapSplashPic = (Map<String, String> )
                _is.h(TVPlayIntervalAdMaterial.cache_mapSplashPic, 10, false);
        this.strVideoUrl = _is.y(11, false);
        // The list for number 12 is cast to ArrayList, so a returned List of another type fails
        // the cast here at run time.
        this.vctJumpPicList = (ArrayList<String>)
                _is.h(TVPlayIntervalAdMaterial.cache_vctJumpPicList, 12, false);
        this.mapSplashPicHeight = (Map<String, String> )
                _is.h(TVPlayIntervalAdMaterial.cache_mapSplashPicHeight, 13, false);
        // strTitle and strSubTitle are read last, matching their place at the end of writeTo.
        this.strTitle = _is.y(14, false);
        this.strSubTitle = _is.y(15, false);
    }

    /**
     * Goes through the fields in the same order and with the same numbers as readFrom: strings
     * through m, ints through i, maps through o and the one list through n.
     */
    @Override
    public void writeTo(d_2 _os) {
        // A null reference field is skipped and nothing is passed for its number; an empty string
        // is not null, so it is passed on.
        if (this.strSplashPic != null) {
            _os.m(this.strSplashPic, 0);
        }
        if (this.strJumpSchema != null) {
            _os.m(this.strJumpSchema, 1);
        }
        // The int fields have no guard: all seven (numbers 2 to 5 and 7 to 9) are passed on every
        // call, even when 0.
        _os.i(this.i32BeginTs, 2);
        _os.i(this.i32EndTs, 3);
        _os.i(this.i32FlashTime, 4);
        _os.i(this.i32AdID, 5);
        // mapExtend is null by default, so objects built by the first seven constructors pass
        // nothing for number 6.
        if (this.mapExtend != null) {
            _os.o(this.mapExtend, 6);
        }
        _os.i(this.i32Frequency, 7);
        _os.i(this.i32TimeNoSkip, 8);
        _os.i(this.i32PicOrVideo, 9);
        if (this.mapSplashPic != null) {
            _os.o(this.mapSplashPic, 10);
        }
        if (this.strVideoUrl != null) {
            _os.m(this.strVideoUrl, 11);
        }
        // The only call that goes through n, since vctJumpPicList is the only list field.
        if (this.vctJumpPicList != null) {
            _os.n(this.vctJumpPicList, 12);
        }
        if (this.mapSplashPicHeight != null) {
            _os.o(this.mapSplashPicHeight, 13);
        }
        if (this.strTitle != null) {
            _os.m(this.strTitle, 14);
        }
        // The last guarded step; strSubTitle, number 15, is passed on only when not null, like the
        // other strings.
        if (this.strSubTitle != null)
            _os.m(this.strSubTitle, 15);
    }
}
