/*
 * Holds one record of sixteen tagged fields, numbered 0 to 15, as a JceStruct, with constructors
 * that fill a leading run of those fields. writeTo emits the fields in tag order through the d_2
 * it is given, and readFrom assigns them back from a c_2 by the same tag numbers, so a field's tag
 * must match in both methods. Numeric fields are always written, while the strings, the map and
 * the two lists are written only when non-null. The static cache_ collections are built once in
 * the class initializer and handed to c_2.h when the map and list fields are read.
 */
package fentetro;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

/**
 * Instances are mutable and unsynchronized: every field is public, and readFrom overwrites the
 * fields in place.
 */
public class DbActInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * These statics are shared by all instances and passed to the reader in readFrom, so changing
     * their contents at run time affects every later read.
     */
    public static Map<String, String> cache_mapLang2Name;
    public static int cache_eRoomType;
    public static ArrayList<DbLevelConfig> cache_vctLevelConfigs;
    public static ArrayList<Long> cache_vctPersonalUids;
    public long uActId = 0;
    public long uAreaId = 0;
    public long uGiftId = 0;
    public String strGiftIcon = "";
    public long uTargetNum = 0;
    public long uBeginTime = 0;
    public long uEndTime = 0;
    /**
     * The string fields start as empty strings, but the three collection fields start as null, so
     * a freshly built object omits tags 7, 12 and 14 when written.
     */
    public Map<String, String> mapLang2Name = null;
    public String strFaceUrl = "";
    public int eRoomType = 0;
    public String strFloatingPhotoUrl = "";
    public String strOpenAnimaFramesUrl = "";
    public ArrayList<DbLevelConfig> vctLevelConfigs = null;
    public long uUsePersonalAct = 0;
    public ArrayList<Long> vctPersonalUids = null;
    public String strFloatingVideoUrl = "";

    /**
     * Leaves every field at its initializer; a later readFrom call then assigns each of them.
     */
    public DbActInfo() {
    }

    /**
     * The constructors form a chain in which each one adds the next field in tag order; fields
     * after the last argument keep their initial values.
     */
    public DbActInfo(long uActId) {
        this.uActId = uActId;
    }

    public DbActInfo(long uActId, long uAreaId) {
        this.uActId = uActId;
        this.uAreaId = uAreaId;
    }

    public DbActInfo(long uActId, long uAreaId, long uGiftId) {
        this.uActId = uActId;
        this.uAreaId = uAreaId;
        this.uGiftId = uGiftId;
    }

    public DbActInfo(long uActId, long uAreaId, long uGiftId, String strGiftIcon) {
        this.uActId = uActId;
        this.uAreaId = uAreaId;
        this.uGiftId = uGiftId;
        this.strGiftIcon = strGiftIcon;
    }

    public DbActInfo(long uActId, long uAreaId, long uGiftId, String strGiftIcon, long uTargetNum) {
        this.uActId = uActId;
        this.uAreaId = uAreaId;
        this.uGiftId = uGiftId;
        this.strGiftIcon = strGiftIcon;
        this.uTargetNum = uTargetNum;
    }

    public DbActInfo(long uActId, long uAreaId, long uGiftId, String strGiftIcon, long uTargetNum, long uBeginTime) {
        this.uActId = uActId;
        this.uAreaId = uAreaId;
        this.uGiftId = uGiftId;
        this.strGiftIcon = strGiftIcon;
        this.uTargetNum = uTargetNum;
        this.uBeginTime = uBeginTime;
    }

    public DbActInfo(long uActId, long uAreaId, long uGiftId, String strGiftIcon, long uTargetNum, long uBeginTime, long uEndTime) {
        this.uActId = uActId;
        this.uAreaId = uAreaId;
        this.uGiftId = uGiftId;
        this.strGiftIcon = strGiftIcon;
        this.uTargetNum = uTargetNum;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
    }

    /**
     * The map reference is stored as given, so changes made later through the caller's map show up
     * here and in what writeTo emits.
     */
    public DbActInfo(long uActId, long uAreaId, long uGiftId, String strGiftIcon, long uTargetNum, long uBeginTime, long uEndTime, Map<String, String> mapLang2Name) {
        this.uActId = uActId;
        this.uAreaId = uAreaId;
        this.uGiftId = uGiftId;
        this.strGiftIcon = strGiftIcon;
        this.uTargetNum = uTargetNum;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.mapLang2Name = mapLang2Name;
    }

    public DbActInfo(long uActId, long uAreaId, long uGiftId, String strGiftIcon, long uTargetNum, long uBeginTime, long uEndTime, Map<String, String> mapLang2Name, String strFaceUrl) {
        this.uActId = uActId;
        this.uAreaId = uAreaId;
        this.uGiftId = uGiftId;
        this.strGiftIcon = strGiftIcon;
        this.uTargetNum = uTargetNum;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.mapLang2Name = mapLang2Name;
        this.strFaceUrl = strFaceUrl;
    }

    public DbActInfo(long uActId, long uAreaId, long uGiftId, String strGiftIcon, long uTargetNum, long uBeginTime, long uEndTime, Map<String, String> mapLang2Name, String strFaceUrl, int eRoomType) {
        this.uActId = uActId;
        this.uAreaId = uAreaId;
        this.uGiftId = uGiftId;
        this.strGiftIcon = strGiftIcon;
        this.uTargetNum = uTargetNum;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.mapLang2Name = mapLang2Name;
        this.strFaceUrl = strFaceUrl;
        this.eRoomType = eRoomType;
    }

    public DbActInfo(long uActId, long uAreaId, long uGiftId, String strGiftIcon, long uTargetNum, long uBeginTime, long uEndTime, Map<String, String> mapLang2Name, String strFaceUrl, int eRoomType, String strFloatingPhotoUrl) {
        this.uActId = uActId;
        this.uAreaId = uAreaId;
        this.uGiftId = uGiftId;
        this.strGiftIcon = strGiftIcon;
        this.uTargetNum = uTargetNum;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.mapLang2Name = mapLang2Name;
        this.strFaceUrl = strFaceUrl;
        this.eRoomType = eRoomType;
        this.strFloatingPhotoUrl = strFloatingPhotoUrl;
    }

    public DbActInfo(long uActId, long uAreaId, long uGiftId, String strGiftIcon, long uTargetNum, long uBeginTime, long uEndTime, Map<String, String> mapLang2Name, String strFaceUrl, int eRoomType, String strFloatingPhotoUrl, String strOpenAnimaFramesUrl) {
        this.uActId = uActId;
        this.uAreaId = uAreaId;
        this.uGiftId = uGiftId;
        this.strGiftIcon = strGiftIcon;
        this.uTargetNum = uTargetNum;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.mapLang2Name = mapLang2Name;
        this.strFaceUrl = strFaceUrl;
        this.eRoomType = eRoomType;
        this.strFloatingPhotoUrl = strFloatingPhotoUrl;
        this.strOpenAnimaFramesUrl = strOpenAnimaFramesUrl;
    }

    /**
     * The list is stored by reference, not copied, and passing null makes writeTo skip tag 12.
     */
    public DbActInfo(long uActId, long uAreaId, long uGiftId, String strGiftIcon, long uTargetNum, long uBeginTime, long uEndTime, Map<String, String> mapLang2Name, String strFaceUrl, int eRoomType, String strFloatingPhotoUrl, String strOpenAnimaFramesUrl, ArrayList<DbLevelConfig> vctLevelConfigs) {
        this.uActId = uActId;
        this.uAreaId = uAreaId;
        this.uGiftId = uGiftId;
        this.strGiftIcon = strGiftIcon;
        this.uTargetNum = uTargetNum;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.mapLang2Name = mapLang2Name;
        this.strFaceUrl = strFaceUrl;
        this.eRoomType = eRoomType;
        this.strFloatingPhotoUrl = strFloatingPhotoUrl;
        this.strOpenAnimaFramesUrl = strOpenAnimaFramesUrl;
        this.vctLevelConfigs = vctLevelConfigs;
    }

    public DbActInfo(long uActId, long uAreaId, long uGiftId, String strGiftIcon, long uTargetNum, long uBeginTime, long uEndTime, Map<String, String> mapLang2Name, String strFaceUrl, int eRoomType, String strFloatingPhotoUrl, String strOpenAnimaFramesUrl, ArrayList<DbLevelConfig> vctLevelConfigs, long uUsePersonalAct) {
        this.uActId = uActId;
        this.uAreaId = uAreaId;
        this.uGiftId = uGiftId;
        this.strGiftIcon = strGiftIcon;
        this.uTargetNum = uTargetNum;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.mapLang2Name = mapLang2Name;
        this.strFaceUrl = strFaceUrl;
        this.eRoomType = eRoomType;
        this.strFloatingPhotoUrl = strFloatingPhotoUrl;
        this.strOpenAnimaFramesUrl = strOpenAnimaFramesUrl;
        this.vctLevelConfigs = vctLevelConfigs;
        this.uUsePersonalAct = uUsePersonalAct;
    }

    public DbActInfo(long uActId, long uAreaId, long uGiftId, String strGiftIcon, long uTargetNum, long uBeginTime, long uEndTime, Map<String, String> mapLang2Name, String strFaceUrl, int eRoomType, String strFloatingPhotoUrl, String strOpenAnimaFramesUrl, ArrayList<DbLevelConfig> vctLevelConfigs, long uUsePersonalAct, ArrayList<Long> vctPersonalUids) {
        this.uActId = uActId;
        this.uAreaId = uAreaId;
        this.uGiftId = uGiftId;
        this.strGiftIcon = strGiftIcon;
        this.uTargetNum = uTargetNum;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.mapLang2Name = mapLang2Name;
        this.strFaceUrl = strFaceUrl;
        this.eRoomType = eRoomType;
        this.strFloatingPhotoUrl = strFloatingPhotoUrl;
        this.strOpenAnimaFramesUrl = strOpenAnimaFramesUrl;
        this.vctLevelConfigs = vctLevelConfigs;
        this.uUsePersonalAct = uUsePersonalAct;
        this.vctPersonalUids = vctPersonalUids;
    }

    /**
     * Sets all sixteen fields. A null string argument is kept as null, and writeTo then skips that
     * field's tag instead of writing an empty value.
     */
    public DbActInfo(long uActId, long uAreaId, long uGiftId, String strGiftIcon, long uTargetNum, long uBeginTime, long uEndTime, Map<String, String> mapLang2Name, String strFaceUrl, int eRoomType, String strFloatingPhotoUrl, String strOpenAnimaFramesUrl, ArrayList<DbLevelConfig> vctLevelConfigs, long uUsePersonalAct, ArrayList<Long> vctPersonalUids, String strFloatingVideoUrl) {
        this.uActId = uActId;
        this.uAreaId = uAreaId;
        this.uGiftId = uGiftId;
        this.strGiftIcon = strGiftIcon;
        this.uTargetNum = uTargetNum;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.mapLang2Name = mapLang2Name;
        this.strFaceUrl = strFaceUrl;
        this.eRoomType = eRoomType;
        this.strFloatingPhotoUrl = strFloatingPhotoUrl;
        this.strOpenAnimaFramesUrl = strOpenAnimaFramesUrl;
        this.vctLevelConfigs = vctLevelConfigs;
        this.uUsePersonalAct = uUsePersonalAct;
        this.vctPersonalUids = vctPersonalUids;
        this.strFloatingVideoUrl = strFloatingVideoUrl;
    }

    /**
     * Reads the fields in ascending tag order and passes false as the last argument of every call.
     * For numeric fields the current value is passed along with the tag, so on a reused object the
     * old values also reach c_2.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uActId = jceInputStream.f(this.uActId, 0, false);
        this.uAreaId = jceInputStream.f(this.uAreaId, 1, false);
        this.uGiftId = jceInputStream.f(this.uGiftId, 2, false);
        // String reads pass only the tag and the flag, with no current value, so the result of y
        // replaces the field outright.
        this.strGiftIcon = jceInputStream.y(3, false);
        this.uTargetNum = jceInputStream.f(this.uTargetNum, 4, false);
        this.uBeginTime = jceInputStream.f(this.uBeginTime, 5, false);
        this.uEndTime = jceInputStream.f(this.uEndTime, 6, false);
        // The cast is unchecked, so the map's key and value types depend on what c_2.h returns for
        // cache_mapLang2Name and are not verified here.
        this.mapLang2Name = (Map) jceInputStream.h(cache_mapLang2Name, 7, false);
        this.strFaceUrl = jceInputStream.y(8, false);
        // eRoomType is an int and goes through e, while the long fields go through f; writeTo
        // pairs them the same way with i and j.
        this.eRoomType = jceInputStream.e(this.eRoomType, 9, false);
        this.strFloatingPhotoUrl = jceInputStream.y(10, false);
        this.strOpenAnimaFramesUrl = jceInputStream.y(11, false);
        this.vctLevelConfigs = (ArrayList) jceInputStream.h(cache_vctLevelConfigs, 12, false);
        this.uUsePersonalAct = jceInputStream.f(this.uUsePersonalAct, 13, false);
        this.vctPersonalUids = (ArrayList) jceInputStream.h(cache_vctPersonalUids, 14, false);
        this.strFloatingVideoUrl = jceInputStream.y(15, false);
    }

    /**
     * Writes tags in ascending order. For example, new DbActInfo(5L) writes tags 0 to 6, 8 to 11,
     * 13 and 15, thirteen in all, because the map and both lists are still null.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uActId, 0);
        jceOutputStream.j(this.uAreaId, 1);
        jceOutputStream.j(this.uGiftId, 2);
        // A null string is left out rather than written, so a reader finds no tag 3 for it.
        if (this.strGiftIcon != null) {
            jceOutputStream.m(this.strGiftIcon, 3);
        }
        jceOutputStream.j(this.uTargetNum, 4);
        jceOutputStream.j(this.uBeginTime, 5);
        jceOutputStream.j(this.uEndTime, 6);
        if (this.mapLang2Name != null) {
            jceOutputStream.o(this.mapLang2Name, 7);
        }
        if (this.strFaceUrl != null) {
            jceOutputStream.m(this.strFaceUrl, 8);
        }
        // Needs no null check because the field is a primitive int.
        jceOutputStream.i(this.eRoomType, 9);
        if (this.strFloatingPhotoUrl != null) {
            jceOutputStream.m(this.strFloatingPhotoUrl, 10);
        }
        if (this.strOpenAnimaFramesUrl != null) {
            jceOutputStream.m(this.strOpenAnimaFramesUrl, 11);
        }
        // An empty list is non-null and is still written; only a null list is skipped.
        if (this.vctLevelConfigs != null) {
            jceOutputStream.n(this.vctLevelConfigs, 12);
        }
        // Written unconditionally like the other long fields, even when it is zero.
        jceOutputStream.j(this.uUsePersonalAct, 13);
        if (this.vctPersonalUids != null) {
            jceOutputStream.n(this.vctPersonalUids, 14);
        }
        if (this.strFloatingVideoUrl != null) {
            jceOutputStream.m(this.strFloatingVideoUrl, 15);
        }
    }

    static {
        // Each cache collection gets exactly one element here, before any instance can be read, so
        // the objects passed to h in readFrom are never empty.
        cache_mapLang2Name = new HashMap<>();
        cache_mapLang2Name.put("", "");
        cache_eRoomType = 0;
        cache_vctLevelConfigs = new ArrayList<>();
        cache_vctLevelConfigs.add(new DbLevelConfig());
        cache_vctPersonalUids = new ArrayList<>();
        cache_vctPersonalUids.add(Long.valueOf(0));
    }
}
