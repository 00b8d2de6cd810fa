/*
 * Holds the fifteen fields of one request record and converts it to and from the JCE tagged binary
 * format by extending JceStruct. The telescoping constructors each fill a leading run of fields in
 * tag order and give the rest fixed defaults. readFrom decodes the fields from a JceInputStream by
 * tags 0 through 14, and writeTo encodes them under the same tags. The static cache_stFriendList
 * is shared by every instance and serves readFrom only as a type template for tag 3. Tag numbers
 * in readFrom and writeTo must stay paired, or encoded records will decode into the wrong fields.
 */
package LANRAREN;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class QueryJoinReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    // Template list whose element type tells the reader how to decode stFriendList
    public static ArrayList<Long> cache_stFriendList;

    static {
        // Built once when the class loads, before any instance can call readFrom, so the template
        // is ready whenever decoding starts.
        cache_stFriendList = new ArrayList<>();
        Long firstFriendUin = 0L;
        // The list needs one element because the decoder takes the element type from it; only its
        // Long type matters, not the value 0.
        cache_stFriendList.add(firstFriendUin);
    }

    public long UIN;
    public String szTopic;
    public String szField;
    /**
     * Null after the shorter constructors; it is filled either by readFrom from tag 3 or directly
     * by the constructors that take a list.
     */
    public ArrayList<Long> stFriendList;
    public String sKey;
    public int iClientIP;
    public int iServerIP;
    public byte cIsFromIC;
    public long iAuthType;
    public long iAPPID;
    public long iTypePlatform;
    public long iTypeAPP;
    public long iTypeSource;
    public byte cExpired;
    public byte cUsrnum;

    /**
     * Sets every field to the defaults that all shorter constructors share: empty strings for the
     * three text fields, a null friend list, zero for both int fields, 1 for cIsFromIC and the
     * four type and auth fields, 15002201 for iAPPID, and zero for cExpired and cUsrnum.
     */
    public QueryJoinReq() {
        this.UIN = 0L;
        this.szTopic = "";
        this.szField = "";
        this.stFriendList = null;
        this.sKey = "";
        this.iClientIP = 0;
        this.iServerIP = 0;
        this.cIsFromIC = 1;
        this.iAuthType = 1L;
        // The same literal appears in every constructor that does not take iAPPID, so changing
        // this default means editing each of them.
        this.iAPPID = 15002201L;
        this.iTypePlatform = 1L;
        this.iTypeAPP = 1L;
        this.iTypeSource = 1L;
        this.cExpired = 0;
        this.cUsrnum = 0;
    }

    /**
     * Each constructor from here on takes one more leading field in tag order and gives the rest
     * the no-argument defaults; this one takes only UIN.
     */
    public QueryJoinReq(long UIN) {
        this.szTopic = "";
        this.szField = "";
        this.stFriendList = null;
        this.sKey = "";
        this.iClientIP = 0;
        this.iServerIP = 0;
        this.cIsFromIC = 1;
        this.iAuthType = 1L;
        this.iAPPID = 15002201L;
        this.iTypePlatform = 1L;
        this.iTypeAPP = 1L;
        this.iTypeSource = 1L;
        this.cExpired = 0;
        this.cUsrnum = 0;
        this.UIN = UIN;
    }

    /**
     * For example, new QueryJoinReq(7L, "a") yields UIN 7, szTopic "a", szField "", stFriendList
     * null, cIsFromIC 1 and iAPPID 15002201.
     */
    public QueryJoinReq(long UIN, String szTopic) {
        this.szField = "";
        this.stFriendList = null;
        this.sKey = "";
        this.iClientIP = 0;
        this.iServerIP = 0;
        this.cIsFromIC = 1;
        this.iAuthType = 1L;
        this.iAPPID = 15002201L;
        this.iTypePlatform = 1L;
        this.iTypeAPP = 1L;
        this.iTypeSource = 1L;
        this.cExpired = 0;
        this.cUsrnum = 0;
        this.UIN = UIN;
        this.szTopic = szTopic;
    }

    public QueryJoinReq(long UIN, String szTopic, String szField) {
        this.stFriendList = null;
        this.sKey = "";
        this.iClientIP = 0;
        this.iServerIP = 0;
        this.cIsFromIC = 1;
        this.iAuthType = 1L;
        this.iAPPID = 15002201L;
        this.iTypePlatform = 1L;
        this.iTypeAPP = 1L;
        this.iTypeSource = 1L;
        this.cExpired = 0;
        this.cUsrnum = 0;
        this.UIN = UIN;
        this.szTopic = szTopic;
        this.szField = szField;
    }

    /**
     * The list is stored by reference, so later changes the caller makes to it show up in what
     * writeTo encodes.
     */
    public QueryJoinReq(long UIN, String szTopic, String szField, ArrayList<Long> stFriendList) {
        this.sKey = "";
        this.iClientIP = 0;
        this.iServerIP = 0;
        this.cIsFromIC = 1;
        this.iAuthType = 1L;
        this.iAPPID = 15002201L;
        this.iTypePlatform = 1L;
        this.iTypeAPP = 1L;
        this.iTypeSource = 1L;
        this.cExpired = 0;
        this.cUsrnum = 0;
        this.UIN = UIN;
        this.szTopic = szTopic;
        this.szField = szField;
        this.stFriendList = stFriendList;
    }

    public QueryJoinReq(long UIN, String szTopic, String szField, ArrayList<Long> stFriendList, String sKey) {
        this.iClientIP = 0;
        this.iServerIP = 0;
        this.cIsFromIC = 1;
        this.iAuthType = 1L;
        this.iAPPID = 15002201L;
        this.iTypePlatform = 1L;
        this.iTypeAPP = 1L;
        this.iTypeSource = 1L;
        this.cExpired = 0;
        this.cUsrnum = 0;
        this.UIN = UIN;
        this.szTopic = szTopic;
        this.szField = szField;
        this.stFriendList = stFriendList;
        this.sKey = sKey;
    }

    /**
     * iClientIP is the last field that readFrom requires; every field after it may be missing from
     * the input.
     */
    public QueryJoinReq(long UIN, String szTopic, String szField, ArrayList<Long> stFriendList, String sKey, int iClientIP) {
        this.iServerIP = 0;
        this.cIsFromIC = 1;
        this.iAuthType = 1L;
        this.iAPPID = 15002201L;
        this.iTypePlatform = 1L;
        this.iTypeAPP = 1L;
        this.iTypeSource = 1L;
        this.cExpired = 0;
        this.cUsrnum = 0;
        this.UIN = UIN;
        this.szTopic = szTopic;
        this.szField = szField;
        this.stFriendList = stFriendList;
        this.sKey = sKey;
        this.iClientIP = iClientIP;
    }

    /**
     * From here on the parameters cover the optional tags 6 to 14, whose current values readFrom
     * keeps when those tags are absent from the input.
     */
    public QueryJoinReq(long UIN, String szTopic, String szField, ArrayList<Long> stFriendList, String sKey, int iClientIP, int iServerIP) {
        this.cIsFromIC = 1;
        this.iAuthType = 1L;
        this.iAPPID = 15002201L;
        this.iTypePlatform = 1L;
        this.iTypeAPP = 1L;
        this.iTypeSource = 1L;
        this.cExpired = 0;
        this.cUsrnum = 0;
        this.UIN = UIN;
        this.szTopic = szTopic;
        this.szField = szField;
        this.stFriendList = stFriendList;
        this.sKey = sKey;
        this.iClientIP = iClientIP;
        this.iServerIP = iServerIP;
    }

    public QueryJoinReq(long UIN, String szTopic, String szField, ArrayList<Long> stFriendList, String sKey, int iClientIP, int iServerIP, byte cIsFromIC) {
        this.iAuthType = 1L;
        this.iAPPID = 15002201L;
        this.iTypePlatform = 1L;
        this.iTypeAPP = 1L;
        this.iTypeSource = 1L;
        this.cExpired = 0;
        this.cUsrnum = 0;
        this.UIN = UIN;
        this.szTopic = szTopic;
        this.szField = szField;
        this.stFriendList = stFriendList;
        this.sKey = sKey;
        this.iClientIP = iClientIP;
        this.iServerIP = iServerIP;
        this.cIsFromIC = cIsFromIC;
    }

    public QueryJoinReq(long UIN, String szTopic, String szField, ArrayList<Long> stFriendList, String sKey, int iClientIP, int iServerIP, byte cIsFromIC, long iAuthType) {
        this.iAPPID = 15002201L;
        this.iTypePlatform = 1L;
        this.iTypeAPP = 1L;
        this.iTypeSource = 1L;
        this.cExpired = 0;
        this.cUsrnum = 0;
        this.UIN = UIN;
        this.szTopic = szTopic;
        this.szField = szField;
        this.stFriendList = stFriendList;
        this.sKey = sKey;
        this.iClientIP = iClientIP;
        this.iServerIP = iServerIP;
        this.cIsFromIC = cIsFromIC;
        this.iAuthType = iAuthType;
    }

    public QueryJoinReq(long UIN, String szTopic, String szField, ArrayList<Long> stFriendList, String sKey, int iClientIP, int iServerIP, byte cIsFromIC, long iAuthType, long iAPPID) {
        this.iTypePlatform = 1L;
        this.iTypeAPP = 1L;
        this.iTypeSource = 1L;
        this.cExpired = 0;
        this.cUsrnum = 0;
        this.UIN = UIN;
        this.szTopic = szTopic;
        this.szField = szField;
        this.stFriendList = stFriendList;
        this.sKey = sKey;
        this.iClientIP = iClientIP;
        this.iServerIP = iServerIP;
        this.cIsFromIC = cIsFromIC;
        this.iAuthType = iAuthType;
        this.iAPPID = iAPPID;
    }

    public QueryJoinReq(long UIN, String szTopic, String szField, ArrayList<Long> stFriendList, String sKey, int iClientIP, int iServerIP, byte cIsFromIC, long iAuthType, long iAPPID, long iTypePlatform) {
        this.iTypeAPP = 1L;
        this.iTypeSource = 1L;
        this.cExpired = 0;
        this.cUsrnum = 0;
        this.UIN = UIN;
        this.szTopic = szTopic;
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

    public QueryJoinReq(long UIN, String szTopic, String szField, ArrayList<Long> stFriendList, String sKey, int iClientIP, int iServerIP, byte cIsFromIC, long iAuthType, long iAPPID, long iTypePlatform, long iTypeAPP) {
        this.iTypeSource = 1L;
        this.cExpired = 0;
        this.cUsrnum = 0;
        this.UIN = UIN;
        this.szTopic = szTopic;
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

    public QueryJoinReq(long UIN, String szTopic, String szField, ArrayList<Long> stFriendList, String sKey, int iClientIP, int iServerIP, byte cIsFromIC, long iAuthType, long iAPPID, long iTypePlatform, long iTypeAPP, long iTypeSource) {
        this.cExpired = 0;
        this.cUsrnum = 0;
        this.UIN = UIN;
        this.szTopic = szTopic;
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

    public QueryJoinReq(long UIN, String szTopic, String szField, ArrayList<Long> stFriendList, String sKey, int iClientIP, int iServerIP, byte cIsFromIC, long iAuthType, long iAPPID, long iTypePlatform, long iTypeAPP, long iTypeSource, byte cExpired) {
        this.cUsrnum = 0;
        this.UIN = UIN;
        this.szTopic = szTopic;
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

    /**
     * Sets all fifteen fields from arguments, so it is the only constructor whose result does not
     * depend on the default literals.
     */
    public QueryJoinReq(long UIN, String szTopic, String szField, ArrayList<Long> stFriendList, String sKey, int iClientIP, int iServerIP, byte cIsFromIC, long iAuthType, long iAPPID, long iTypePlatform, long iTypeAPP, long iTypeSource, byte cExpired, byte cUsrnum) {
        this.UIN = UIN;
        this.szTopic = szTopic;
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
     * Fills this instance in place from the stream. The flag after each tag marks tags 0 to 5 as
     * required and 6 to 14 as optional, and tags are read in ascending order, the same order
     * writeTo emits them.
     */
    @Override
    public void readFrom(JceInputStream inputStream) {
        // Primitive reads pass the field's current value, which gives the decoder the type to read
        // and is returned unchanged when an optional tag is absent.
        UIN = inputStream.read(this.UIN, 0, true);
        szTopic = inputStream.readString(1, true);
        szField = inputStream.readString(2, true);
        // The static template supplies the element type, and the raw ArrayList cast assigns the
        // decoded list to the typed field without a compile-time element check.
        stFriendList = (ArrayList) inputStream.read(cache_stFriendList, 3, true);
        sKey = inputStream.readString(4, true);
        iClientIP = inputStream.read(this.iClientIP, 5, true);
        // From this tag on, an absent value leaves the field as it was before the call. A record
        // encoded without tags 6 to 14 therefore decodes with whatever defaults or earlier values
        // this instance already held.
        iServerIP = inputStream.read(this.iServerIP, 6, false);
        cIsFromIC = inputStream.read(this.cIsFromIC, 7, false);
        iAuthType = inputStream.read(this.iAuthType, 8, false);
        iAPPID = inputStream.read(this.iAPPID, 9, false);
        iTypePlatform = inputStream.read(this.iTypePlatform, 10, false);
        iTypeAPP = inputStream.read(this.iTypeAPP, 11, false);
        iTypeSource = inputStream.read(this.iTypeSource, 12, false);
        cExpired = inputStream.read(this.cExpired, 13, false);
        // Tag 14 is the highest in use; a new field needs the same unused tag and type in both
        // this method and writeTo.
        cUsrnum = inputStream.read(this.cUsrnum, 14, false);
    }

    /**
     * Encodes every field under its tag in ascending order, optional ones included, so the
     * defaults set by the constructors are sent rather than omitted.
     */
    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(UIN, 0);
        outputStream.write(szTopic, 1);
        outputStream.write(szField, 2);
        // Tag 3 pairs with cache_stFriendList in readFrom, so the list written here must hold Long
        // values for the decoder to read it back.
        outputStream.write(stFriendList, 3);
        outputStream.write(sKey, 4);
        outputStream.write(iClientIP, 5);
        outputStream.write(iServerIP, 6);
        outputStream.write(cIsFromIC, 7);
        outputStream.write(iAuthType, 8);
        outputStream.write(iAPPID, 9);
        outputStream.write(iTypePlatform, 10);
        outputStream.write(iTypeAPP, 11);
        outputStream.write(iTypeSource, 12);
        outputStream.write(cExpired, 13);
        outputStream.write(cUsrnum, 14);
    }
}
