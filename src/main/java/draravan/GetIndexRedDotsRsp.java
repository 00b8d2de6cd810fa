/*
 * Carries the red-dot index response as a JCE struct of thirteen data fields on tags 0 to 12:
 * red-dot maps, tip and mail structs, two Lua script lists, description strings and two long
 * timestamps. Constructors fill a leading run of fields in tag order and give the rest defaults.
 * writeTo emits the fields by ascending tag, always writing tags 0, 8 and 12 and skipping any
 * other field that is null. readFrom assigns them back from the same tags, giving each map, list
 * and nested-struct read a static cache_ sample built at class load; only the tag-0 read passes
 * the flag true.
 */
package draravan;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

import valmevex.LuaScriptsInfo;

public class GetIndexRedDotsRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * This field is on tag 0. It is the only field readFrom reads with the flag true, and the only
     * reference field that writeTo emits without a null check.
     */
    public Map<Integer, Long> mapRedDots;
    /**
     * This nested TipsInfo is on tag 1. It is null unless a constructor with two or more arguments
     * sets it, and while it is null writeTo leaves tag 1 out.
     */
    public TipsInfo tipsInfo;
    public String strSysDesc;
    /**
     * Tags 3 and 4 hold two separate lists of the same element type, and each has its own sample
     * list for reading.
     */
    public ArrayList<LuaScriptsInfo> vecScripts;
    public ArrayList<LuaScriptsInfo> vecExpireScripts;
    public String strGiftDesc;
    public String strNickName;
    /**
     * This nested MailDesc is on tag 7. It is set only by constructors with eight or more
     * arguments, and it is omitted from writeTo while null.
     */
    public MailDesc stMailDesc;
    /**
     * Tags 8 and 12 are the two long fields. Both default to 0L and are written on every writeTo,
     * whatever their value.
     */
    public long uGiftTimeStamp;
    /**
     * Tags 9 and 11 share the value type ArrayList<ExtendInfo>, while tag 10 has the same
     * Integer-to-Long shape as tag 0.
     */
    public Map<Integer, ArrayList<ExtendInfo>> mapRedDot2ExtendInfo;
    public Map<Integer, Long> mapExtraRedDots;
    public Map<Integer, ArrayList<ExtendInfo>> mapExtraType2ExtendInfo;
    public long uVisitorTimeStamp;

    /**
     * In the default state the strings are empty rather than null, so writeTo still emits tags 2,
     * 5 and 6. Maps, lists and nested structs start as null and are skipped, except mapRedDots at
     * tag 0, which is written with no check.
     */
    public GetIndexRedDotsRsp() {
        this.mapRedDots = null;
        this.tipsInfo = null;
        this.strSysDesc = "";
        this.vecScripts = null;
        this.vecExpireScripts = null;
        this.strGiftDesc = "";
        this.strNickName = "";
        this.stMailDesc = null;
        this.uGiftTimeStamp = 0L;
        this.mapRedDot2ExtendInfo = null;
        this.mapExtraRedDots = null;
        this.mapExtraType2ExtendInfo = null;
        this.uVisitorTimeStamp = 0L;
    }

    /**
     * Each overload adds the next field in tag order and defaults the rest exactly as the
     * no-argument constructor does. Arguments are stored by reference, so a passed-in map or list
     * stays shared with the caller.
     */
    public GetIndexRedDotsRsp(Map<Integer, Long> mapRedDots) {
        this.mapRedDots = mapRedDots;
        this.tipsInfo = null;
        this.strSysDesc = "";
        this.vecScripts = null;
        this.vecExpireScripts = null;
        this.strGiftDesc = "";
        this.strNickName = "";
        this.stMailDesc = null;
        this.uGiftTimeStamp = 0L;
        this.mapRedDot2ExtendInfo = null;
        this.mapExtraRedDots = null;
        this.mapExtraType2ExtendInfo = null;
        this.uVisitorTimeStamp = 0L;
    }

    public GetIndexRedDotsRsp(Map<Integer, Long> mapRedDots,
                              TipsInfo tipsInfo) {
        this.mapRedDots = mapRedDots;
        this.tipsInfo = tipsInfo;
        this.strSysDesc = "";
        this.vecScripts = null;
        this.vecExpireScripts = null;
        this.strGiftDesc = "";
        this.strNickName = "";
        this.stMailDesc = null;
        this.uGiftTimeStamp = 0L;
        this.mapRedDot2ExtendInfo = null;
        this.mapExtraRedDots = null;
        this.mapExtraType2ExtendInfo = null;
        this.uVisitorTimeStamp = 0L;
    }

    /**
     * A null strSysDesc is kept as given instead of being replaced by the empty default. writeTo
     * then leaves tag 2 out rather than writing an empty string.
     */
    public GetIndexRedDotsRsp(Map<Integer, Long> mapRedDots,
                              TipsInfo tipsInfo,
                              String strSysDesc) {
        this.mapRedDots = mapRedDots;
        this.tipsInfo = tipsInfo;
        this.strSysDesc = strSysDesc;
        this.vecScripts = null;
        this.vecExpireScripts = null;
        this.strGiftDesc = "";
        this.strNickName = "";
        this.stMailDesc = null;
        this.uGiftTimeStamp = 0L;
        this.mapRedDot2ExtendInfo = null;
        this.mapExtraRedDots = null;
        this.mapExtraType2ExtendInfo = null;
        this.uVisitorTimeStamp = 0L;
    }

    /**
     * The script lists keep their defaults of null until this overload or a longer one, so shorter
     * overloads never produce tags 3 or 4 in writeTo.
     */
    public GetIndexRedDotsRsp(Map<Integer, Long> mapRedDots,
                              TipsInfo tipsInfo,
                              String strSysDesc,
                              ArrayList<LuaScriptsInfo> vecScripts) {
        this.mapRedDots = mapRedDots;
        this.tipsInfo = tipsInfo;
        this.strSysDesc = strSysDesc;
        this.vecScripts = vecScripts;
        this.vecExpireScripts = null;
        this.strGiftDesc = "";
        this.strNickName = "";
        this.stMailDesc = null;
        this.uGiftTimeStamp = 0L;
        this.mapRedDot2ExtendInfo = null;
        this.mapExtraRedDots = null;
        this.mapExtraType2ExtendInfo = null;
        this.uVisitorTimeStamp = 0L;
    }

    public GetIndexRedDotsRsp(Map<Integer, Long> mapRedDots,
                              TipsInfo tipsInfo,
                              String strSysDesc,
                              ArrayList<LuaScriptsInfo> vecScripts,
                              ArrayList<LuaScriptsInfo> vecExpireScripts) {
        this.mapRedDots = mapRedDots;
        this.tipsInfo = tipsInfo;
        this.strSysDesc = strSysDesc;
        this.vecScripts = vecScripts;
        this.vecExpireScripts = vecExpireScripts;
        this.strGiftDesc = "";
        this.strNickName = "";
        this.stMailDesc = null;
        this.uGiftTimeStamp = 0L;
        this.mapRedDot2ExtendInfo = null;
        this.mapExtraRedDots = null;
        this.mapExtraType2ExtendInfo = null;
        this.uVisitorTimeStamp = 0L;
    }

    public GetIndexRedDotsRsp(Map<Integer, Long> mapRedDots,
                              TipsInfo tipsInfo,
                              String strSysDesc,
                              ArrayList<LuaScriptsInfo> vecScripts,
                              ArrayList<LuaScriptsInfo> vecExpireScripts,
                              String strGiftDesc) {
        this.mapRedDots = mapRedDots;
        this.tipsInfo = tipsInfo;
        this.strSysDesc = strSysDesc;
        this.vecScripts = vecScripts;
        this.vecExpireScripts = vecExpireScripts;
        this.strGiftDesc = strGiftDesc;
        this.strNickName = "";
        this.stMailDesc = null;
        this.uGiftTimeStamp = 0L;
        this.mapRedDot2ExtendInfo = null;
        this.mapExtraRedDots = null;
        this.mapExtraType2ExtendInfo = null;
        this.uVisitorTimeStamp = 0L;
    }

    public GetIndexRedDotsRsp(Map<Integer, Long> mapRedDots,
                              TipsInfo tipsInfo,
                              String strSysDesc,
                              ArrayList<LuaScriptsInfo> vecScripts,
                              ArrayList<LuaScriptsInfo> vecExpireScripts,
                              String strGiftDesc,
                              String strNickName) {
        this.mapRedDots = mapRedDots;
        this.tipsInfo = tipsInfo;
        this.strSysDesc = strSysDesc;
        this.vecScripts = vecScripts;
        this.vecExpireScripts = vecExpireScripts;
        this.strGiftDesc = strGiftDesc;
        this.strNickName = strNickName;
        this.stMailDesc = null;
        this.uGiftTimeStamp = 0L;
        this.mapRedDot2ExtendInfo = null;
        this.mapExtraRedDots = null;
        this.mapExtraType2ExtendInfo = null;
        this.uVisitorTimeStamp = 0L;
    }

    public GetIndexRedDotsRsp(Map<Integer, Long> mapRedDots,
                              TipsInfo tipsInfo,
                              String strSysDesc,
                              ArrayList<LuaScriptsInfo> vecScripts,
                              ArrayList<LuaScriptsInfo> vecExpireScripts,
                              String strGiftDesc,
                              String strNickName,
                              MailDesc stMailDesc) {
        this.mapRedDots = mapRedDots;
        this.tipsInfo = tipsInfo;
        this.strSysDesc = strSysDesc;
        this.vecScripts = vecScripts;
        this.vecExpireScripts = vecExpireScripts;
        this.strGiftDesc = strGiftDesc;
        this.strNickName = strNickName;
        this.stMailDesc = stMailDesc;
        this.uGiftTimeStamp = 0L;
        this.mapRedDot2ExtendInfo = null;
        this.mapExtraRedDots = null;
        this.mapExtraType2ExtendInfo = null;
        this.uVisitorTimeStamp = 0L;
    }

    /**
     * From this overload on, uGiftTimeStamp comes from the caller. With fewer arguments it stays
     * 0L but is still written at tag 8.
     */
    public GetIndexRedDotsRsp(Map<Integer, Long> mapRedDots,
                              TipsInfo tipsInfo,
                              String strSysDesc,
                              ArrayList<LuaScriptsInfo> vecScripts,
                              ArrayList<LuaScriptsInfo> vecExpireScripts,
                              String strGiftDesc,
                              String strNickName,
                              MailDesc stMailDesc,
                              long uGiftTimeStamp) {
        this.mapRedDots = mapRedDots;
        this.tipsInfo = tipsInfo;
        this.strSysDesc = strSysDesc;
        this.vecScripts = vecScripts;
        this.vecExpireScripts = vecExpireScripts;
        this.strGiftDesc = strGiftDesc;
        this.strNickName = strNickName;
        this.stMailDesc = stMailDesc;
        this.uGiftTimeStamp = uGiftTimeStamp;
        this.mapRedDot2ExtendInfo = null;
        this.mapExtraRedDots = null;
        this.mapExtraType2ExtendInfo = null;
        this.uVisitorTimeStamp = 0L;
    }

    public GetIndexRedDotsRsp(Map<Integer, Long> mapRedDots,
                              TipsInfo tipsInfo,
                              String strSysDesc,
                              ArrayList<LuaScriptsInfo> vecScripts,
                              ArrayList<LuaScriptsInfo> vecExpireScripts,
                              String strGiftDesc,
                              String strNickName,
                              MailDesc stMailDesc,
                              long uGiftTimeStamp,
                              Map<Integer, ArrayList<ExtendInfo>> mapRedDot2ExtendInfo) {
        this.mapRedDots = mapRedDots;
        this.tipsInfo = tipsInfo;
        this.strSysDesc = strSysDesc;
        this.vecScripts = vecScripts;
        this.vecExpireScripts = vecExpireScripts;
        this.strGiftDesc = strGiftDesc;
        this.strNickName = strNickName;
        this.stMailDesc = stMailDesc;
        this.uGiftTimeStamp = uGiftTimeStamp;
        this.mapRedDot2ExtendInfo = mapRedDot2ExtendInfo;
        this.mapExtraRedDots = null;
        this.mapExtraType2ExtendInfo = null;
        this.uVisitorTimeStamp = 0L;
    }

    public GetIndexRedDotsRsp(Map<Integer, Long> mapRedDots,
                              TipsInfo tipsInfo,
                              String strSysDesc,
                              ArrayList<LuaScriptsInfo> vecScripts,
                              ArrayList<LuaScriptsInfo> vecExpireScripts,
                              String strGiftDesc,
                              String strNickName,
                              MailDesc stMailDesc,
                              long uGiftTimeStamp,
                              Map<Integer, ArrayList<ExtendInfo>> mapRedDot2ExtendInfo,
                              Map<Integer, Long> mapExtraRedDots) {
        this.mapRedDots = mapRedDots;
        this.tipsInfo = tipsInfo;
        this.strSysDesc = strSysDesc;
        this.vecScripts = vecScripts;
        this.vecExpireScripts = vecExpireScripts;
        this.strGiftDesc = strGiftDesc;
        this.strNickName = strNickName;
        this.stMailDesc = stMailDesc;
        this.uGiftTimeStamp = uGiftTimeStamp;
        this.mapRedDot2ExtendInfo = mapRedDot2ExtendInfo;
        this.mapExtraRedDots = mapExtraRedDots;
        this.mapExtraType2ExtendInfo = null;
        this.uVisitorTimeStamp = 0L;
    }

    public GetIndexRedDotsRsp(Map<Integer, Long> mapRedDots,
                              TipsInfo tipsInfo,
                              String strSysDesc,
                              ArrayList<LuaScriptsInfo> vecScripts,
                              ArrayList<LuaScriptsInfo> vecExpireScripts,
                              String strGiftDesc,
                              String strNickName,
                              MailDesc stMailDesc,
                              long uGiftTimeStamp,
                              Map<Integer, ArrayList<ExtendInfo>> mapRedDot2ExtendInfo,
                              Map<Integer, Long> mapExtraRedDots,
                              Map<Integer, ArrayList<ExtendInfo>> mapExtraType2ExtendInfo) {
        this.mapRedDots = mapRedDots;
        this.tipsInfo = tipsInfo;
        this.strSysDesc = strSysDesc;
        this.vecScripts = vecScripts;
        this.vecExpireScripts = vecExpireScripts;
        this.strGiftDesc = strGiftDesc;
        this.strNickName = strNickName;
        this.stMailDesc = stMailDesc;
        this.uGiftTimeStamp = uGiftTimeStamp;
        this.mapRedDot2ExtendInfo = mapRedDot2ExtendInfo;
        this.mapExtraRedDots = mapExtraRedDots;
        this.mapExtraType2ExtendInfo = mapExtraType2ExtendInfo;
        this.uVisitorTimeStamp = 0L;
    }

    /**
     * The full overload sets all thirteen fields. Passing 0 for uVisitorTimeStamp gives the same
     * field values as the twelve-argument overload with the same leading arguments, since that
     * overload also leaves the field at 0L.
     */
    public GetIndexRedDotsRsp(Map<Integer, Long> mapRedDots,
                              TipsInfo tipsInfo,
                              String strSysDesc,
                              ArrayList<LuaScriptsInfo> vecScripts,
                              ArrayList<LuaScriptsInfo> vecExpireScripts,
                              String strGiftDesc,
                              String strNickName,
                              MailDesc stMailDesc,
                              long uGiftTimeStamp,
                              Map<Integer, ArrayList<ExtendInfo>> mapRedDot2ExtendInfo,
                              Map<Integer, Long> mapExtraRedDots,
                              Map<Integer, ArrayList<ExtendInfo>> mapExtraType2ExtendInfo,
                              long uVisitorTimeStamp) {
        this.mapRedDots = mapRedDots;
        this.tipsInfo = tipsInfo;
        this.strSysDesc = strSysDesc;
        this.vecScripts = vecScripts;
        this.vecExpireScripts = vecExpireScripts;
        this.strGiftDesc = strGiftDesc;
        this.strNickName = strNickName;
        this.stMailDesc = stMailDesc;
        this.uGiftTimeStamp = uGiftTimeStamp;
        this.mapRedDot2ExtendInfo = mapRedDot2ExtendInfo;
        this.mapExtraRedDots = mapExtraRedDots;
        this.mapExtraType2ExtendInfo = mapExtraType2ExtendInfo;
        this.uVisitorTimeStamp = uVisitorTimeStamp;
    }

    /**
     * Reads tags 0 to 12 in the order writeTo writes them. Map, list and struct tags receive their
     * cache_ sample, string tags 2, 5 and 6 receive only a tag and flag, and long tags 8 and 12
     * also receive the current field value.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        // This is the only read here whose last argument is true. Its result is cast to the
        // field's map type, as are the other collection reads.
        this.mapRedDots = (Map<Integer, Long>) jceInputStream.h(cache_mapRedDots, 0, true);
        // The nested-struct reads at tags 1 and 7 take the TipsInfo and MailDesc samples and cast
        // the result back to those types.
        this.tipsInfo = (TipsInfo) jceInputStream.g(cache_tipsInfo, 1, false);
        this.strSysDesc = jceInputStream.y(2, false);
        this.vecScripts = (ArrayList<LuaScriptsInfo>) jceInputStream.h(cache_vecScripts, 3, false);
        this.vecExpireScripts = (ArrayList<LuaScriptsInfo>) jceInputStream.h(cache_vecExpireScripts, 4, false);
        this.strGiftDesc = jceInputStream.y(5, false);
        this.strNickName = jceInputStream.y(6, false);
        this.stMailDesc = (MailDesc) jceInputStream.g(cache_stMailDesc, 7, false);
        this.uGiftTimeStamp = jceInputStream.f(this.uGiftTimeStamp, 8, false);
        // Tags 9 and 11 read into the same declared type but use separate sample maps, so changing
        // one sample does not affect the other tag.
        this.mapRedDot2ExtendInfo = (Map<Integer, ArrayList<ExtendInfo>>) jceInputStream.h(cache_mapRedDot2ExtendInfo, 9, false);
        this.mapExtraRedDots = (Map<Integer, Long>) jceInputStream.h(cache_mapExtraRedDots, 10, false);
        this.mapExtraType2ExtendInfo = (Map<Integer, ArrayList<ExtendInfo>>) jceInputStream.h(cache_mapExtraType2ExtendInfo, 11, false);
        this.uVisitorTimeStamp = jceInputStream.f(this.uVisitorTimeStamp, 12, false);
    }

    /**
     * Writes in ascending tag order, matching readFrom. A null reference field at tags 1 to 11 is
     * left out entirely, so no tag is emitted for it.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        // There is no null guard here, unlike every reference field at tags 1 to 11.
        jceOutputStream.o(this.mapRedDots, 0);
        if (null != this.tipsInfo) {
            jceOutputStream.k(this.tipsInfo, 1);
        }
        if (null != this.strSysDesc) {
            jceOutputStream.m(this.strSysDesc, 2);
        }
        // Each list is passed whole, including when it is empty. Only null causes the tag to be
        // skipped.
        if (null != this.vecScripts) {
            jceOutputStream.n(this.vecScripts, 3);
        }
        if (null != this.vecExpireScripts) {
            jceOutputStream.n(this.vecExpireScripts, 4);
        }
        if (null != this.strGiftDesc) {
            jceOutputStream.m(this.strGiftDesc, 5);
        }
        if (null != this.strNickName) {
            jceOutputStream.m(this.strNickName, 6);
        }
        if (null != this.stMailDesc) {
            jceOutputStream.k(this.stMailDesc, 7);
        }
        // The long at tag 8 is written every time, even when it is 0, just like tag 12 at the end.
        jceOutputStream.j(this.uGiftTimeStamp, 8);
        if (null != this.mapRedDot2ExtendInfo) {
            jceOutputStream.o(this.mapRedDot2ExtendInfo, 9);
        }
        if (null != this.mapExtraRedDots) {
            jceOutputStream.o(this.mapExtraRedDots, 10);
        }
        if (null != this.mapExtraType2ExtendInfo) {
            jceOutputStream.o(this.mapExtraType2ExtendInfo, 11);
        }
        jceOutputStream.j(this.uVisitorTimeStamp, 12);

    }

    /**
     * This is the sample map for the tag-0 read, created at its declaration. Static initializers
     * run in source order, so it already exists when the first static block below adds its single
     * 0 -> 0L entry.
     */
    public static Map<Integer, Long> cache_mapRedDots = new HashMap<>();
    /**
     * The remaining samples have no initializer and are each assigned in their own static block.
     * All of them are completed at class load, before any instance can call readFrom.
     */
    public static TipsInfo cache_tipsInfo;
    public static ArrayList<LuaScriptsInfo> cache_vecScripts;
    public static ArrayList<LuaScriptsInfo> cache_vecExpireScripts;
    /**
     * Each cache_ field is public, static and shared by every instance, so changing its contents
     * affects all later reads of its tag.
     */
    public static MailDesc cache_stMailDesc;
    public static Map<Integer, ArrayList<ExtendInfo>> cache_mapRedDot2ExtendInfo;
    public static Map<Integer, Long> cache_mapExtraRedDots;
    public static Map<Integer, ArrayList<ExtendInfo>> cache_mapExtraType2ExtendInfo;

    static {
        // 初始化
        Integer keyInner = 0;
        // The single entry gives the sample map one Integer key and one Long value, both zero.
        Long valueInner = 0L;
        cache_mapRedDots.put(keyInner, valueInner);
    }

    static {
        // 初始化
        cache_tipsInfo = new TipsInfo();
    }

    static {
        // 初始化
        cache_vecScripts = new ArrayList<>();
        // Each script-list sample holds one default LuaScriptsInfo. Tags 3 and 4 get distinct list
        // objects, not one shared list.
        LuaScriptsInfo tmp = new LuaScriptsInfo();
        cache_vecScripts.add(tmp);
    }

    static {
        // 初始化
        cache_vecExpireScripts = new ArrayList<>();
        LuaScriptsInfo tmp = new LuaScriptsInfo();
        cache_vecExpireScripts.add(tmp);
    }

    static {
        // 初始化
        cache_stMailDesc = new MailDesc();
    }

    static {
        // 初始化
        cache_mapRedDot2ExtendInfo = new HashMap<>();
        Integer keyInner = 0;
        // The sample for tag 9 maps key 0 to a list holding one default ExtendInfo. The tag-11
        // sample below is built the same way in its own HashMap.
        ArrayList<ExtendInfo> valueInner = new ArrayList<>();
        ExtendInfo tmpInMapValue = new ExtendInfo();
        valueInner.add(tmpInMapValue);
        cache_mapRedDot2ExtendInfo.put(keyInner, valueInner);
    }

    static {
        // 初始化
        cache_mapExtraRedDots = new HashMap<>();
        // The tag-10 sample mirrors the tag-0 map with one 0 -> 0L entry, but in a separate
        // HashMap.
        Integer keyInner = 0;
        Long valueInner = 0L;
        cache_mapExtraRedDots.put(keyInner, valueInner);
    }

    static {
        // 初始化
        cache_mapExtraType2ExtendInfo = new HashMap<>();
        Integer keyInner = 0;
        ArrayList<ExtendInfo> valueInner = new ArrayList<>();
        // This ExtendInfo is a separate object from the one in the tag-9 sample, so the two map
        // samples share no elements.
        ExtendInfo tmpInMapValue = new ExtendInfo();
        valueInner.add(tmpInMapValue);
        cache_mapExtraType2ExtendInfo.put(keyInner, valueInner);
    }
}
