/*
 * Holds one push request and converts it to and from the JCE tagged binary format, with each field
 * bound to a fixed numeric tag from 0 to 20. The constructors fill a leading run of fields in tag
 * order and give every other field a default. readFrom decodes the fields by tag and requires tags
 * 0 to 4. writeTo always encodes primitive fields and encodes reference fields only when they are
 * not null. The static prototypes built once in the static block tell readFrom which element and
 * struct types to create for the map, list and nested-struct tags, so the tag numbers used in both
 * methods must stay paired.
 */
package BRIDEVO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Constructor parameters follow wire tag order 0 to 20, which differs from the order in which the
 * fields below are declared.
 */
public class PavPushReq
  extends JceStruct
{
  /**
   * Decoding prototype for tag 11. It is shared by every instance and passed to the input stream,
   * which takes the map's key and value types from its contents.
   */
  public static Map<String, String> cache_mapPushData;
  /**
   * Decoding prototype for the nested struct at tag 14. It is shared across all instances and only
   * supplies the type.
   */
  public static PushContent cache_stContent;
  /**
   * Decoding prototype for the nested struct at tag 18.
   */
  public static PushTitle cache_stTitle;
  /**
   * Decoding prototype for the nested struct at tag 17.
   */
  public static PushTopicInfo cache_stPushTopicInfo;
  /**
   * Decoding prototype for the list at tag 12. The decoder reads the element type from the
   * Condition instance it holds.
   */
  public static ArrayList<Condition> cache_vctConditions;
  public static int cache_iSendPushType;
  /**
   * Fixed serialization version, so the Java serialized form does not change when members are
   * added.
   */
  private static final long serialVersionUID = 0L;
  /**
   * Wire tag 6, optional on read. As a primitive it is written on every call to writeTo.
   */
  public byte cFlag;
  /**
   * Wire tag 15, optional on read, and always written.
   */
  public byte cTimeFlag;
  /**
   * Wire tag 2. It is required on read, so a stream without it fails to decode.
   */
  public int iAppId;
  /**
   * Wire tag 5, optional. If the tag is absent, readFrom keeps whatever value the field already
   * held.
   */
  public int iExpireTime;
  /**
   * Wire tag 0, the first required field.
   */
  public int iMarks;
  /**
   * Wire tag 4, the last of the required tags 0 to 4.
   */
  public int iPushType;
  /**
   * Wire tag 16, optional on read and always written. It is distinct from the static field of the
   * same name.
   */
  public int iSendPushType;
  /**
   * Wire tag 3, required on read.
   */
  public int iTypeId;
  /**
   * Wire tag 7, optional. The constructors default it to 0.
   */
  public long lOpuid;
  /**
   * Wire tag 1, required on read. It is a 64-bit field, so values beyond the int range fit.
   */
  public long lRecvUid;
  /**
   * Wire tag 10, optional. It is written only when not null.
   */
  public String nickname;
  /**
   * Wire tag 11, optional. It defaults to null, so no tag 11 is written unless a map is set.
   */
  public Map<String, String> mapPushData;
  /**
   * Wire tag 8, optional. It defaults to an empty string, which is still written because it is not
   * null.
   */
  public String strContent;
  /**
   * Wire tag 13, optional, and written only when not null.
   */
  public String strMsgTag;
  /**
   * Wire tag 19, optional, and written only when not null.
   */
  public String strPushRepeatId;
  /**
   * Wire tag 9, optional, and written only when not null.
   */
  public String strUrl;
  /**
   * Wire tag 20, the highest tag. It is optional on read and always written.
   */
  public long uDelayTime;
  /**
   * Wire tag 14, optional nested struct. It defaults to null and is then omitted from the output.
   */
  public PushContent stContent;
  /**
   * Wire tag 17, optional nested struct, omitted from output while null.
   */
  public PushTopicInfo stPushTopicInfo;
  /**
   * Wire tag 18, optional nested struct, omitted from output while null.
   */
  public PushTitle stTitle;
  /**
   * Wire tag 12, optional list. It defaults to null and is then omitted.
   */
  public ArrayList<Condition> vctConditions;

  /**
   * Runs once when the class loads, before any readFrom call can use the prototypes it builds.
   */
  static
  {
    cache_mapPushData = new HashMap();
    // The single placeholder entry gives the decoder a key and a value to take the types from, so
    // it should not be removed.
    cache_mapPushData.put("", "");
    cache_vctConditions = new ArrayList();
    Condition condition = new Condition();
    // The list prototype needs at least one element, because the decoder uses an element as the
    // template for each item it reads.
    cache_vctConditions.add(condition);
    cache_stContent = new PushContent();
    cache_iSendPushType = 0;
    cache_stPushTopicInfo = new PushTopicInfo();
    cache_stTitle = new PushTitle();
  }

  /**
   * Leaves every field at its default. Writing the result emits tags 0 to 10, 13, 15, 16, 19 and
   * 20: the primitives and the empty but non-null strings. Tags 11, 12, 14, 17 and 18 are omitted
   * because those fields are null.
   */
  public PavPushReq()
  {
    this.iMarks = 0;
    this.lRecvUid = 0L;
    this.iAppId = 0;
    this.iTypeId = 0;
    this.iPushType = 0;
    this.iExpireTime = 0;
    this.cFlag = 0;
    this.lOpuid = 0L;
    this.strContent = "";
    this.strUrl = "";
    this.nickname = "";
    this.mapPushData = null;
    this.vctConditions = null;
    this.strMsgTag = "";
    this.stContent = null;
    this.cTimeFlag = 0;
    this.iSendPushType = 0;
    this.stPushTopicInfo = null;
    this.stTitle = null;
    this.strPushRepeatId = "";
    this.uDelayTime = 0L;
  }

  /**
   * Each longer overload adds the next field in tag order as a parameter. Fields not passed get
   * the same defaults as in the no-argument constructor.
   */
  public PavPushReq(int iMarks)
  {
    this.lRecvUid = 0L;
    this.iAppId = 0;
    this.iTypeId = 0;
    this.iPushType = 0;
    this.iExpireTime = 0;
    this.cFlag = 0;
    this.lOpuid = 0L;
    this.strContent = "";
    this.strUrl = "";
    this.nickname = "";
    this.mapPushData = null;
    this.vctConditions = null;
    this.strMsgTag = "";
    this.stContent = null;
    this.cTimeFlag = 0;
    this.iSendPushType = 0;
    this.stPushTopicInfo = null;
    this.stTitle = null;
    this.strPushRepeatId = "";
    this.uDelayTime = 0L;
    this.iMarks = iMarks;
  }

  /**
   * Sets the first two required tags, 0 and 1. Tags 2 to 4 stay 0, and 0 is still written and
   * accepted on read.
   */
  public PavPushReq(int iMarks, long lRecvUid)
  {
    this.iAppId = 0;
    this.iTypeId = 0;
    this.iPushType = 0;
    this.iExpireTime = 0;
    this.cFlag = 0;
    this.lOpuid = 0L;
    this.strContent = "";
    this.strUrl = "";
    this.nickname = "";
    this.mapPushData = null;
    this.vctConditions = null;
    this.strMsgTag = "";
    this.stContent = null;
    this.cTimeFlag = 0;
    this.iSendPushType = 0;
    this.stPushTopicInfo = null;
    this.stTitle = null;
    this.strPushRepeatId = "";
    this.uDelayTime = 0L;
    this.iMarks = iMarks;
    this.lRecvUid = lRecvUid;
  }

  public PavPushReq(int iMarks, long lRecvUid, int iAppId)
  {
    this.iTypeId = 0;
    this.iPushType = 0;
    this.iExpireTime = 0;
    this.cFlag = 0;
    this.lOpuid = 0L;
    this.strContent = "";
    this.strUrl = "";
    this.nickname = "";
    this.mapPushData = null;
    this.vctConditions = null;
    this.strMsgTag = "";
    this.stContent = null;
    this.cTimeFlag = 0;
    this.iSendPushType = 0;
    this.stPushTopicInfo = null;
    this.stTitle = null;
    this.strPushRepeatId = "";
    this.uDelayTime = 0L;
    this.iMarks = iMarks;
    this.lRecvUid = lRecvUid;
    this.iAppId = iAppId;
  }

  /**
   * With this overload all but tag 4 of the required fields come from the caller. iPushType
   * remains 0.
   */
  public PavPushReq(int iMarks, long lRecvUid, int iAppId, int iTypeId)
  {
    this.iPushType = 0;
    this.iExpireTime = 0;
    this.cFlag = 0;
    this.lOpuid = 0L;
    this.strContent = "";
    this.strUrl = "";
    this.nickname = "";
    this.mapPushData = null;
    this.vctConditions = null;
    this.strMsgTag = "";
    this.stContent = null;
    this.cTimeFlag = 0;
    this.iSendPushType = 0;
    this.stPushTopicInfo = null;
    this.stTitle = null;
    this.strPushRepeatId = "";
    this.uDelayTime = 0L;
    this.iMarks = iMarks;
    this.lRecvUid = lRecvUid;
    this.iAppId = iAppId;
    this.iTypeId = iTypeId;
  }

  /**
   * The first overload that supplies all five required tags, 0 to 4. The fields after them keep
   * their defaults.
   */
  public PavPushReq(int iMarks, long lRecvUid, int iAppId, int iTypeId, int iPushType)
  {
    this.iExpireTime = 0;
    this.cFlag = 0;
    this.lOpuid = 0L;
    this.strContent = "";
    this.strUrl = "";
    this.nickname = "";
    this.mapPushData = null;
    this.vctConditions = null;
    this.strMsgTag = "";
    this.stContent = null;
    this.cTimeFlag = 0;
    this.iSendPushType = 0;
    this.stPushTopicInfo = null;
    this.stTitle = null;
    this.strPushRepeatId = "";
    this.uDelayTime = 0L;
    this.iMarks = iMarks;
    this.lRecvUid = lRecvUid;
    this.iAppId = iAppId;
    this.iTypeId = iTypeId;
    this.iPushType = iPushType;
  }

  public PavPushReq(int iMarks, long lRecvUid, int iAppId, int iTypeId, int iPushType, int iExpireTime)
  {
    this.cFlag = 0;
    this.lOpuid = 0L;
    this.strContent = "";
    this.strUrl = "";
    this.nickname = "";
    this.mapPushData = null;
    this.vctConditions = null;
    this.strMsgTag = "";
    this.stContent = null;
    this.cTimeFlag = 0;
    this.iSendPushType = 0;
    this.stPushTopicInfo = null;
    this.stTitle = null;
    this.strPushRepeatId = "";
    this.uDelayTime = 0L;
    this.iMarks = iMarks;
    this.lRecvUid = lRecvUid;
    this.iAppId = iAppId;
    this.iTypeId = iTypeId;
    this.iPushType = iPushType;
    this.iExpireTime = iExpireTime;
  }

  public PavPushReq(int iMarks, long lRecvUid, int iAppId, int iTypeId, int iPushType, int iExpireTime, byte cFlag)
  {
    this.lOpuid = 0L;
    this.strContent = "";
    this.strUrl = "";
    this.nickname = "";
    this.mapPushData = null;
    this.vctConditions = null;
    this.strMsgTag = "";
    this.stContent = null;
    this.cTimeFlag = 0;
    this.iSendPushType = 0;
    this.stPushTopicInfo = null;
    this.stTitle = null;
    this.strPushRepeatId = "";
    this.uDelayTime = 0L;
    this.iMarks = iMarks;
    this.lRecvUid = lRecvUid;
    this.iAppId = iAppId;
    this.iTypeId = iTypeId;
    this.iPushType = iPushType;
    this.iExpireTime = iExpireTime;
    this.cFlag = cFlag;
  }

  public PavPushReq(int iMarks, long lRecvUid, int iAppId, int iTypeId, int iPushType, int iExpireTime, byte cFlag, long lOpuid)
  {
    this.strContent = "";
    this.strUrl = "";
    this.nickname = "";
    this.mapPushData = null;
    this.vctConditions = null;
    this.strMsgTag = "";
    this.stContent = null;
    this.cTimeFlag = 0;
    this.iSendPushType = 0;
    this.stPushTopicInfo = null;
    this.stTitle = null;
    this.strPushRepeatId = "";
    this.uDelayTime = 0L;
    this.iMarks = iMarks;
    this.lRecvUid = lRecvUid;
    this.iAppId = iAppId;
    this.iTypeId = iTypeId;
    this.iPushType = iPushType;
    this.iExpireTime = iExpireTime;
    this.cFlag = cFlag;
    this.lOpuid = lOpuid;
  }

  /**
   * strContent is taken as given. If the caller passes null, tag 8 is skipped by writeTo instead
   * of being written as an empty string.
   */
  public PavPushReq(int iMarks, long lRecvUid, int iAppId, int iTypeId, int iPushType, int iExpireTime, byte cFlag, long lOpuid, String strContent)
  {
    this.strUrl = "";
    this.nickname = "";
    this.mapPushData = null;
    this.vctConditions = null;
    this.strMsgTag = "";
    this.stContent = null;
    this.cTimeFlag = 0;
    this.iSendPushType = 0;
    this.stPushTopicInfo = null;
    this.stTitle = null;
    this.strPushRepeatId = "";
    this.uDelayTime = 0L;
    this.iMarks = iMarks;
    this.lRecvUid = lRecvUid;
    this.iAppId = iAppId;
    this.iTypeId = iTypeId;
    this.iPushType = iPushType;
    this.iExpireTime = iExpireTime;
    this.cFlag = cFlag;
    this.lOpuid = lOpuid;
    this.strContent = strContent;
  }

  public PavPushReq(int iMarks, long lRecvUid, int iAppId, int iTypeId, int iPushType, int iExpireTime, byte cFlag, long lOpuid, String strContent, String strUrl)
  {
    this.nickname = "";
    this.mapPushData = null;
    this.vctConditions = null;
    this.strMsgTag = "";
    this.stContent = null;
    this.cTimeFlag = 0;
    this.iSendPushType = 0;
    this.stPushTopicInfo = null;
    this.stTitle = null;
    this.strPushRepeatId = "";
    this.uDelayTime = 0L;
    this.iMarks = iMarks;
    this.lRecvUid = lRecvUid;
    this.iAppId = iAppId;
    this.iTypeId = iTypeId;
    this.iPushType = iPushType;
    this.iExpireTime = iExpireTime;
    this.cFlag = cFlag;
    this.lOpuid = lOpuid;
    this.strContent = strContent;
    this.strUrl = strUrl;
  }

  public PavPushReq(int iMarks, long lRecvUid, int iAppId, int iTypeId, int iPushType, int iExpireTime, byte cFlag, long lOpuid, String strContent, String strUrl, String nickname)
  {
    this.mapPushData = null;
    this.vctConditions = null;
    this.strMsgTag = "";
    this.stContent = null;
    this.cTimeFlag = 0;
    this.iSendPushType = 0;
    this.stPushTopicInfo = null;
    this.stTitle = null;
    this.strPushRepeatId = "";
    this.uDelayTime = 0L;
    this.iMarks = iMarks;
    this.lRecvUid = lRecvUid;
    this.iAppId = iAppId;
    this.iTypeId = iTypeId;
    this.iPushType = iPushType;
    this.iExpireTime = iExpireTime;
    this.cFlag = cFlag;
    this.lOpuid = lOpuid;
    this.strContent = strContent;
    this.strUrl = strUrl;
    this.nickname = nickname;
  }

  /**
   * The map is stored by reference, so later changes the caller makes to it show up in what
   * writeTo emits.
   */
  public PavPushReq(int iMarks, long lRecvUid, int iAppId, int iTypeId, int iPushType, int iExpireTime, byte cFlag, long lOpuid, String strContent, String strUrl, String nickname, Map<String, String> mapPushData)
  {
    this.vctConditions = null;
    this.strMsgTag = "";
    this.stContent = null;
    this.cTimeFlag = 0;
    this.iSendPushType = 0;
    this.stPushTopicInfo = null;
    this.stTitle = null;
    this.strPushRepeatId = "";
    this.uDelayTime = 0L;
    this.iMarks = iMarks;
    this.lRecvUid = lRecvUid;
    this.iAppId = iAppId;
    this.iTypeId = iTypeId;
    this.iPushType = iPushType;
    this.iExpireTime = iExpireTime;
    this.cFlag = cFlag;
    this.lOpuid = lOpuid;
    this.strContent = strContent;
    this.strUrl = strUrl;
    this.nickname = nickname;
    this.mapPushData = mapPushData;
  }

  /**
   * The list is stored by reference like the map. A null list leaves tag 12 out of the output.
   */
  public PavPushReq(int iMarks, long lRecvUid, int iAppId, int iTypeId, int iPushType, int iExpireTime, byte cFlag, long lOpuid, String strContent, String strUrl, String nickname, Map<String, String> mapPushData, ArrayList<Condition> vctConditions)
  {
    this.strMsgTag = "";
    this.stContent = null;
    this.cTimeFlag = 0;
    this.iSendPushType = 0;
    this.stPushTopicInfo = null;
    this.stTitle = null;
    this.strPushRepeatId = "";
    this.uDelayTime = 0L;
    this.iMarks = iMarks;
    this.lRecvUid = lRecvUid;
    this.iAppId = iAppId;
    this.iTypeId = iTypeId;
    this.iPushType = iPushType;
    this.iExpireTime = iExpireTime;
    this.cFlag = cFlag;
    this.lOpuid = lOpuid;
    this.strContent = strContent;
    this.strUrl = strUrl;
    this.nickname = nickname;
    this.mapPushData = mapPushData;
    this.vctConditions = vctConditions;
  }

  public PavPushReq(int iMarks, long lRecvUid, int iAppId, int iTypeId, int iPushType, int iExpireTime, byte cFlag, long lOpuid, String strContent, String strUrl, String nickname, Map<String, String> mapPushData, ArrayList<Condition> vctConditions, String strMsgTag)
  {
    this.stContent = null;
    this.cTimeFlag = 0;
    this.iSendPushType = 0;
    this.stPushTopicInfo = null;
    this.stTitle = null;
    this.strPushRepeatId = "";
    this.uDelayTime = 0L;
    this.iMarks = iMarks;
    this.lRecvUid = lRecvUid;
    this.iAppId = iAppId;
    this.iTypeId = iTypeId;
    this.iPushType = iPushType;
    this.iExpireTime = iExpireTime;
    this.cFlag = cFlag;
    this.lOpuid = lOpuid;
    this.strContent = strContent;
    this.strUrl = strUrl;
    this.nickname = nickname;
    this.mapPushData = mapPushData;
    this.vctConditions = vctConditions;
    this.strMsgTag = strMsgTag;
  }

  /**
   * Passing null for stContent gives the same output as the shorter overload: tag 14 is not
   * written.
   */
  public PavPushReq(int iMarks, long lRecvUid, int iAppId, int iTypeId, int iPushType, int iExpireTime, byte cFlag, long lOpuid, String strContent, String strUrl, String nickname, Map<String, String> mapPushData, ArrayList<Condition> vctConditions, String strMsgTag, PushContent stContent)
  {
    this.cTimeFlag = 0;
    this.iSendPushType = 0;
    this.stPushTopicInfo = null;
    this.stTitle = null;
    this.strPushRepeatId = "";
    this.uDelayTime = 0L;
    this.iMarks = iMarks;
    this.lRecvUid = lRecvUid;
    this.iAppId = iAppId;
    this.iTypeId = iTypeId;
    this.iPushType = iPushType;
    this.iExpireTime = iExpireTime;
    this.cFlag = cFlag;
    this.lOpuid = lOpuid;
    this.strContent = strContent;
    this.strUrl = strUrl;
    this.nickname = nickname;
    this.mapPushData = mapPushData;
    this.vctConditions = vctConditions;
    this.strMsgTag = strMsgTag;
    this.stContent = stContent;
  }

  public PavPushReq(int iMarks, long lRecvUid, int iAppId, int iTypeId, int iPushType, int iExpireTime, byte cFlag, long lOpuid, String strContent, String strUrl, String nickname, Map<String, String> mapPushData, ArrayList<Condition> vctConditions, String strMsgTag, PushContent stContent, byte cTimeFlag)
  {
    this.iSendPushType = 0;
    this.stPushTopicInfo = null;
    this.stTitle = null;
    this.strPushRepeatId = "";
    this.uDelayTime = 0L;
    this.iMarks = iMarks;
    this.lRecvUid = lRecvUid;
    this.iAppId = iAppId;
    this.iTypeId = iTypeId;
    this.iPushType = iPushType;
    this.iExpireTime = iExpireTime;
    this.cFlag = cFlag;
    this.lOpuid = lOpuid;
    this.strContent = strContent;
    this.strUrl = strUrl;
    this.nickname = nickname;
    this.mapPushData = mapPushData;
    this.vctConditions = vctConditions;
    this.strMsgTag = strMsgTag;
    this.stContent = stContent;
    this.cTimeFlag = cTimeFlag;
  }

  public PavPushReq(int iMarks, long lRecvUid, int iAppId, int iTypeId, int iPushType, int iExpireTime, byte cFlag, long lOpuid, String strContent, String strUrl, String nickname, Map<String, String> mapPushData, ArrayList<Condition> vctConditions, String strMsgTag, PushContent stContent, byte cTimeFlag, int iSendPushType)
  {
    this.stPushTopicInfo = null;
    this.stTitle = null;
    this.strPushRepeatId = "";
    this.uDelayTime = 0L;
    this.iMarks = iMarks;
    this.lRecvUid = lRecvUid;
    this.iAppId = iAppId;
    this.iTypeId = iTypeId;
    this.iPushType = iPushType;
    this.iExpireTime = iExpireTime;
    this.cFlag = cFlag;
    this.lOpuid = lOpuid;
    this.strContent = strContent;
    this.strUrl = strUrl;
    this.nickname = nickname;
    this.mapPushData = mapPushData;
    this.vctConditions = vctConditions;
    this.strMsgTag = strMsgTag;
    this.stContent = stContent;
    this.cTimeFlag = cTimeFlag;
    this.iSendPushType = iSendPushType;
  }

  /**
   * stPushTopicInfo becomes tag 17. Only stTitle, strPushRepeatId and uDelayTime keep their
   * defaults here.
   */
  public PavPushReq(int iMarks, long lRecvUid, int iAppId, int iTypeId, int iPushType, int iExpireTime, byte cFlag, long lOpuid, String strContent, String strUrl, String nickname, Map<String, String> mapPushData, ArrayList<Condition> vctConditions, String strMsgTag, PushContent stContent, byte cTimeFlag, int iSendPushType, PushTopicInfo stPushTopicInfo)
  {
    this.stTitle = null;
    this.strPushRepeatId = "";
    this.uDelayTime = 0L;
    this.iMarks = iMarks;
    this.lRecvUid = lRecvUid;
    this.iAppId = iAppId;
    this.iTypeId = iTypeId;
    this.iPushType = iPushType;
    this.iExpireTime = iExpireTime;
    this.cFlag = cFlag;
    this.lOpuid = lOpuid;
    this.strContent = strContent;
    this.strUrl = strUrl;
    this.nickname = nickname;
    this.mapPushData = mapPushData;
    this.vctConditions = vctConditions;
    this.strMsgTag = strMsgTag;
    this.stContent = stContent;
    this.cTimeFlag = cTimeFlag;
    this.iSendPushType = iSendPushType;
    this.stPushTopicInfo = stPushTopicInfo;
  }

  public PavPushReq(int iMarks, long lRecvUid, int iAppId, int iTypeId, int iPushType, int iExpireTime, byte cFlag, long lOpuid, String strContent, String strUrl, String nickname, Map<String, String> mapPushData, ArrayList<Condition> vctConditions, String strMsgTag, PushContent stContent, byte cTimeFlag, int iSendPushType, PushTopicInfo stPushTopicInfo, PushTitle stTitle)
  {
    this.strPushRepeatId = "";
    this.uDelayTime = 0L;
    this.iMarks = iMarks;
    this.lRecvUid = lRecvUid;
    this.iAppId = iAppId;
    this.iTypeId = iTypeId;
    this.iPushType = iPushType;
    this.iExpireTime = iExpireTime;
    this.cFlag = cFlag;
    this.lOpuid = lOpuid;
    this.strContent = strContent;
    this.strUrl = strUrl;
    this.nickname = nickname;
    this.mapPushData = mapPushData;
    this.vctConditions = vctConditions;
    this.strMsgTag = strMsgTag;
    this.stContent = stContent;
    this.cTimeFlag = cTimeFlag;
    this.iSendPushType = iSendPushType;
    this.stPushTopicInfo = stPushTopicInfo;
    this.stTitle = stTitle;
  }

  public PavPushReq(int iMarks, long lRecvUid, int iAppId, int iTypeId, int iPushType, int iExpireTime, byte cFlag, long lOpuid, String strContent, String strUrl, String nickname, Map<String, String> mapPushData, ArrayList<Condition> vctConditions, String strMsgTag, PushContent stContent, byte cTimeFlag, int iSendPushType, PushTopicInfo stPushTopicInfo, PushTitle stTitle, String strPushRepeatId)
  {
    this.uDelayTime = 0L;
    this.iMarks = iMarks;
    this.lRecvUid = lRecvUid;
    this.iAppId = iAppId;
    this.iTypeId = iTypeId;
    this.iPushType = iPushType;
    this.iExpireTime = iExpireTime;
    this.cFlag = cFlag;
    this.lOpuid = lOpuid;
    this.strContent = strContent;
    this.strUrl = strUrl;
    this.nickname = nickname;
    this.mapPushData = mapPushData;
    this.vctConditions = vctConditions;
    this.strMsgTag = strMsgTag;
    this.stContent = stContent;
    this.cTimeFlag = cTimeFlag;
    this.iSendPushType = iSendPushType;
    this.stPushTopicInfo = stPushTopicInfo;
    this.stTitle = stTitle;
    this.strPushRepeatId = strPushRepeatId;
  }

  /**
   * The full overload assigns every field from its arguments and applies no defaults.
   */
  public PavPushReq(int iMarks, long lRecvUid, int iAppId, int iTypeId, int iPushType, int iExpireTime, byte cFlag, long lOpuid, String strContent, String strUrl, String nickname, Map<String, String> mapPushData, ArrayList<Condition> vctConditions, String strMsgTag, PushContent stContent, byte cTimeFlag, int iSendPushType, PushTopicInfo stPushTopicInfo, PushTitle stTitle, String strPushRepeatId, long uDelayTime)
  {
    this.iMarks = iMarks;
    this.lRecvUid = lRecvUid;
    this.iAppId = iAppId;
    this.iTypeId = iTypeId;
    this.iPushType = iPushType;
    this.iExpireTime = iExpireTime;
    this.cFlag = cFlag;
    this.lOpuid = lOpuid;
    this.strContent = strContent;
    this.strUrl = strUrl;
    this.nickname = nickname;
    this.mapPushData = mapPushData;
    this.vctConditions = vctConditions;
    this.strMsgTag = strMsgTag;
    this.stContent = stContent;
    this.cTimeFlag = cTimeFlag;
    this.iSendPushType = iSendPushType;
    this.stPushTopicInfo = stPushTopicInfo;
    this.stTitle = stTitle;
    this.strPushRepeatId = strPushRepeatId;
    this.uDelayTime = uDelayTime;
  }

  /**
   * Reads the fields in ascending tag order and overwrites each one. For primitive fields the
   * current value is passed as the fallback, so reusing an object keeps stale values for absent
   * optional tags. For example, if iExpireTime holds 30 and the stream lacks tag 5, it stays 30.
   */
  @Override
  public void readFrom(JceInputStream inputStream)
  {
    // Tags 0 to 4 are required. If one is missing the stream raises an error, and the fields after
    // it are not assigned.
    this.iMarks = inputStream.read(this.iMarks, 0, true);
    this.lRecvUid = inputStream.read(this.lRecvUid, 1, true);
    this.iAppId = inputStream.read(this.iAppId, 2, true);
    this.iTypeId = inputStream.read(this.iTypeId, 3, true);
    this.iPushType = inputStream.read(this.iPushType, 4, true);
    // From here on every tag is optional, which lets shorter encoded records still decode.
    this.iExpireTime = inputStream.read(this.iExpireTime, 5, false);
    this.cFlag = inputStream.read(this.cFlag, 6, false);
    this.lOpuid = inputStream.read(this.lOpuid, 7, false);
    // Unlike the primitive reads, readString receives no current value to fall back on when tag 8
    // is absent.
    this.strContent = inputStream.readString(8, false);
    this.strUrl = inputStream.readString(9, false);
    this.nickname = inputStream.readString(10, false);
    // The shared map prototype supplies the key and value types, and the result is cast back to
    // the field's Map type.
    this.mapPushData = ((Map)inputStream.read(cache_mapPushData, 11, false));
    // Decodes the list using the Condition prototype for each element, then casts to ArrayList.
    this.vctConditions = ((ArrayList)inputStream.read(cache_vctConditions, 12, false));
    this.strMsgTag = inputStream.readString(13, false);
    // Decodes a nested struct, with the static prototype selecting the PushContent type.
    this.stContent = ((PushContent)inputStream.read(cache_stContent, 14, false));
    // Tags 15 and 16 are primitives, so absent values fall back to the current field values.
    this.cTimeFlag = inputStream.read(this.cTimeFlag, 15, false);
    this.iSendPushType = inputStream.read(this.iSendPushType, 16, false);
    // The tag 17 and 18 prototypes are different types and must not be swapped, or the casts would
    // not match.
    this.stPushTopicInfo = ((PushTopicInfo)inputStream.read(cache_stPushTopicInfo, 17, false));
    this.stTitle = ((PushTitle)inputStream.read(cache_stTitle, 18, false));
    this.strPushRepeatId = inputStream.readString(19, false);
    // The last tag, 20. Any later tag a sender adds is not read by this method.
    this.uDelayTime = inputStream.read(this.uDelayTime, 20, false);
  }

  /**
   * Writes tags in ascending order, matching readFrom. A tag number changed on only one side
   * breaks decoding.
   */
  @Override
  public void writeTo(JceOutputStream outputStream)
  {
    // Tags 0 to 7 are primitives, so they are written on every call, even when they are zero.
    outputStream.write(this.iMarks, 0);
    outputStream.write(this.lRecvUid, 1);
    outputStream.write(this.iAppId, 2);
    outputStream.write(this.iTypeId, 3);
    outputStream.write(this.iPushType, 4);
    outputStream.write(this.iExpireTime, 5);
    outputStream.write(this.cFlag, 6);
    outputStream.write(this.lOpuid, 7);
    // Each reference field is checked for null. A null field produces no tag, and readFrom then
    // treats it as an absent optional field.
    if (this.strContent != null) {
      outputStream.write(this.strContent, 8);
    }
    if (this.strUrl != null) {
      outputStream.write(this.strUrl, 9);
    }
    if (this.nickname != null) {
      outputStream.write(this.nickname, 10);
    }
    // The map and list at tags 11 and 12 are written with the element types they currently hold.
    if (this.mapPushData != null) {
      outputStream.write(this.mapPushData, 11);
    }
    if (this.vctConditions != null) {
      outputStream.write(this.vctConditions, 12);
    }
    if (this.strMsgTag != null) {
      outputStream.write(this.strMsgTag, 13);
    }
    // The nested struct at tag 14 is encoded through its own writeTo logic when present.
    if (this.stContent != null) {
      outputStream.write(this.stContent, 14);
    }
    // Primitive tags 15 and 16 are written even when 0, with no null check needed.
    outputStream.write(this.cTimeFlag, 15);
    outputStream.write(this.iSendPushType, 16);
    // The nested structs at tags 17 and 18 follow the same null-skip rule as tag 14.
    if (this.stPushTopicInfo != null) {
      outputStream.write(this.stPushTopicInfo, 17);
    }
    if (this.stTitle != null) {
      outputStream.write(this.stTitle, 18);
    }
    // An empty strPushRepeatId is still written, because only null is skipped.
    if (this.strPushRepeatId != null) {
      outputStream.write(this.strPushRepeatId, 19);
    }
    // uDelayTime is always written as the final tag, 20.
    outputStream.write(this.uDelayTime, 20);
  }
}
