/*
 * Holds one request record as a JCE struct and converts it to and from the tagged binary form of
 * the com.qq.taf.jce streams. Each public field owns a fixed tag from 0 to 21. writeTo emits the
 * fields in ascending tag order and readFrom reads them back in that same order, so a field's tag
 * must match in both methods. The constructors only preset a leading run of fields in that tag
 * order. The two static one-element lists at the bottom give readFrom the element type for the
 * list tags 5 and 6.
 */
package ZALRELIA;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * As a JceStruct subclass it is filled and emitted through readFrom and writeTo. Its only state is
 * its public fields and the two static template lists shared by every instance.
 */
public class WnsProvidorReq extends JceStruct {

  /**
   * Fixed stream version identifier under the name Java serialization looks up; it has no relation
   * to the JCE tag numbers used below.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Tag 0, an int written on every writeTo call even when it is still the default 0.
   */
  public int Seq = 0;
  public int Appid = 0;
  /**
   * Tags 2 and 3; RecvUin is held as a long while ExpireTime stays a 32-bit int, and each is read
   * back into its own type.
   */
  public long RecvUin = 0;
  public int ExpireTime = 0;
  /**
   * Tag 4, a single byte; uMsgFlagNew at tag 19 is a separate long, and neither is derived from
   * the other anywhere in this class.
   */
  public byte MsgFlag = 0;
  //消息体
  public java.util.ArrayList<Element> Elements = null;

  //条件消息列表
  public java.util.ArrayList<Condition> Conditions = null;
  //消息标签
  public String MsgTag = "";
  /**
   * Tag 8. Elements, Conditions and MsgTag above take tags 5, 6 and 7. Both lists start as null,
   * so writeTo leaves tags 5 and 6 out until a list is assigned. MsgTag starts as the empty
   * string, so it is written.
   */
  public long OpUin = 0;
  /**
   * Tag 9; like every string here it is written only when non-null, so assigning null drops the
   * tag instead of sending an empty value.
   */
  public String gdid = "";

  /**
   * Tags 10 to 13: a string, a long, an int and a byte, in that order.
   */
  public String strPushKey = "";
  public long iStartTime = 0;
  public int iPushMsgType = 0;
  public byte bIsAnonymous = 0;

  /**
   * Tags 14 to 16, all ints written unconditionally.
   */
  public int FrequencyStategy = 0;
  public int DiscardStrategy = 0;
  public int PushType = 0;

  /**
   * Tags 17 and 18, ints written on every call.
   */
  public int Priority = 0;
  public int PubTime = 0;

  /**
   * Tag 19. strMessageId, declared next under its own comment, takes tag 20.
   */
  public long uMsgFlagNew = 0;
  //消息ID
  public String strMessageId = "";

  /**
   * Tag 21, the highest tag, so it is written last in writeTo and read last in readFrom; a new
   * field would need its tag handled in both methods in the same ascending position.
   */
  public long uiPlatformMask = 0;


  //************************************************************************
  //构造函数
  //************************************************************************

  public WnsProvidorReq() {
  }

  /**
   * Each constructor from here on sets the first N fields in tag order and leaves the rest at
   * their declared defaults; for example new WnsProvidorReq(7) gives Seq 7, Appid 0, Elements null
   * and MsgTag empty.
   */
  public WnsProvidorReq(int Seq) {
    this.Seq = Seq;
  }

  /**
   * Worked case: new WnsProvidorReq(7, 100) followed by writeTo emits tag 0 = 7 and tag 1 = 100,
   * writes tags 2 to 4 as zeros, skips tags 5 and 6 because both lists are null, and writes tag 7
   * as the empty string.
   */
  public WnsProvidorReq(int Seq, int Appid) {
    this.Seq = Seq;
    this.Appid = Appid;
  }

  public WnsProvidorReq(int Seq, int Appid, long RecvUin) {
    this.Seq = Seq;
    this.Appid = Appid;
    this.RecvUin = RecvUin;
  }

  public WnsProvidorReq(int Seq, int Appid, long RecvUin, int ExpireTime) {
    this.Seq = Seq;
    this.Appid = Appid;
    this.RecvUin = RecvUin;
    this.ExpireTime = ExpireTime;
  }

