/*
 * Defines a JCE-serializable request record whose fields are written to a JceOutputStream and read
 * from a JceInputStream under fixed numeric tags 0 through 19. writeTo emits every field in tag
 * order, leaving out only the five collection fields at tags 13, 14, 15, 17 and 19 when they are
 * null. readFrom reads each tag back, with tags 0 to 4 marked required and the rest optional. The
 * static sample collections, filled once in the static initializer, are handed to readFrom so the
 * stream knows which element types to decode. The constructors only assign fields, storing the
 * caller's collection references as given and validating nothing.
 */
package LANRAREN;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Extending JceStruct lets generic JCE streams nest this record and call writeTo and readFrom on
 * it. The tag numbers shared by those two methods form the wire contract, so a tag must not be
 * renumbered or given another type unless the peer changes in step.
 */
public class GetTopicDataReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    // 读取时用于确定元素类型的样例
    public static ArrayList<String> cache_stTopic;
    /**
     * Like cache_stTopic, each of these is only a type sample. The shown code never changes them
     * after the static initializer, so every instance shares them for reading.
     */
    public static ArrayList<String> cache_stHashTopic;
    public static ArrayList<Long> cache_stFriendList;
    /**
     * The map sample needs both a String key and a Byte value so the reader can decode the key
     * type and the value type of tag 15.
     */
    public static Map<String, Byte> cache_cExpired;
    public static ArrayList<Long> cache_stUin;
    public static ArrayList<String> cache_stSpecTopic;

    // 属性定义
    public ArrayList<String> stTopic = null;
    /**
     * The empty-string defaults give tags 1 and 3 a value even when a constructor leaves them
     * unset, since writeTo writes both without a null check.
     */
    public String szField = "";
    public long UIN = 0;
    public String sKey = "";
    public int iClientIP = 0;
    public int iServerIP = 0;
    /**
     * cIsICReq starts at 0 and cIsFromIC at 1. These initial values are what writeTo sends when
     * nothing overrides them, and what readFrom keeps when the optional tags 6 and 7 are absent.
     */
    public byte cIsICReq = 0;
    public byte cIsFromIC = 1;
    /**
     * The long fields at tags 8 to 12 also start non-zero. Any constructor that stops before one
     * of these parameters leaves that field at this initializer value.
     */
    public long iAuthType = 1;
    public long iAPPID = 15002201;
    public long iTypePlatform = 1;
    public long iTypeAPP = 1;
    public long iTypeSource = 1;
    /**
     * The collection fields from tag 13 on default to null, which writeTo treats as "omit this
     * tag" rather than writing an empty collection.
     */
    public ArrayList<String> stHashTopic = null;
    public ArrayList<Long> stFriendList = null;
    public Map<String, Byte> cExpired = null;
    /**
     * cUsrnum and cNeedFri are primitive bytes with no null state, so tags 16 and 18 are always
     * written, even between optional collections that are skipped.
     */
    public byte cUsrnum = 0;
    public ArrayList<Long> stUin = null;
    public byte cNeedFri = 0;
    public ArrayList<String> stSpecTopic = null;

    /**
     * Tags go out in ascending order, the same order readFrom asks for them, because the reader
     * searches forward through the stream for each requested tag.
     */
    @Override
    public void writeTo(JceOutputStream os) {
        // stTopic is written with no null check, unlike the later collections, matching its
        // required read at tag 0.
        os.write(stTopic, 0);
        os.write(szField, 1);
        os.write(UIN, 2);
        os.write(sKey, 3);
        os.write(iClientIP, 4);
        os.write(iServerIP, 5);
        os.write(cIsICReq, 6);
        os.write(cIsFromIC, 7);
        os.write(iAuthType, 8);
        os.write(iAPPID, 9);
        os.write(iTypePlatform, 10);
        os.write(iTypeAPP, 11);
        os.write(iTypeSource, 12);

        // A null optional collection is left out of the stream entirely. readFrom reads these tags
        // as optional, so their absence is accepted on the other side.
        if (null != stHashTopic) {
            os.write(stHashTopic, 13);
        }

        if (null != stFriendList) {
            os.write(stFriendList, 14);
        }

        if (null != cExpired) {
            os.write(cExpired, 15);
        }

        // Tag 16 is always present even though it sits among optional collections. For example, a
        // message with only stHashTopic set carries tags 0 to 13, 16 and 18, and skips 14, 15, 17
        // and 19.
        os.write(cUsrnum, 16);
        if (null != stUin) {
            os.write(stUin, 17);
        }

        os.write(cNeedFri, 18);

        if (null != stSpecTopic) {
            os.write(stSpecTopic, 19);
        }
    }

    /**
     * Rebuilds every field from the stream and overwrites the current values. The casts turn the
     * Object that the collection reads return back into the declared collection types, and they
     * are unchecked.
     */
    @Override
    public void readFrom(JceInputStream is) {
        // Tags 0 to 4 are required. If one of them is missing, the read throws instead of falling
        // back, so every sender must supply them.
        stTopic = (ArrayList<String>) is.read(cache_stTopic, 0, true);
        szField = is.readString(1, true);
        UIN = is.read(UIN, 2, true);
        sKey = is.readString(3, true);
        iClientIP = is.read(iClientIP, 4, true);
        // From tag 5 on, the reads are optional. For each primitive, the field's own current value
        // is passed as the fallback. On a freshly built object, an absent tag 7 therefore leaves
        // cIsFromIC at its initializer value 1.
        iServerIP = is.read(iServerIP, 5, false);
        cIsICReq = is.read(cIsICReq, 6, false);
        cIsFromIC = is.read(cIsFromIC, 7, false);
        iAuthType = is.read(iAuthType, 8, false);
        iAPPID = is.read(iAPPID, 9, false);
        iTypePlatform = is.read(iTypePlatform, 10, false);
        iTypeAPP = is.read(iTypeAPP, 11, false);
        iTypeSource = is.read(iTypeSource, 12, false);

        // The optional collections pass the static samples only so the reader can tell the element
        // type of each list.
        stHashTopic = (ArrayList<String>) is.read(cache_stHashTopic, 13, false);
        stFriendList = (ArrayList<Long>) is.read(cache_stFriendList, 14, false);
        // This map read uses the one-entry sample to learn both the key and the value type, which
        // is why cache_cExpired is not left empty.
        cExpired = (Map<String, Byte>) is.read(cache_cExpired, 15, false);
        cUsrnum = is.read(cUsrnum, 16, false);
        stUin = (ArrayList<Long>) is.read(cache_stUin, 17, false);
        cNeedFri = is.read(cNeedFri, 18, false);
        stSpecTopic = (ArrayList<String>) is.read(cache_stSpecTopic, 19, false);
    }

    // 构造函数定义
    public GetTopicDataReq() {
    }

    /**
     * Each constructor from here on takes one more parameter than the one before and assigns
     * fields in tag order. Whatever a shorter form omits keeps its field initializer. For example,
     * the four-argument form leaves iClientIP at 0 and iAPPID at its declared default.
     */
    public GetTopicDataReq(ArrayList<String> stTopic) {
        this.stTopic = stTopic;
    }

    public GetTopicDataReq(ArrayList<String> stTopic, String szField) {
        this.stTopic = stTopic;
        this.szField = szField;
    }

    public GetTopicDataReq(ArrayList<String> stTopic, String szField, long UIN) {
        this.stTopic = stTopic;
        this.szField = szField;
        this.UIN = UIN;
    }

    public GetTopicDataReq(ArrayList<String> stTopic, String szField, long UIN, String sKey) {
        this.stTopic = stTopic;
        this.szField = szField;
        this.UIN = UIN;
        this.sKey = sKey;
    }

    public GetTopicDataReq(ArrayList<String> stTopic, String szField, long UIN, String sKey, int iClientIP) {
        this.stTopic = stTopic;
        this.szField = szField;
        this.UIN = UIN;
        this.sKey = sKey;
        this.iClientIP = iClientIP;
    }

    public GetTopicDataReq(ArrayList<String> stTopic, String szField, long UIN, String sKey, int iClientIP, int iServerIP) {
        this.stTopic = stTopic;
        this.szField = szField;
        this.UIN = UIN;
        this.sKey = sKey;
        this.iClientIP = iClientIP;
        this.iServerIP = iServerIP;
    }

    public GetTopicDataReq(ArrayList<String> stTopic, String szField, long UIN, String sKey, int iClientIP, int iServerIP, byte cIsICReq) {
        this.stTopic = stTopic;
        this.szField = szField;
        this.UIN = UIN;
        this.sKey = sKey;
        this.iClientIP = iClientIP;
        this.iServerIP = iServerIP;
        this.cIsICReq = cIsICReq;
    }

    public GetTopicDataReq(ArrayList<String> stTopic, String szField, long UIN, String sKey, int iClientIP, int iServerIP, byte cIsICReq, byte cIsFromIC) {
        this.stTopic = stTopic;
        this.szField = szField;
        this.UIN = UIN;
        this.sKey = sKey;
        this.iClientIP = iClientIP;
        this.iServerIP = iServerIP;
        this.cIsICReq = cIsICReq;
        this.cIsFromIC = cIsFromIC;
    }

    public GetTopicDataReq(ArrayList<String> stTopic, String szField, long UIN, String sKey, int iClientIP, int iServerIP, byte cIsICReq, byte cIsFromIC, long iAuthType) {
        this.stTopic = stTopic;
        this.szField = szField;
        this.UIN = UIN;
        this.sKey = sKey;
        this.iClientIP = iClientIP;
        this.iServerIP = iServerIP;
        this.cIsICReq = cIsICReq;
        this.cIsFromIC = cIsFromIC;
        this.iAuthType = iAuthType;
    }

    public GetTopicDataReq(ArrayList<String> stTopic, String szField, long UIN, String sKey, int iClientIP, int iServerIP, byte cIsICReq, byte cIsFromIC, long iAuthType, long iAPPID) {
        this.stTopic = stTopic;
        this.szField = szField;
        this.UIN = UIN;
        this.sKey = sKey;
        this.iClientIP = iClientIP;
        this.iServerIP = iServerIP;
        this.cIsICReq = cIsICReq;
        this.cIsFromIC = cIsFromIC;
        this.iAuthType = iAuthType;
        this.iAPPID = iAPPID;
    }

    public GetTopicDataReq(ArrayList<String> stTopic, String szField, long UIN, String sKey, int iClientIP, int iServerIP, byte cIsICReq, byte cIsFromIC, long iAuthType, long iAPPID, long iTypePlatform) {
        this.stTopic = stTopic;
        this.szField = szField;
        this.UIN = UIN;
        this.sKey = sKey;
        this.iClientIP = iClientIP;
        this.iServerIP = iServerIP;
        this.cIsICReq = cIsICReq;
        this.cIsFromIC = cIsFromIC;
        this.iAuthType = iAuthType;
        this.iAPPID = iAPPID;
        this.iTypePlatform = iTypePlatform;
    }

    public GetTopicDataReq(ArrayList<String> stTopic, String szField, long UIN, String sKey, int iClientIP, int iServerIP, byte cIsICReq, byte cIsFromIC, long iAuthType, long iAPPID, long iTypePlatform, long iTypeAPP) {
        this.stTopic = stTopic;
        this.szField = szField;
        this.UIN = UIN;
        this.sKey = sKey;
        this.iClientIP = iClientIP;
        this.iServerIP = iServerIP;
        this.cIsICReq = cIsICReq;
        this.cIsFromIC = cIsFromIC;
        this.iAuthType = iAuthType;
        this.iAPPID = iAPPID;
        this.iTypePlatform = iTypePlatform;
        this.iTypeAPP = iTypeAPP;
    }

    public GetTopicDataReq(ArrayList<String> stTopic, String szField, long UIN, String sKey, int iClientIP, int iServerIP, byte cIsICReq, byte cIsFromIC, long iAuthType, long iAPPID, long iTypePlatform, long iTypeAPP, long iTypeSource) {
        this.stTopic = stTopic;
        this.szField = szField;
        this.UIN = UIN;
        this.sKey = sKey;
        this.iClientIP = iClientIP;
        this.iServerIP = iServerIP;
        this.cIsICReq = cIsICReq;
        this.cIsFromIC = cIsFromIC;
        this.iAuthType = iAuthType;
        this.iAPPID = iAPPID;
        this.iTypePlatform = iTypePlatform;
        this.iTypeAPP = iTypeAPP;
        this.iTypeSource = iTypeSource;
    }

    /**
     * From this constructor on, the optional collections can be supplied. Passing null for one of
     * them is accepted and simply makes writeTo leave that tag out.
     */
    public GetTopicDataReq(ArrayList<String> stTopic, String szField, long UIN, String sKey, int iClientIP, int iServerIP, byte cIsICReq, byte cIsFromIC, long iAuthType, long iAPPID, long iTypePlatform, long iTypeAPP, long iTypeSource, ArrayList<String> stHashTopic) {
        this.stTopic = stTopic;
        this.szField = szField;
        this.UIN = UIN;
        this.sKey = sKey;
        this.iClientIP = iClientIP;
        this.iServerIP = iServerIP;
        this.cIsICReq = cIsICReq;
        this.cIsFromIC = cIsFromIC;
        this.iAuthType = iAuthType;
        this.iAPPID = iAPPID;
        this.iTypePlatform = iTypePlatform;
        this.iTypeAPP = iTypeAPP;
        this.iTypeSource = iTypeSource;
        this.stHashTopic = stHashTopic;
    }

    public GetTopicDataReq(ArrayList<String> stTopic, String szField, long UIN, String sKey, int iClientIP, int iServerIP, byte cIsICReq, byte cIsFromIC, long iAuthType, long iAPPID, long iTypePlatform, long iTypeAPP, long iTypeSource, ArrayList<String> stHashTopic, ArrayList<Long> stFriendList) {
        this.stTopic = stTopic;
        this.szField = szField;
        this.UIN = UIN;
        this.sKey = sKey;
        this.iClientIP = iClientIP;
        this.iServerIP = iServerIP;
        this.cIsICReq = cIsICReq;
        this.cIsFromIC = cIsFromIC;
        this.iAuthType = iAuthType;
        this.iAPPID = iAPPID;
        this.iTypePlatform = iTypePlatform;
        this.iTypeAPP = iTypeAPP;
        this.iTypeSource = iTypeSource;
        this.stHashTopic = stHashTopic;
        this.stFriendList = stFriendList;
    }

    public GetTopicDataReq(ArrayList<String> stTopic, String szField, long UIN, String sKey, int iClientIP, int iServerIP, byte cIsICReq, byte cIsFromIC, long iAuthType, long iAPPID, long iTypePlatform, long iTypeAPP, long iTypeSource, ArrayList<String> stHashTopic, ArrayList<Long> stFriendList, Map<String, Byte> cExpired) {
        this.stTopic = stTopic;
        this.szField = szField;
        this.UIN = UIN;
        this.sKey = sKey;
        this.iClientIP = iClientIP;
        this.iServerIP = iServerIP;
        this.cIsICReq = cIsICReq;
        this.cIsFromIC = cIsFromIC;
        this.iAuthType = iAuthType;
        this.iAPPID = iAPPID;
        this.iTypePlatform = iTypePlatform;
        this.iTypeAPP = iTypeAPP;
        this.iTypeSource = iTypeSource;
        this.stHashTopic = stHashTopic;
        this.stFriendList = stFriendList;
        this.cExpired = cExpired;
    }

    /**
     * cUsrnum comes in the argument list between cExpired and stUin, matching tag 16's place
     * between tags 15 and 17.
     */
    public GetTopicDataReq(ArrayList<String> stTopic, String szField, long UIN, String sKey, int iClientIP, int iServerIP, byte cIsICReq, byte cIsFromIC, long iAuthType, long iAPPID, long iTypePlatform, long iTypeAPP, long iTypeSource, ArrayList<String> stHashTopic, ArrayList<Long> stFriendList, Map<String, Byte> cExpired, byte cUsrnum) {
        this.stTopic = stTopic;
        this.szField = szField;
        this.UIN = UIN;
        this.sKey = sKey;
        this.iClientIP = iClientIP;
        this.iServerIP = iServerIP;
        this.cIsICReq = cIsICReq;
        this.cIsFromIC = cIsFromIC;
        this.iAuthType = iAuthType;
        this.iAPPID = iAPPID;
        this.iTypePlatform = iTypePlatform;
        this.iTypeAPP = iTypeAPP;
        this.iTypeSource = iTypeSource;
        this.stHashTopic = stHashTopic;
        this.stFriendList = stFriendList;
        this.cExpired = cExpired;
        this.cUsrnum = cUsrnum;
    }

    public GetTopicDataReq(ArrayList<String> stTopic, String szField, long UIN, String sKey, int iClientIP, int iServerIP, byte cIsICReq, byte cIsFromIC, long iAuthType, long iAPPID, long iTypePlatform, long iTypeAPP, long iTypeSource, ArrayList<String> stHashTopic, ArrayList<Long> stFriendList, Map<String, Byte> cExpired, byte cUsrnum, ArrayList<Long> stUin) {
        this.stTopic = stTopic;
        this.szField = szField;
        this.UIN = UIN;
        this.sKey = sKey;
        this.iClientIP = iClientIP;
        this.iServerIP = iServerIP;
        this.cIsICReq = cIsICReq;
        this.cIsFromIC = cIsFromIC;
        this.iAuthType = iAuthType;
        this.iAPPID = iAPPID;
        this.iTypePlatform = iTypePlatform;
        this.iTypeAPP = iTypeAPP;
        this.iTypeSource = iTypeSource;
        this.stHashTopic = stHashTopic;
        this.stFriendList = stFriendList;
        this.cExpired = cExpired;
        this.cUsrnum = cUsrnum;
        this.stUin = stUin;
    }

    /**
     * cNeedFri follows stUin here, mirroring tag 18 coming after tag 17 on the wire.
     */
    public GetTopicDataReq(ArrayList<String> stTopic, String szField, long UIN, String sKey, int iClientIP, int iServerIP, byte cIsICReq, byte cIsFromIC, long iAuthType, long iAPPID, long iTypePlatform, long iTypeAPP, long iTypeSource, ArrayList<String> stHashTopic, ArrayList<Long> stFriendList, Map<String, Byte> cExpired, byte cUsrnum, ArrayList<Long> stUin, byte cNeedFri) {
        this.stTopic = stTopic;
        this.szField = szField;
        this.UIN = UIN;
        this.sKey = sKey;
        this.iClientIP = iClientIP;
        this.iServerIP = iServerIP;
        this.cIsICReq = cIsICReq;
        this.cIsFromIC = cIsFromIC;
        this.iAuthType = iAuthType;
        this.iAPPID = iAPPID;
        this.iTypePlatform = iTypePlatform;
        this.iTypeAPP = iTypeAPP;
        this.iTypeSource = iTypeSource;
        this.stHashTopic = stHashTopic;
        this.stFriendList = stFriendList;
        this.cExpired = cExpired;
        this.cUsrnum = cUsrnum;
        this.stUin = stUin;
        this.cNeedFri = cNeedFri;
    }

    /**
     * The longest form sets all twenty serialized fields. The collections are kept by reference,
     * so later changes the caller makes to them show up in what writeTo sends.
     */
    public GetTopicDataReq(ArrayList<String> stTopic, String szField, long UIN, String sKey, int iClientIP, int iServerIP, byte cIsICReq, byte cIsFromIC, long iAuthType, long iAPPID, long iTypePlatform, long iTypeAPP, long iTypeSource, ArrayList<String> stHashTopic, ArrayList<Long> stFriendList, Map<String, Byte> cExpired, byte cUsrnum, ArrayList<Long> stUin, byte cNeedFri, ArrayList<String> stSpecTopic) {
        this.stTopic = stTopic;
        this.szField = szField;
        this.UIN = UIN;
        this.sKey = sKey;
        this.iClientIP = iClientIP;
        this.iServerIP = iServerIP;
        this.cIsICReq = cIsICReq;
        this.cIsFromIC = cIsFromIC;
        this.iAuthType = iAuthType;
        this.iAPPID = iAPPID;
        this.iTypePlatform = iTypePlatform;
        this.iTypeAPP = iTypeAPP;
        this.iTypeSource = iTypeSource;
        this.stHashTopic = stHashTopic;
        this.stFriendList = stFriendList;
        this.cExpired = cExpired;
        this.cUsrnum = cUsrnum;
        this.stUin = stUin;
        this.cNeedFri = cNeedFri;
        this.stSpecTopic = stSpecTopic;
    }

    static {
        // Each list sample gets exactly one element because Java erases generic types at runtime,
        // so the reader needs a real element to learn the type. Only the element's type matters,
        // not its value.
        cache_stTopic = new ArrayList<String>();
        cache_stTopic.add("");
        cache_stHashTopic = new ArrayList<String>();
        cache_stHashTopic.add("");
        cache_stFriendList = new ArrayList<Long>();
        cache_stFriendList.add(0L);
        // The (byte) cast is needed so the literal boxes to Byte and fits Map<String, Byte>;
        // without it, the int literal would box to Integer.
        cache_cExpired = new HashMap<String, Byte>();
        cache_cExpired.put("", (byte) 0);
        cache_stUin = new ArrayList<Long>();
        cache_stUin.add(0L);
        cache_stSpecTopic = new ArrayList<String>();
        cache_stSpecTopic.add("");
    }
}
