/*
 * Defines a request message as a JceStruct with sixteen numbered fields, tags 0 to 15, and moves
 * it to and from the stream types c_2 and d_2. The constructors form a chain of overloads whose
 * parameters follow tag order, so each one sets a leading run of fields and gives the rest fixed
 * defaults. readFrom and writeTo visit the same tags in the same ascending order, and readFrom
 * hands the static cache_ containers to the stream for the list and map tags. The static
 * initializer fills those containers once, when the class is initialised, before any instance can
 * be read.
 */
package LANRAREN;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

/**
 * The fields are declared in a different order from their tags; the tag each field uses is fixed
 * only by readFrom and writeTo, and the two methods must agree on it.
 */
public class QueryJoinReq2 extends JceStruct {
    /**
     * These two lists are created at declaration and each gets one element in the static block.
     * They are static and shared by every instance, and readFrom passes them in for tags 1 and 3.
     */
    public static ArrayList<String> cache_stTopic = new ArrayList<>();
    public static ArrayList<Long> cache_stFriendList = new ArrayList<>();
    /**
     * These two start null and are created only in the static block, which also gives each one
     * entry. readFrom passes them in for tags 13 and 15.
     */
    public static Map<String, Byte> cache_cExpired;
    public static ArrayList<Long> cache_stUin;
    private static final long serialVersionUID = 0;
    public byte cIsFromIC;
    /**
     * Every constructor with fewer than fourteen parameters leaves this null, and writeTo then
     * omits tag 13.
     */
    public Map<String, Byte> cExpired;
    public byte cUsrnum;
    public int iClientIP;
    public long iAPPID;
    public long iAuthType;
    public int iServerIP;
    public long iTypeAPP;
    public long iTypePlatform;
    public long iTypeSource;
    public long UIN;
    public String szField;
    public String sKey;
    /**
     * Left null by the constructors that do not take it, as stTopic is. Unlike cExpired and stUin,
     * writeTo passes both lists to the stream without a null check.
     */
    public ArrayList<Long> stFriendList;
    /**
     * Only the sixteen-parameter constructor sets this. While it is null, writeTo omits tag 15.
     */
    public ArrayList<Long> stUin;
    public ArrayList<String> stTopic;

    static {
        // Each container gets exactly one entry that matches its field's element types: a String,
        // a Long, or a String-to-Byte pair. All four must exist before readFrom runs, because
        // cache_cExpired and cache_stUin stay null until this block assigns them.
        cache_stTopic.add("");
        cache_stFriendList.add(0L);
        cache_cExpired = new HashMap<>();
        cache_cExpired.put("", (byte) 0);
        cache_stUin = new ArrayList<>();
        cache_stUin.add(0L);
    }

    /**
     * All numeric fields start at 0 except cIsFromIC, iAuthType, iTypePlatform, iTypeAPP and
     * iTypeSource, which start at 1, and iAPPID, which starts at 15002201. Strings start empty and
     * the four container fields start null. An instance made this way and then read hands these
     * values to the numeric reads, because those reads take the field's current value.
     */
    public QueryJoinReq2() {
        this.UIN = 0;
        this.stTopic = null;
        this.szField = "";
        this.stFriendList = null;
        this.sKey = "";
        this.iClientIP = 0;
        this.iServerIP = 0;
        this.cIsFromIC = 1;
        this.iAuthType = 1;
        this.iAPPID = 15002201L;
        this.iTypePlatform = 1L;
        this.iTypeAPP = 1L;
        this.iTypeSource = 1L;
        this.cExpired = null;
        this.cUsrnum = 0;
        this.stUin = null;
    }

    /**
     * Each longer overload takes one more field in tag order. For example, QueryJoinReq2(42L) sets
     * UIN to 42 and leaves everything else as the no-arg constructor does. The bodies assign
     * fields in a different order from the parameters, but each field is assigned exactly once, so
     * that order has no effect.
     */
    public QueryJoinReq2(long UIN) {
        this.stTopic = null;
        this.szField = "";
        this.stFriendList = null;
        this.sKey = "";
        this.iClientIP = 0;
        this.iServerIP = 0;
        this.cIsFromIC = 1;
        this.iAuthType = 1;
        this.iAPPID = 15002201L;
        this.iTypePlatform = 1L;
        this.iTypeAPP = 1L;
        this.iTypeSource = 1L;
        this.cExpired = null;
        this.cUsrnum = 0;
        this.stUin = null;
        this.UIN = UIN;
    }