  /**
   * MsgFlag is a byte parameter, so an int literal needs an explicit cast at the call site, for
   * example (byte) 1.
   */
  public WnsProvidorReq(int Seq, int Appid, long RecvUin, int ExpireTime, byte MsgFlag) {
    this.Seq = Seq;
    this.Appid = Appid;
    this.RecvUin = RecvUin;
    this.ExpireTime = ExpireTime;
    this.MsgFlag = MsgFlag;
  }

  /**
   * The list is stored by reference, so later changes the caller makes to that ArrayList show up
   * in the next writeTo output.
   */
  public WnsProvidorReq(int Seq, int Appid, long RecvUin, int ExpireTime, byte MsgFlag, java.util.ArrayList<Element> Elements) {
    this.Seq = Seq;
    this.Appid = Appid;
    this.RecvUin = RecvUin;
    this.ExpireTime = ExpireTime;
    this.MsgFlag = MsgFlag;
    this.Elements = Elements;
  }

  /**
   * Null is accepted for either list; writeTo then omits tag 5 or 6 respectively.
   */
  public WnsProvidorReq(int Seq, int Appid, long RecvUin, int ExpireTime, byte MsgFlag, java.util.ArrayList<Element> Elements, java.util.ArrayList<Condition> Conditions) {
    this.Seq = Seq;
    this.Appid = Appid;
    this.RecvUin = RecvUin;
    this.ExpireTime = ExpireTime;
    this.MsgFlag = MsgFlag;
    this.Elements = Elements;
    this.Conditions = Conditions;
  }

  /**
   * A null MsgTag here replaces the empty-string default and makes writeTo skip tag 7.
   */
  public WnsProvidorReq(int Seq, int Appid, long RecvUin, int ExpireTime, byte MsgFlag, java.util.ArrayList<Element> Elements, java.util.ArrayList<Condition> Conditions, String MsgTag) {
    this.Seq = Seq;
    this.Appid = Appid;
    this.RecvUin = RecvUin;
    this.ExpireTime = ExpireTime;
    this.MsgFlag = MsgFlag;
    this.Elements = Elements;
    this.Conditions = Conditions;
    this.MsgTag = MsgTag;
  }

  public WnsProvidorReq(int Seq, int Appid, long RecvUin, int ExpireTime, byte MsgFlag, java.util.ArrayList<Element> Elements, java.util.ArrayList<Condition> Conditions, String MsgTag, long OpUin) {
    this.Seq = Seq;
    this.Appid = Appid;
    this.RecvUin = RecvUin;
    this.ExpireTime = ExpireTime;
    this.MsgFlag = MsgFlag;
    this.Elements = Elements;
    this.Conditions = Conditions;
    this.MsgTag = MsgTag;
    this.OpUin = OpUin;
  }

  public WnsProvidorReq(int Seq, int Appid, long RecvUin, int ExpireTime, byte MsgFlag, java.util.ArrayList<Element> Elements, java.util.ArrayList<Condition> Conditions, String MsgTag, long OpUin, String gdid) {
    this.Seq = Seq;
    this.Appid = Appid;
    this.RecvUin = RecvUin;
    this.ExpireTime = ExpireTime;
    this.MsgFlag = MsgFlag;
    this.Elements = Elements;
    this.Conditions = Conditions;
    this.MsgTag = MsgTag;
    this.OpUin = OpUin;
    this.gdid = gdid;
  }

  public WnsProvidorReq(int Seq, int Appid, long RecvUin, int ExpireTime, byte MsgFlag, java.util.ArrayList<Element> Elements, java.util.ArrayList<Condition> Conditions, String MsgTag, long OpUin, String gdid, String strPushKey) {
    this.Seq = Seq;
    this.Appid = Appid;
    this.RecvUin = RecvUin;
    this.ExpireTime = ExpireTime;
    this.MsgFlag = MsgFlag;
    this.Elements = Elements;
    this.Conditions = Conditions;
    this.MsgTag = MsgTag;
    this.OpUin = OpUin;
    this.gdid = gdid;
    this.strPushKey = strPushKey;
  }

