/*
 * Holds one user's profile record and converts it to and from the tagged JCE binary form. readFrom
 * fills the seventeen fields from tags 0 through 16 in ascending order, passing false as the
 * required flag on every read. writeTo emits the same tags in the same order. It skips any String,
 * struct or map field that is null but always writes the numeric ones. The static cache objects
 * are shared type samples handed to the reader when it builds nested BirthInfo, AddrId and map
 * values. The telescoping constructors set a leading run of fields and give the rest the same
 * defaults as the no-argument one.
 */
package TORVAVEX;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class UserInfo extends JceStruct
{
    /**
     * Sample BirthInfo handed to the reader for tag 2 and shared by all instances; it gets its
     * value in the static block, not here.
     */
    public static BirthInfo cache_stBirthInfo;

    /**
     * Defaults: every String field is "", stBirthInfo, stAddrId and mapAuth are null, and every
     * number is zero. writeTo therefore emits empty strings at tags 0, 6 to 9, 11 and 13 to 15,
     * but leaves out tags 2, 3 and 10.
     */
    public UserInfo()
    {
        this.sNick = "";
        this.cGender = 0;
        this.stBirthInfo = null;
        this.stAddrId = null;
        this.uTimeStamp = 0L;
        this.iResult = 0;
        this.strPhoneNumber = "";
        this.sAuthName = "";
        this.sAuthUrl = "";
        this.sAuthJumpUrl = "";
        this.mapAuth = null;
        this.sKgNick = "";
        this.lMask = 0L;
        this.strSign = "";
        this.strTopPicUrl = "";
        this.strGarviBexVid = "";
        this.uRegisterTime = 0L;
    }

    /**
     * From here on each constructor takes one more field in declaration order, gives the fields
     * after it the no-arg defaults and then stores its arguments. A null argument, such as a null
     * sNick here, is stored as is, so writeTo would then skip that tag.
     */
    public UserInfo(String sNick)
    {
        this.cGender = 0;
        this.stBirthInfo = null;
        this.stAddrId = null;
        this.uTimeStamp = 0L;
        this.iResult = 0;
        this.strPhoneNumber = "";
        this.sAuthName = "";
        this.sAuthUrl = "";
        this.sAuthJumpUrl = "";
        this.mapAuth = null;
        this.sKgNick = "";
        this.lMask = 0L;
        this.strSign = "";
        this.strTopPicUrl = "";
        this.strGarviBexVid = "";
        this.uRegisterTime = 0L;
        this.sNick = sNick;
    }

    public UserInfo(String sNick, byte cGender)
    {
        this.stBirthInfo = null;
        this.stAddrId = null;
        this.uTimeStamp = 0L;
        this.iResult = 0;
        this.strPhoneNumber = "";
        this.sAuthName = "";
        this.sAuthUrl = "";
        this.sAuthJumpUrl = "";
        this.mapAuth = null;
        this.sKgNick = "";
        this.lMask = 0L;
        this.strSign = "";
        this.strTopPicUrl = "";
        this.strGarviBexVid = "";
        this.uRegisterTime = 0L;
        this.sNick = sNick;
        this.cGender = cGender;
    }

    /**
     * Passing null for stBirthInfo is accepted and simply means tag 2 is not written.
     */
    public UserInfo(String sNick, byte cGender, BirthInfo stBirthInfo)
    {
        this.stAddrId = null;
        this.uTimeStamp = 0L;
        this.iResult = 0;
        this.strPhoneNumber = "";
        this.sAuthName = "";
        this.sAuthUrl = "";
        this.sAuthJumpUrl = "";
        this.mapAuth = null;
        this.sKgNick = "";
        this.lMask = 0L;
        this.strSign = "";
        this.strTopPicUrl = "";
        this.strGarviBexVid = "";
        this.uRegisterTime = 0L;
        this.sNick = sNick;
        this.cGender = cGender;
        this.stBirthInfo = stBirthInfo;
    }

    /**
     * Both struct arguments are stored by reference, so later changes to them by the caller show
     * up in what writeTo emits.
     */
    public UserInfo(String sNick, byte cGender, BirthInfo stBirthInfo, AddrId stAddrId)
    {
        this.uTimeStamp = 0L;
        this.iResult = 0;
        this.strPhoneNumber = "";
        this.sAuthName = "";
        this.sAuthUrl = "";
        this.sAuthJumpUrl = "";
        this.mapAuth = null;
        this.sKgNick = "";
        this.lMask = 0L;
        this.strSign = "";
        this.strTopPicUrl = "";
        this.strGarviBexVid = "";
        this.uRegisterTime = 0L;
        this.sNick = sNick;
        this.cGender = cGender;
        this.stBirthInfo = stBirthInfo;
        this.stAddrId = stAddrId;
    }

    public UserInfo(String sNick, byte cGender, BirthInfo stBirthInfo, AddrId stAddrId, long uTimeStamp)
    {
        this.iResult = 0;
        this.strPhoneNumber = "";
        this.sAuthName = "";
        this.sAuthUrl = "";
        this.sAuthJumpUrl = "";
        this.mapAuth = null;
        this.sKgNick = "";
        this.lMask = 0L;
        this.strSign = "";
        this.strTopPicUrl = "";
        this.strGarviBexVid = "";
        this.uRegisterTime = 0L;
        this.sNick = sNick;
        this.cGender = cGender;
        this.stBirthInfo = stBirthInfo;
        this.stAddrId = stAddrId;
        this.uTimeStamp = uTimeStamp;
    }

    public UserInfo(String sNick, byte cGender, BirthInfo stBirthInfo, AddrId stAddrId, long uTimeStamp, int iResult)
    {
        this.strPhoneNumber = "";
        this.sAuthName = "";
        this.sAuthUrl = "";
        this.sAuthJumpUrl = "";
        this.mapAuth = null;
        this.sKgNick = "";
        this.lMask = 0L;
        this.strSign = "";
        this.strTopPicUrl = "";
        this.strGarviBexVid = "";
        this.uRegisterTime = 0L;
        this.sNick = sNick;
        this.cGender = cGender;
        this.stBirthInfo = stBirthInfo;
        this.stAddrId = stAddrId;
        this.uTimeStamp = uTimeStamp;
        this.iResult = iResult;
    }

    public UserInfo(String sNick, byte cGender, BirthInfo stBirthInfo, AddrId stAddrId, long uTimeStamp, int iResult, String strPhoneNumber)
    {
        this.sAuthName = "";
        this.sAuthUrl = "";
        this.sAuthJumpUrl = "";
        this.mapAuth = null;
        this.sKgNick = "";
        this.lMask = 0L;
        this.strSign = "";
        this.strTopPicUrl = "";
        this.strGarviBexVid = "";
        this.uRegisterTime = 0L;
        this.sNick = sNick;
        this.cGender = cGender;
        this.stBirthInfo = stBirthInfo;
        this.stAddrId = stAddrId;
        this.uTimeStamp = uTimeStamp;
        this.iResult = iResult;
        this.strPhoneNumber = strPhoneNumber;
    }

    public UserInfo(String sNick, byte cGender, BirthInfo stBirthInfo, AddrId stAddrId, long uTimeStamp, int iResult, String strPhoneNumber, String sAuthName)
    {
        this.sAuthUrl = "";
        this.sAuthJumpUrl = "";
        this.mapAuth = null;
        this.sKgNick = "";
        this.lMask = 0L;
        this.strSign = "";
        this.strTopPicUrl = "";
        this.strGarviBexVid = "";
        this.uRegisterTime = 0L;
        this.sNick = sNick;
        this.cGender = cGender;
        this.stBirthInfo = stBirthInfo;
        this.stAddrId = stAddrId;
        this.uTimeStamp = uTimeStamp;
        this.iResult = iResult;
        this.strPhoneNumber = strPhoneNumber;
        this.sAuthName = sAuthName;
    }

    public UserInfo(String sNick, byte cGender, BirthInfo stBirthInfo, AddrId stAddrId, long uTimeStamp, int iResult, String strPhoneNumber, String sAuthName, String sAuthUrl)
    {
        this.sAuthJumpUrl = "";
        this.mapAuth = null;
        this.sKgNick = "";
        this.lMask = 0L;
        this.strSign = "";
        this.strTopPicUrl = "";
        this.strGarviBexVid = "";
        this.uRegisterTime = 0L;
        this.sNick = sNick;
        this.cGender = cGender;
        this.stBirthInfo = stBirthInfo;
        this.stAddrId = stAddrId;
        this.uTimeStamp = uTimeStamp;
        this.iResult = iResult;
        this.strPhoneNumber = strPhoneNumber;
        this.sAuthName = sAuthName;
        this.sAuthUrl = sAuthUrl;
    }

    public UserInfo(String sNick, byte cGender, BirthInfo stBirthInfo, AddrId stAddrId, long uTimeStamp, int iResult, String strPhoneNumber, String sAuthName, String sAuthUrl, String sAuthJumpUrl)
    {
        this.mapAuth = null;
        this.sKgNick = "";
        this.lMask = 0L;
        this.strSign = "";
        this.strTopPicUrl = "";
        this.strGarviBexVid = "";
        this.uRegisterTime = 0L;
        this.sNick = sNick;
        this.cGender = cGender;
        this.stBirthInfo = stBirthInfo;
        this.stAddrId = stAddrId;
        this.uTimeStamp = uTimeStamp;
        this.iResult = iResult;
        this.strPhoneNumber = strPhoneNumber;
        this.sAuthName = sAuthName;
        this.sAuthUrl = sAuthUrl;
        this.sAuthJumpUrl = sAuthJumpUrl;
    }

    /**
     * mapAuth is kept by reference and not copied, so entries the caller adds afterwards are
     * written at tag 10 too.
     */
    public UserInfo(String sNick, byte cGender, BirthInfo stBirthInfo, AddrId stAddrId, long uTimeStamp, int iResult, String strPhoneNumber, String sAuthName, String sAuthUrl, String sAuthJumpUrl, Map<Integer, String> mapAuth)
    {
        this.sKgNick = "";
        this.lMask = 0L;
        this.strSign = "";
        this.strTopPicUrl = "";
        this.strGarviBexVid = "";
        this.uRegisterTime = 0L;
        this.sNick = sNick;
        this.cGender = cGender;
        this.stBirthInfo = stBirthInfo;
        this.stAddrId = stAddrId;
        this.uTimeStamp = uTimeStamp;
        this.iResult = iResult;
        this.strPhoneNumber = strPhoneNumber;
        this.sAuthName = sAuthName;
        this.sAuthUrl = sAuthUrl;
        this.sAuthJumpUrl = sAuthJumpUrl;
        this.mapAuth = mapAuth;
    }

    public UserInfo(String sNick, byte cGender, BirthInfo stBirthInfo, AddrId stAddrId, long uTimeStamp, int iResult, String strPhoneNumber, String sAuthName, String sAuthUrl, String sAuthJumpUrl, Map<Integer, String> mapAuth, String sKgNick)
    {
        this.lMask = 0L;
        this.strSign = "";
        this.strTopPicUrl = "";
        this.strGarviBexVid = "";
        this.uRegisterTime = 0L;
        this.sNick = sNick;
        this.cGender = cGender;
        this.stBirthInfo = stBirthInfo;
        this.stAddrId = stAddrId;
        this.uTimeStamp = uTimeStamp;
        this.iResult = iResult;
        this.strPhoneNumber = strPhoneNumber;
        this.sAuthName = sAuthName;
        this.sAuthUrl = sAuthUrl;
        this.sAuthJumpUrl = sAuthJumpUrl;
        this.mapAuth = mapAuth;
        this.sKgNick = sKgNick;
    }

    public UserInfo(String sNick, byte cGender, BirthInfo stBirthInfo, AddrId stAddrId, long uTimeStamp, int iResult, String strPhoneNumber, String sAuthName, String sAuthUrl, String sAuthJumpUrl, Map<Integer, String> mapAuth, String sKgNick, long lMask)
    {
        this.strSign = "";
        this.strTopPicUrl = "";
        this.strGarviBexVid = "";
        this.uRegisterTime = 0L;
        this.sNick = sNick;
        this.cGender = cGender;
        this.stBirthInfo = stBirthInfo;
        this.stAddrId = stAddrId;
        this.uTimeStamp = uTimeStamp;
        this.iResult = iResult;
        this.strPhoneNumber = strPhoneNumber;
        this.sAuthName = sAuthName;
        this.sAuthUrl = sAuthUrl;
        this.sAuthJumpUrl = sAuthJumpUrl;
        this.mapAuth = mapAuth;
        this.sKgNick = sKgNick;
        this.lMask = lMask;
    }

    public UserInfo(String sNick, byte cGender, BirthInfo stBirthInfo, AddrId stAddrId, long uTimeStamp, int iResult, String strPhoneNumber, String sAuthName, String sAuthUrl, String sAuthJumpUrl, Map<Integer, String> mapAuth, String sKgNick, long lMask, String strSign)
    {
        this.strTopPicUrl = "";
        this.strGarviBexVid = "";
        this.uRegisterTime = 0L;
        this.sNick = sNick;
        this.cGender = cGender;
        this.stBirthInfo = stBirthInfo;
        this.stAddrId = stAddrId;
        this.uTimeStamp = uTimeStamp;
        this.iResult = iResult;
        this.strPhoneNumber = strPhoneNumber;
        this.sAuthName = sAuthName;
        this.sAuthUrl = sAuthUrl;
        this.sAuthJumpUrl = sAuthJumpUrl;
        this.mapAuth = mapAuth;
        this.sKgNick = sKgNick;
        this.lMask = lMask;
        this.strSign = strSign;
    }

    public UserInfo(String sNick, byte cGender, BirthInfo stBirthInfo, AddrId stAddrId, long uTimeStamp, int iResult, String strPhoneNumber, String sAuthName, String sAuthUrl, String sAuthJumpUrl, Map<Integer, String> mapAuth, String sKgNick, long lMask, String strSign, String strTopPicUrl)
    {
        this.strGarviBexVid = "";
        this.uRegisterTime = 0L;
        this.sNick = sNick;
        this.cGender = cGender;
        this.stBirthInfo = stBirthInfo;
        this.stAddrId = stAddrId;
        this.uTimeStamp = uTimeStamp;
        this.iResult = iResult;
        this.strPhoneNumber = strPhoneNumber;
        this.sAuthName = sAuthName;
        this.sAuthUrl = sAuthUrl;
        this.sAuthJumpUrl = sAuthJumpUrl;
        this.mapAuth = mapAuth;
        this.sKgNick = sKgNick;
        this.lMask = lMask;
        this.strSign = strSign;
        this.strTopPicUrl = strTopPicUrl;
    }

    /**
     * Only uRegisterTime is defaulted here; it is still written at tag 16 as zero.
     */
    public UserInfo(String sNick, byte cGender, BirthInfo stBirthInfo, AddrId stAddrId, long uTimeStamp, int iResult, String strPhoneNumber, String sAuthName, String sAuthUrl, String sAuthJumpUrl, Map<Integer, String> mapAuth, String sKgNick, long lMask, String strSign, String strTopPicUrl, String strGarviBexVid)
    {
        this.uRegisterTime = 0L;
        this.sNick = sNick;
        this.cGender = cGender;
        this.stBirthInfo = stBirthInfo;
        this.stAddrId = stAddrId;
        this.uTimeStamp = uTimeStamp;
        this.iResult = iResult;
        this.strPhoneNumber = strPhoneNumber;
        this.sAuthName = sAuthName;
        this.sAuthUrl = sAuthUrl;
        this.sAuthJumpUrl = sAuthJumpUrl;
        this.mapAuth = mapAuth;
        this.sKgNick = sKgNick;
        this.lMask = lMask;
        this.strSign = strSign;
        this.strTopPicUrl = strTopPicUrl;
        this.strGarviBexVid = strGarviBexVid;
    }

    /**
     * Sets all seventeen fields and defaults none of them, so callers who want empty rather than
     * absent strings must pass "" instead of null.
     */
    public UserInfo(String sNick, byte cGender, BirthInfo stBirthInfo, AddrId stAddrId, long uTimeStamp, int iResult, String strPhoneNumber, String sAuthName, String sAuthUrl, String sAuthJumpUrl, Map<Integer, String> mapAuth, String sKgNick, long lMask, String strSign, String strTopPicUrl, String strGarviBexVid, long uRegisterTime)
    {
        this.sNick = sNick;
        this.cGender = cGender;
        this.stBirthInfo = stBirthInfo;
        this.stAddrId = stAddrId;
        this.uTimeStamp = uTimeStamp;
        this.iResult = iResult;
        this.strPhoneNumber = strPhoneNumber;
        this.sAuthName = sAuthName;
        this.sAuthUrl = sAuthUrl;
        this.sAuthJumpUrl = sAuthJumpUrl;
        this.mapAuth = mapAuth;
        this.sKgNick = sKgNick;
        this.lMask = lMask;
        this.strSign = strSign;
        this.strTopPicUrl = strTopPicUrl;
        this.strGarviBexVid = strGarviBexVid;
        this.uRegisterTime = uRegisterTime;
    }

    /**
     * Tag 0; like every String field, it is written only when non-null.
     */
    public String sNick;
    public byte cGender;
    /**
     * Tag 2 and tag 3 struct fields; when they are null, writeTo omits them from the stream
     * entirely.
     */
    public BirthInfo stBirthInfo;
    public AddrId stAddrId;
    /**
     * uTimeStamp (tag 4), iResult (5), lMask (12) and uRegisterTime (16) are primitives that
     * writeTo always emits, so an explicit zero and an untouched default produce the same bytes.
     */
    public long uTimeStamp;
    public int iResult;
    public String strPhoneNumber;
    public String sAuthName;
    public String sAuthUrl;
    public String sAuthJumpUrl;
    /**
     * Tag 10. Integer keys and String values match the one sample entry in cache_mapAuth, which is
     * the only type information the reader gets for this map.
     */
    public Map<Integer, String> mapAuth;
    public String sKgNick;
    public long lMask;
    public String strSign;
    public String strTopPicUrl;
    public String strGarviBexVid;
    public long uRegisterTime;

    /**
     * Reads tags 0 to 16 in the same ascending order that writeTo uses. Every call passes false as
     * the required flag, so a tag that writeTo skipped for a null field is not demanded here.
     * Numeric reads also pass the field's current value alongside the tag.
     */
    @Override
    public void readFrom(c_2 jceInputStream)
    {
        // String reads take only the tag and the flag, with no current value passed in, unlike the
        // numeric reads below.
        this.sNick = jceInputStream.y(0, false);
        this.cGender = jceInputStream.b(this.cGender, 1, false);
        // Struct reads hand over the shared cache instance as the type sample, and the result is
        // cast back to the field's type.
        this.stBirthInfo = (BirthInfo) jceInputStream.g(cache_stBirthInfo, 2, false);
        this.stAddrId = (AddrId) jceInputStream.g(cache_stAddrId, 3, false);
        this.uTimeStamp = jceInputStream.f(this.uTimeStamp, 4, false);
        this.iResult = jceInputStream.e(this.iResult, 5, false);
        this.strPhoneNumber = jceInputStream.y(6, false);
        this.sAuthName = jceInputStream.y(7, false);
        this.sAuthUrl = jceInputStream.y(8, false);
        this.sAuthJumpUrl = jceInputStream.y(9, false);
        // The raw Map cast takes the reader's result unchecked. The Integer and String types come
        // only from the sample entry placed in cache_mapAuth.
        this.mapAuth = (Map) jceInputStream.h(cache_mapAuth, 10, false);
        this.sKgNick = jceInputStream.y(11, false);
        this.lMask = jceInputStream.f(this.lMask, 12, false);
        this.strSign = jceInputStream.y(13, false);
        this.strTopPicUrl = jceInputStream.y(14, false);
        this.strGarviBexVid = jceInputStream.y(15, false);
        this.uRegisterTime = jceInputStream.f(this.uRegisterTime, 16, false);
    }

    /**
     * Writes in ascending tag order 0 to 16 and skips null references. Example: after the no-arg
     * constructor with only sNick set to "a", it emits tags 0, 1, 4, 5, 6 to 9 and 11 to 16, and
     * leaves out 2, 3 and 10.
     */
    @Override
    public void writeTo(d_2 jceOutputStream)
    {
        if (this.sNick != null)
        {
            jceOutputStream.m(this.sNick, 0);
        }
        // cGender, like the other primitives below, has no null state and is written
        // unconditionally.
        jceOutputStream.f(this.cGender, 1);
        if (this.stBirthInfo != null)
        {
            jceOutputStream.k(this.stBirthInfo, 2);
        }
        if (this.stAddrId != null)
        {
            jceOutputStream.k(this.stAddrId, 3);
        }
        jceOutputStream.j(this.uTimeStamp, 4);
        jceOutputStream.i(this.iResult, 5);
        if (this.strPhoneNumber != null)
        {
            jceOutputStream.m(this.strPhoneNumber, 6);
        }
        if (this.sAuthName != null)
        {
            jceOutputStream.m(this.sAuthName, 7);
        }
        if (this.sAuthUrl != null)
        {
            jceOutputStream.m(this.sAuthUrl, 8);
        }
        if (this.sAuthJumpUrl != null)
        {
            jceOutputStream.m(this.sAuthJumpUrl, 9);
        }
        // Map fields go through a different writer call than the String and struct fields; a null
        // map is skipped like any other null reference.
        if (this.mapAuth != null)
        {
            jceOutputStream.o(this.mapAuth, 10);
        }
        if (this.sKgNick != null)
        {
            jceOutputStream.m(this.sKgNick, 11);
        }
        jceOutputStream.j(this.lMask, 12);
        if (this.strSign != null)
        {
            jceOutputStream.m(this.strSign, 13);
        }
        if (this.strTopPicUrl != null)
        {
            jceOutputStream.m(this.strTopPicUrl, 14);
        }
        if (this.strGarviBexVid != null)
        {
            jceOutputStream.m(this.strGarviBexVid, 15);
        }
        jceOutputStream.j(this.uRegisterTime, 16);
    }

    /**
     * Builds the type samples used by readFrom. The declarations of cache_stAddrId and
     * cache_mapAuth further down have no initializers, so they keep these values. Static
     * initializers run in textual order, so giving those declarations an initializer would
     * overwrite what is set here.
     */
    static
    {
        UserInfo.cache_stBirthInfo = new BirthInfo();
        UserInfo.cache_stAddrId = new AddrId();
        UserInfo.cache_mapAuth = new HashMap<Integer, String>();

        // One entry with an Integer key and a String value lets the reader know which key and
        // value types to build for tag 10. The entry's contents carry no meaning.
        Integer key = 0;
        String value = "";
        UserInfo.cache_mapAuth.put(key, value);
    }

    private static final long serialVersionUID = 0L;
    public static AddrId cache_stAddrId;
    public static Map<Integer, String> cache_mapAuth;
}