    public QueryJoinReq2(long UIN, ArrayList<String> stTopic) {
        this.szField = "";
        this.stFriendList = null;
        this.sKey = "";
        this.iClientIP = 0;
        this.iServerIP = 0;
        this.cIsFromIC = 1;
        this.iAuthType = 1;
        this.iAPPID = 15002201L;
        this.iTypePlatform = 1L;
        this.iTypeAPP = 1L;
        this.iTypeSource = 1L;
        this.cExpired = null;
        this.cUsrnum = 0;
        this.stUin = null;
        this.UIN = UIN;
        this.stTopic = stTopic;
    }

    public QueryJoinReq2(long UIN, ArrayList<String> stTopic, String szField) {
        this.stFriendList = null;
        this.sKey = "";
        this.iClientIP = 0;
        this.iServerIP = 0;
        this.cIsFromIC = 1;
        this.iAuthType = 1;
        this.iAPPID = 15002201L;
        this.iTypePlatform = 1L;
        this.iTypeAPP = 1L;
        this.iTypeSource = 1L;
        this.cExpired = null;
        this.cUsrnum = 0;
        this.stUin = null;
        this.UIN = UIN;
        this.stTopic = stTopic;
        this.szField = szField;
    }

    public QueryJoinReq2(long UIN, ArrayList<String> stTopic, String szField, ArrayList<Long> stFriendList) {
        this.sKey = "";
        this.iClientIP = 0;
        this.iServerIP = 0;
        this.cIsFromIC = 1;
        this.iAuthType = 1;
        this.iAPPID = 15002201L;
        this.iTypePlatform = 1L;
        this.iTypeAPP = 1L;
        this.iTypeSource = 1L;
        this.cExpired = null;
        this.cUsrnum = 0;
        this.stUin = null;
        this.UIN = UIN;
        this.stTopic = stTopic;
        this.szField = szField;
        this.stFriendList = stFriendList;
    }

    public QueryJoinReq2(long UIN, ArrayList<String> stTopic, String szField, ArrayList<Long> stFriendList, String sKey) {
        this.iClientIP = 0;
        this.iServerIP = 0;
        this.cIsFromIC = 1;
        this.iAuthType = 1;
        this.iAPPID = 15002201L;
        this.iTypePlatform = 1L;
        this.iTypeAPP = 1L;
        this.iTypeSource = 1L;
        this.cExpired = null;
        this.cUsrnum = 0;
        this.stUin = null;
        this.UIN = UIN;
        this.stTopic = stTopic;
        this.szField = szField;
        this.stFriendList = stFriendList;
        this.sKey = sKey;
    }

    public QueryJoinReq2(long UIN, ArrayList<String> stTopic, String szField, ArrayList<Long> stFriendList, String sKey, int iClientIP) {
        this.iServerIP = 0;
        this.cIsFromIC = 1;
        this.iAuthType = 1;
        this.iAPPID = 15002201L;
        this.iTypePlatform = 1L;
        this.iTypeAPP = 1L;
        this.iTypeSource = 1L;
        this.cExpired = null;
        this.cUsrnum = 0;
        this.stUin = null;
        this.UIN = UIN;
        this.stTopic = stTopic;
        this.szField = szField;
        this.stFriendList = stFriendList;
        this.sKey = sKey;
        this.iClientIP = iClientIP;
    }

    public QueryJoinReq2(long UIN, ArrayList<String> stTopic, String szField, ArrayList<Long> stFriendList, String sKey, int iClientIP, int iServerIP) {
        this.cIsFromIC = 1;
        this.iAuthType = 1;
        this.iAPPID = 15002201L;
        this.iTypePlatform = 1L;
        this.iTypeAPP = 1L;
        this.iTypeSource = 1L;
        this.cExpired = null;
        this.cUsrnum = 0;
        this.stUin = null;
        this.UIN = UIN;
        this.stTopic = stTopic;
        this.szField = szField;
        this.stFriendList = stFriendList;
        this.sKey = sKey;
        this.iClientIP = iClientIP;
        this.iServerIP = iServerIP;
    }