  public WnsProvidorReq(int Seq, int Appid, long RecvUin, int ExpireTime, byte MsgFlag, java.util.ArrayList<Element> Elements, java.util.ArrayList<Condition> Conditions, String MsgTag, long OpUin, String gdid, String strPushKey, long iStartTime) {
    this.Seq = Seq;
    this.Appid = Appid;
    this.RecvUin = RecvUin;
    this.ExpireTime = ExpireTime;
    this.MsgFlag = MsgFlag;
    this.Elements = Elements;
    this.Conditions = Conditions;
    this.MsgTag = MsgTag;
    this.OpUin = OpUin;
    this.gdid = gdid;
    this.strPushKey = strPushKey;
    this.iStartTime = iStartTime;
  }

  public WnsProvidorReq(int Seq, int Appid, long RecvUin, int ExpireTime, byte MsgFlag, java.util.ArrayList<Element> Elements, java.util.ArrayList<Condition> Conditions, String MsgTag, long OpUin, String gdid, String strPushKey, long iStartTime, int iPushMsgType) {
    this.Seq = Seq;
    this.Appid = Appid;
    this.RecvUin = RecvUin;
    this.ExpireTime = ExpireTime;
    this.MsgFlag = MsgFlag;
    this.Elements = Elements;
    this.Conditions = Conditions;
    this.MsgTag = MsgTag;
    this.OpUin = OpUin;
    this.gdid = gdid;
    this.strPushKey = strPushKey;
    this.iStartTime = iStartTime;
    this.iPushMsgType = iPushMsgType;
  }

  /**
   * bIsAnonymous is a byte, not a boolean, so callers pass a numeric value with a cast, as for
   * MsgFlag.
   */
  public WnsProvidorReq(int Seq, int Appid, long RecvUin, int ExpireTime, byte MsgFlag, java.util.ArrayList<Element> Elements, java.util.ArrayList<Condition> Conditions, String MsgTag, long OpUin, String gdid, String strPushKey, long iStartTime, int iPushMsgType, byte bIsAnonymous) {
    this.Seq = Seq;
    this.Appid = Appid;
    this.RecvUin = RecvUin;
    this.ExpireTime = ExpireTime;
    this.MsgFlag = MsgFlag;
    this.Elements = Elements;
    this.Conditions = Conditions;
    this.MsgTag = MsgTag;
    this.OpUin = OpUin;
    this.gdid = gdid;
    this.strPushKey = strPushKey;
    this.iStartTime = iStartTime;
    this.iPushMsgType = iPushMsgType;
    this.bIsAnonymous = bIsAnonymous;
  }

  public WnsProvidorReq(int Seq, int Appid, long RecvUin, int ExpireTime, byte MsgFlag, java.util.ArrayList<Element> Elements, java.util.ArrayList<Condition> Conditions, String MsgTag, long OpUin, String gdid, String strPushKey, long iStartTime, int iPushMsgType, byte bIsAnonymous, int FrequencyStategy) {
    this.Seq = Seq;
    this.Appid = Appid;
    this.RecvUin = RecvUin;
    this.ExpireTime = ExpireTime;
    this.MsgFlag = MsgFlag;
    this.Elements = Elements;
    this.Conditions = Conditions;
    this.MsgTag = MsgTag;
    this.OpUin = OpUin;
    this.gdid = gdid;
    this.strPushKey = strPushKey;
    this.iStartTime = iStartTime;
    this.iPushMsgType = iPushMsgType;
    this.bIsAnonymous = bIsAnonymous;
    this.FrequencyStategy = FrequencyStategy;
  }

  public WnsProvidorReq(int Seq, int Appid, long RecvUin, int ExpireTime, byte MsgFlag, java.util.ArrayList<Element> Elements, java.util.ArrayList<Condition> Conditions, String MsgTag, long OpUin, String gdid, String strPushKey, long iStartTime, int iPushMsgType, byte bIsAnonymous, int FrequencyStategy, int DiscardStrategy) {
    this.Seq = Seq;
    this.Appid = Appid;
    this.RecvUin = RecvUin;
    this.ExpireTime = ExpireTime;
    this.MsgFlag = MsgFlag;
    this.Elements = Elements;
    this.Conditions = Conditions;
    this.MsgTag = MsgTag;
    this.OpUin = OpUin;
    this.gdid = gdid;
    this.strPushKey = strPushKey;
    this.iStartTime = iStartTime;
    this.iPushMsgType = iPushMsgType;
    this.bIsAnonymous = bIsAnonymous;
    this.FrequencyStategy = FrequencyStategy;
    this.DiscardStrategy = DiscardStrategy;
  }