    public QueryJoinReq2(long UIN, ArrayList<String> stTopic, String szField, ArrayList<Long> stFriendList, String sKey, int iClientIP, int iServerIP, byte cIsFromIC) {
        this.iAuthType = 1;
        this.iAPPID = 15002201L;
        this.iTypePlatform = 1L;
        this.iTypeAPP = 1L;
        this.iTypeSource = 1L;
        this.cExpired = null;
        this.cUsrnum = 0;
        this.stUin = null;
        this.UIN = UIN;
        this.stTopic = stTopic;
        this.szField = szField;
        this.stFriendList = stFriendList;
        this.sKey = sKey;
        this.iClientIP = iClientIP;
        this.iServerIP = iServerIP;
        this.cIsFromIC = cIsFromIC;
    }

    public QueryJoinReq2(long UIN, ArrayList<String> stTopic, String szField, ArrayList<Long> stFriendList, String sKey, int iClientIP, int iServerIP, byte cIsFromIC, long iAuthType) {
        this.iAPPID = 15002201L;
        this.iTypePlatform = 1L;
        this.iTypeAPP = 1L;
        this.iTypeSource = 1L;
        this.cExpired = null;
        this.cUsrnum = 0;
        this.stUin = null;
        this.UIN = UIN;
        this.stTopic = stTopic;
        this.szField = szField;
        this.stFriendList = stFriendList;
        this.sKey = sKey;
        this.iClientIP = iClientIP;
        this.iServerIP = iServerIP;
        this.cIsFromIC = cIsFromIC;
        this.iAuthType = iAuthType;
    }

    /**
     * Tags 0 to 9 come from the arguments. For example, passing 7L as iAPPID gives iAPPID 7, while
     * iTypePlatform, iTypeAPP and iTypeSource stay 1 and cExpired, cUsrnum and stUin stay null, 0
     * and null.
     */
    public QueryJoinReq2(long UIN, ArrayList<String> stTopic, String szField, ArrayList<Long> stFriendList, String sKey, int iClientIP, int iServerIP, byte cIsFromIC, long iAuthType, long iAPPID) {
        this.iTypePlatform = 1L;
        this.iTypeAPP = 1L;
        this.iTypeSource = 1L;
        this.cExpired = null;
        this.cUsrnum = 0;
        this.stUin = null;
        this.UIN = UIN;
        this.stTopic = stTopic;
        this.szField = szField;
        this.stFriendList = stFriendList;
        this.sKey = sKey;
        this.iClientIP = iClientIP;
        this.iServerIP = iServerIP;
        this.cIsFromIC = cIsFromIC;
        this.iAuthType = iAuthType;
        this.iAPPID = iAPPID;
    }

    public QueryJoinReq2(long UIN, ArrayList<String> stTopic, String szField, ArrayList<Long> stFriendList, String sKey, int iClientIP, int iServerIP, byte cIsFromIC, long iAuthType, long iAPPID, long iTypePlatform) {
        this.iTypeAPP = 1L;
        this.iTypeSource = 1L;
        this.cExpired = null;
        this.cUsrnum = 0;
        this.stUin = null;
        this.UIN = UIN;
        this.stTopic = stTopic;
        this.szField = szField;
        this.stFriendList = stFriendList;
        this.sKey = sKey;
        this.iClientIP = iClientIP;
        this.iServerIP = iServerIP;
        this.cIsFromIC = cIsFromIC;
        this.iAuthType = iAuthType;
        this.iAPPID = iAPPID;
        this.iTypePlatform = iTypePlatform;
    }

    public QueryJoinReq2(long UIN, ArrayList<String> stTopic, String szField, ArrayList<Long> stFriendList, String sKey, int iClientIP, int iServerIP, byte cIsFromIC, long iAuthType, long iAPPID, long iTypePlatform, long iTypeAPP) {
        this.iTypeSource = 1L;
        this.cExpired = null;
        this.cUsrnum = 0;
        this.stUin = null;
        this.UIN = UIN;
        this.stTopic = stTopic;
        this.szField = szField;
        this.stFriendList = stFriendList;
        this.sKey = sKey;
        this.iClientIP = iClientIP;
        this.iServerIP = iServerIP;
        this.cIsFromIC = cIsFromIC;
        this.iAuthType = iAuthType;
        this.iAPPID = iAPPID;
        this.iTypePlatform = iTypePlatform;
        this.iTypeAPP = iTypeAPP;
    }

    public QueryJoinReq2(long UIN, ArrayList<String> stTopic, String szField, ArrayList<Long> stFriendList, String sKey, int iClientIP, int iServerIP, byte cIsFromIC, long iAuthType, long iAPPID, long iTypePlatform, long iTypeAPP, long iTypeSource) {
        this.cExpired = null;
        this.cUsrnum = 0;
        this.stUin = null;
        this.UIN = UIN;
        this.stTopic = stTopic;
        this.szField = szField;
        this.stFriendList = stFriendList;
        this.sKey = sKey;
        this.iClientIP = iClientIP;
        this.iServerIP = iServerIP;
        this.cIsFromIC = cIsFromIC;
        this.iAuthType = iAuthType;
        this.iAPPID = iAPPID;
        this.iTypePlatform = iTypePlatform;
        this.iTypeAPP = iTypeAPP;
        this.iTypeSource = iTypeSource;
    }

    /**
     * From this overload on, cExpired comes from the caller, so tag 13 is written whenever the map
     * passed here is non-null.
     */
    public QueryJoinReq2(long UIN, ArrayList<String> stTopic, String szField, ArrayList<Long> stFriendList, String sKey, int iClientIP, int iServerIP, byte cIsFromIC, long iAuthType, long iAPPID, long iTypePlatform, long iTypeAPP, long iTypeSource, Map<String, Byte> cExpired) {
        this.cUsrnum = 0;
        this.stUin = null;
        this.UIN = UIN;
        this.stTopic = stTopic;
        this.szField = szField;
        this.stFriendList = stFriendList;
        this.sKey = sKey;
        this.iClientIP = iClientIP;
        this.iServerIP = iServerIP;
        this.cIsFromIC = cIsFromIC;
        this.iAuthType = iAuthType;
        this.iAPPID = iAPPID;
        this.iTypePlatform = iTypePlatform;
        this.iTypeAPP = iTypeAPP;
        this.iTypeSource = iTypeSource;
        this.cExpired = cExpired;
    }

    public QueryJoinReq2(long UIN, ArrayList<String> stTopic, String szField, ArrayList<Long> stFriendList, String sKey, int iClientIP, int iServerIP, byte cIsFromIC, long iAuthType, long iAPPID, long iTypePlatform, long iTypeAPP, long iTypeSource, Map<String, Byte> cExpired, byte cUsrnum) {
        this.stUin = null;
        this.UIN = UIN;
        this.stTopic = stTopic;
        this.szField = szField;
        this.stFriendList = stFriendList;
        this.sKey = sKey;
        this.iClientIP = iClientIP;
        this.iServerIP = iServerIP;
        this.cIsFromIC = cIsFromIC;
        this.iAuthType = iAuthType;
        this.iAPPID = iAPPID;
        this.iTypePlatform = iTypePlatform;
        this.iTypeAPP = iTypeAPP;
        this.iTypeSource = iTypeSource;
        this.cExpired = cExpired;
        this.cUsrnum = cUsrnum;
    }