  public WnsProvidorReq(int Seq, int Appid, long RecvUin, int ExpireTime, byte MsgFlag, java.util.ArrayList<Element> Elements, java.util.ArrayList<Condition> Conditions, String MsgTag, long OpUin, String gdid, String strPushKey, long iStartTime, int iPushMsgType, byte bIsAnonymous, int FrequencyStategy, int DiscardStrategy, int PushType) {
    this.Seq = Seq;
    this.Appid = Appid;
    this.RecvUin = RecvUin;
    this.ExpireTime = ExpireTime;
    this.MsgFlag = MsgFlag;
    this.Elements = Elements;
    this.Conditions = Conditions;
    this.MsgTag = MsgTag;
    this.OpUin = OpUin;
    this.gdid = gdid;
    this.strPushKey = strPushKey;
    this.iStartTime = iStartTime;
    this.iPushMsgType = iPushMsgType;
    this.bIsAnonymous = bIsAnonymous;
    this.FrequencyStategy = FrequencyStategy;
    this.DiscardStrategy = DiscardStrategy;
    this.PushType = PushType;
  }

  public WnsProvidorReq(int Seq, int Appid, long RecvUin, int ExpireTime, byte MsgFlag, java.util.ArrayList<Element> Elements, java.util.ArrayList<Condition> Conditions, String MsgTag, long OpUin, String gdid, String strPushKey, long iStartTime, int iPushMsgType, byte bIsAnonymous, int FrequencyStategy, int DiscardStrategy, int PushType, int Priority) {
    this.Seq = Seq;
    this.Appid = Appid;
    this.RecvUin = RecvUin;
    this.ExpireTime = ExpireTime;
    this.MsgFlag = MsgFlag;
    this.Elements = Elements;
    this.Conditions = Conditions;
    this.MsgTag = MsgTag;
    this.OpUin = OpUin;
    this.gdid = gdid;
    this.strPushKey = strPushKey;
    this.iStartTime = iStartTime;
    this.iPushMsgType = iPushMsgType;
    this.bIsAnonymous = bIsAnonymous;
    this.FrequencyStategy = FrequencyStategy;
    this.DiscardStrategy = DiscardStrategy;
    this.PushType = PushType;
    this.Priority = Priority;
  }

  public WnsProvidorReq(int Seq, int Appid, long RecvUin, int ExpireTime, byte MsgFlag, java.util.ArrayList<Element> Elements, java.util.ArrayList<Condition> Conditions, String MsgTag, long OpUin, String gdid, String strPushKey, long iStartTime, int iPushMsgType, byte bIsAnonymous, int FrequencyStategy, int DiscardStrategy, int PushType, int Priority, int PubTime) {
    this.Seq = Seq;
    this.Appid = Appid;
    this.RecvUin = RecvUin;
    this.ExpireTime = ExpireTime;
    this.MsgFlag = MsgFlag;
    this.Elements = Elements;
    this.Conditions = Conditions;
    this.MsgTag = MsgTag;
    this.OpUin = OpUin;
    this.gdid = gdid;
    this.strPushKey = strPushKey;
    this.iStartTime = iStartTime;
    this.iPushMsgType = iPushMsgType;
    this.bIsAnonymous = bIsAnonymous;
    this.FrequencyStategy = FrequencyStategy;
    this.DiscardStrategy = DiscardStrategy;
    this.PushType = PushType;
    this.Priority = Priority;
    this.PubTime = PubTime;
  }