    /**
     * This is the one constructor that sets all sixteen fields and the only one that assigns stUin
     * from an argument.
     */
    public QueryJoinReq2(long UIN, ArrayList<String> stTopic, String szField, ArrayList<Long> stFriendList, String sKey, int iClientIP, int iServerIP, byte cIsFromIC, long iAuthType, long iAPPID, long iTypePlatform, long iTypeAPP, long iTypeSource, Map<String, Byte> cExpired, byte cUsrnum, ArrayList<Long> stUin) {
        this.UIN = UIN;
        this.stTopic = stTopic;
        this.szField = szField;
        this.stFriendList = stFriendList;
        this.sKey = sKey;
        this.iClientIP = iClientIP;
        this.iServerIP = iServerIP;
        this.cIsFromIC = cIsFromIC;
        this.iAuthType = iAuthType;
        this.iAPPID = iAPPID;
        this.iTypePlatform = iTypePlatform;
        this.iTypeAPP = iTypeAPP;
        this.iTypeSource = iTypeSource;
        this.cExpired = cExpired;
        this.cUsrnum = cUsrnum;
        this.stUin = stUin;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Reads tags 0 to 15 in ascending order. The numeric and byte reads pass the field's
        // current value first, while the string reads for tags 2 and 4 pass only the tag and the
        // flag. The boolean flag is true for tags 0 to 5 and false for tags 6 to 15.
        this.UIN = jceInputStream.f(this.UIN, 0, true);
        // Each container read receives the same static cache_ object on every call, and its result
        // is cast unchecked to ArrayList or Map.
        this.stTopic = (ArrayList) jceInputStream.h(cache_stTopic, 1, true);
        this.szField = jceInputStream.y(2, true);
        this.stFriendList = (ArrayList) jceInputStream.h(cache_stFriendList, 3, true);
        this.sKey = jceInputStream.y(4, true);
        this.iClientIP = jceInputStream.e(this.iClientIP, 5, true);
        this.iServerIP = jceInputStream.e(this.iServerIP, 6, false);
        this.cIsFromIC = jceInputStream.b(this.cIsFromIC, 7, false);
        this.iAuthType = jceInputStream.f(this.iAuthType, 8, false);
        this.iAPPID = jceInputStream.f(this.iAPPID, 9, false);
        this.iTypePlatform = jceInputStream.f(this.iTypePlatform, 10, false);
        this.iTypeAPP = jceInputStream.f(this.iTypeAPP, 11, false);
        this.iTypeSource = jceInputStream.f(this.iTypeSource, 12, false);
        // cExpired at tag 13 and stUin at tag 15 are the two fields writeTo may leave out, and
        // both are read with the flag false.
        this.cExpired = (Map) jceInputStream.h(cache_cExpired, 13, false);
        this.cUsrnum = jceInputStream.b(this.cUsrnum, 14, false);
        this.stUin = (ArrayList) jceInputStream.h(cache_stUin, 15, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Writes the same tags in the same order as readFrom: longs through j, ints through i,
        // strings through m, lists through n, bytes through f and the map through o. Any change to
        // a tag number has to be made in both methods.
        jceOutputStream.j(this.UIN, 0);
        // stTopic and stFriendList, at tags 1 and 3, reach n without a null check, unlike tags 13
        // and 15 below.
        jceOutputStream.n(this.stTopic, 1);
        jceOutputStream.m(this.szField, 2);
        jceOutputStream.n(this.stFriendList, 3);
        jceOutputStream.m(this.sKey, 4);
        jceOutputStream.i(this.iClientIP, 5);
        jceOutputStream.i(this.iServerIP, 6);
        jceOutputStream.f(this.cIsFromIC, 7);
        jceOutputStream.j(this.iAuthType, 8);
        jceOutputStream.j(this.iAPPID, 9);
        jceOutputStream.j(this.iTypePlatform, 10);
        jceOutputStream.j(this.iTypeAPP, 11);
        jceOutputStream.j(this.iTypeSource, 12);
        // Tag 13 is written only when cExpired is non-null, so an instance from one of the shorter
        // constructors leaves it out of the output.
        if (this.cExpired != null) {
            jceOutputStream.o(this.cExpired, 13);
        }
        // cUsrnum is written unconditionally, so tag 14 is always present even though readFrom
        // reads it with the flag false.
        jceOutputStream.f(this.cUsrnum, 14);
        // stUin is written only when non-null, the same pattern as tag 13.
        if (this.stUin != null) {
            jceOutputStream.n(this.stUin, 15);
        }
    }
}