  /**
   * uMsgFlagNew is independent of MsgFlag; passing one leaves the other as given.
   */
  public WnsProvidorReq(int Seq, int Appid, long RecvUin, int ExpireTime, byte MsgFlag, java.util.ArrayList<Element> Elements, java.util.ArrayList<Condition> Conditions, String MsgTag, long OpUin, String gdid, String strPushKey, long iStartTime, int iPushMsgType, byte bIsAnonymous, int FrequencyStategy, int DiscardStrategy, int PushType, int Priority, int PubTime, long uMsgFlagNew) {
    this.Seq = Seq;
    this.Appid = Appid;
    this.RecvUin = RecvUin;
    this.ExpireTime = ExpireTime;
    this.MsgFlag = MsgFlag;
    this.Elements = Elements;
    this.Conditions = Conditions;
    this.MsgTag = MsgTag;
    this.OpUin = OpUin;
    this.gdid = gdid;
    this.strPushKey = strPushKey;
    this.iStartTime = iStartTime;
    this.iPushMsgType = iPushMsgType;
    this.bIsAnonymous = bIsAnonymous;
    this.FrequencyStategy = FrequencyStategy;
    this.DiscardStrategy = DiscardStrategy;
    this.PushType = PushType;
    this.Priority = Priority;
    this.PubTime = PubTime;
    this.uMsgFlagNew = uMsgFlagNew;
  }

  public WnsProvidorReq(int Seq, int Appid, long RecvUin, int ExpireTime, byte MsgFlag, java.util.ArrayList<Element> Elements, java.util.ArrayList<Condition> Conditions, String MsgTag, long OpUin, String gdid, String strPushKey, long iStartTime, int iPushMsgType, byte bIsAnonymous, int FrequencyStategy, int DiscardStrategy, int PushType, int Priority, int PubTime, long uMsgFlagNew, String strMessageId) {
    this.Seq = Seq;
    this.Appid = Appid;
    this.RecvUin = RecvUin;
    this.ExpireTime = ExpireTime;
    this.MsgFlag = MsgFlag;
    this.Elements = Elements;
    this.Conditions = Conditions;
    this.MsgTag = MsgTag;
    this.OpUin = OpUin;
    this.gdid = gdid;
    this.strPushKey = strPushKey;
    this.iStartTime = iStartTime;
    this.iPushMsgType = iPushMsgType;
    this.bIsAnonymous = bIsAnonymous;
    this.FrequencyStategy = FrequencyStategy;
    this.DiscardStrategy = DiscardStrategy;
    this.PushType = PushType;
    this.Priority = Priority;
    this.PubTime = PubTime;
    this.uMsgFlagNew = uMsgFlagNew;
    this.strMessageId = strMessageId;
  }

  /**
   * The fullest constructor: its 22 parameters map one to one onto tags 0 to 21 in order, so
   * argument position equals wire tag.
   */
  public WnsProvidorReq(int Seq, int Appid, long RecvUin, int ExpireTime, byte MsgFlag, java.util.ArrayList<Element> Elements, java.util.ArrayList<Condition> Conditions, String MsgTag, long OpUin, String gdid, String strPushKey, long iStartTime, int iPushMsgType, byte bIsAnonymous, int FrequencyStategy, int DiscardStrategy, int PushType, int Priority, int PubTime, long uMsgFlagNew, String strMessageId, long uiPlatformMask) {
    this.Seq = Seq;
    this.Appid = Appid;
    this.RecvUin = RecvUin;
    this.ExpireTime = ExpireTime;
    this.MsgFlag = MsgFlag;
    this.Elements = Elements;
    this.Conditions = Conditions;
    this.MsgTag = MsgTag;
    this.OpUin = OpUin;
    this.gdid = gdid;
    this.strPushKey = strPushKey;
    this.iStartTime = iStartTime;
    this.iPushMsgType = iPushMsgType;
    this.bIsAnonymous = bIsAnonymous;
    this.FrequencyStategy = FrequencyStategy;
    this.DiscardStrategy = DiscardStrategy;
    this.PushType = PushType;
    this.Priority = Priority;
    this.PubTime = PubTime;
    this.uMsgFlagNew = uMsgFlagNew;
    this.strMessageId = strMessageId;
    this.uiPlatformMask = uiPlatformMask;
  }


  //************************************************************************
  //其他函数
  //************************************************************************

  @Override
  public void readFrom(JceInputStream _is) {
    // Reads tags 0 to 21 in the ascending order writeTo emits them. Every read passes false as the
    // required flag, so an absent tag is not an error. For primitive fields the current value is
    // passed in as the fallback, so a missing tag leaves whatever the field held before the call.
    Seq = _is.read(Seq, 0, false);
    Appid = _is.read(Appid, 1, false);
    RecvUin = _is.read(RecvUin, 2, false);
    ExpireTime = _is.read(ExpireTime, 3, false);
    MsgFlag = _is.read(MsgFlag, 4, false);
    // cache_Elements is passed only as a type prototype so the stream can build Element entries;
    // the returned list is cast unchecked and assigned to the instance field.
    Elements = (ArrayList<Element>) _is.read(cache_Elements, 5, false);
    // Same pattern for tag 6, with cache_Conditions supplying Condition as the element type.
    Conditions = (ArrayList<Condition>) _is.read(cache_Conditions, 6, false);
    // Strings are read without a fallback argument, unlike the primitive reads around them.
    MsgTag = _is.readString(7, false);
    OpUin = _is.read(OpUin, 8, false);
    gdid = _is.readString(9, false);
    strPushKey = _is.readString(10, false);
    iStartTime = _is.read(iStartTime, 11, false);
    iPushMsgType = _is.read(iPushMsgType, 12, false);
    // Read as a byte, matching the byte written at tag 13.
    bIsAnonymous = _is.read(bIsAnonymous, 13, false);
    FrequencyStategy = _is.read(FrequencyStategy, 14, false);
    DiscardStrategy = _is.read(DiscardStrategy, 15, false);
    PushType = _is.read(PushType, 16, false);
    Priority = _is.read(Priority, 17, false);
    PubTime = _is.read(PubTime, 18, false);
    uMsgFlagNew = _is.read(uMsgFlagNew, 19, false);
    strMessageId = _is.readString(20, false);
    // Last read, matching the last write; reading a lower tag after it would break the ascending
    // order shared with writeTo.
    uiPlatformMask = _is.read(uiPlatformMask, 21, false);
  }

  @Override
  public void writeTo(JceOutputStream _os) {
    // Primitive fields are written unconditionally, so a reader always finds tags 0 to 4, 8, 11 to
    // 19 and 21 in this output.
    _os.write(Seq, 0);
    _os.write(Appid, 1);
    _os.write(RecvUin, 2);
    _os.write(ExpireTime, 3);
    _os.write(MsgFlag, 4);
    // Reference fields are guarded: a null list or string is left out entirely, which readFrom
    // tolerates because it reads every tag as optional.
    if (Elements != null) {
      _os.write(Elements, 5);
    }
    if (Conditions != null) {
      _os.write(Conditions, 6);
    }
    // MsgTag defaults to the empty string, so this check only skips tag 7 after a caller has set
    // it to null.
    if (MsgTag != null) {
      _os.write(MsgTag, 7);
    }
    _os.write(OpUin, 8);
    if (gdid != null) {
      _os.write(gdid, 9);
    }
    if (strPushKey != null) {
      _os.write(strPushKey, 10);
    }
    _os.write(iStartTime, 11);
    _os.write(iPushMsgType, 12);
    _os.write(bIsAnonymous, 13);
    _os.write(FrequencyStategy, 14);
    _os.write(DiscardStrategy, 15);
    _os.write(PushType, 16);
    _os.write(Priority, 17);
    _os.write(PubTime, 18);
    _os.write(uMsgFlagNew, 19);
    // Tag 20 is guarded like the other strings, even though it sits between two primitives that
    // are always written.
    if (strMessageId != null) {
      _os.write(strMessageId, 20);
    }
    // Written last to keep the tags ascending, as readFrom expects.
    _os.write(uiPlatformMask, 21);
  }


  //反序列化列表时用作元素类型的模板
  public static ArrayList<Element> cache_Elements = new ArrayList<Element>();

  static {
    // Static initialization adds exactly one default Element; that instance carries no request
    // data and only tells readFrom which element type tag 5 holds.
    Element tmp_WnsProvidorReq_element = new Element();
    cache_Elements.add(tmp_WnsProvidorReq_element);
  }

  /**
   * Like cache_Elements, this list is static and shared by every instance, so it is built once
   * when the class loads.
   */
  public static ArrayList<Condition> cache_Conditions = new ArrayList<Condition>();

  static {
    // The single default Condition plays the same template role for tag 6.
    Condition tmp_WnsProvidorReq_condition = new Condition();
    cache_Conditions.add(tmp_WnsProvidorReq_condition);
  }

}
