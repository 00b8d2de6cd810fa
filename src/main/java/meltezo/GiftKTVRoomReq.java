/*
 * Request carrying eleven fields under tags 0 to 10: host uid, ConsumeInfo, ShowInfo, consume id,
 * sig, MidasNeedInfo, uFrom, sRefer, uGiftReciever, combo id and combo times. The constructors
 * telescope, each setting one more leading field than the one before and leaving the rest at their
 * defaults. readFrom and writeTo visit the tags in the same ascending order. writeTo drops null
 * strings and null structs but always writes the five numeric fields.
 */
package meltezo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GiftKTVRoomReq
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  /**
   * The three static caches are public, not final and shared by every instance; readFrom passes
   * them as the first argument of its struct reads at tags 1, 2 and 5.
   */
  public static ConsumeInfo cache_stConsumeInfo = new ConsumeInfo();
  public static ShowInfo cache_stShowInfo = new ShowInfo();
  public static MidasNeedInfo cache_midasInfo = new MidasNeedInfo();
  public long uHostUid = 0L;
  /**
   * Struct fields start as null rather than as empty instances, so a request built without them
   * writes none of tags 1, 2 and 5.
   */
  public ConsumeInfo stConsumeInfo = null;
  public ShowInfo stShowInfo = null;
  public String strConsumeId = "";
  public String strSig = "";
  public MidasNeedInfo midasInfo = null;
  public long uFrom = 0L;
  /**
   * A short, so the constructor argument is limited to -32768 to 32767; at tag 7 it goes through
   * read and write calls distinct from those used for the long fields.
   */
  public short sRefer = 0;
  public long uGiftReciever = 0L;
  public String strComboId = "";
  public long uComboTimes = 0L;
  
  /**
   * Leaves every field at its declared default; readFrom assigns every field, so nothing set here
   * survives a read.
   */
  public GiftKTVRoomReq() {}
  
  public GiftKTVRoomReq(long hostUid)
  {
    uHostUid = hostUid;
  }
  
  public GiftKTVRoomReq(long hostUid, ConsumeInfo consumeInfo)
  {
    uHostUid = hostUid;
    stConsumeInfo = consumeInfo;
  }
  
  public GiftKTVRoomReq(long hostUid, ConsumeInfo consumeInfo, ShowInfo showInfo)
  {
    uHostUid = hostUid;
    stConsumeInfo = consumeInfo;
    stShowInfo = showInfo;
  }
  
  public GiftKTVRoomReq(long hostUid, ConsumeInfo consumeInfo, ShowInfo showInfo, String consumeId)
  {
    uHostUid = hostUid;
    stConsumeInfo = consumeInfo;
    stShowInfo = showInfo;
    strConsumeId = consumeId;
  }
  
  public GiftKTVRoomReq(long hostUid, ConsumeInfo consumeInfo, ShowInfo showInfo, String consumeId, String sig)
  {
    uHostUid = hostUid;
    stConsumeInfo = consumeInfo;
    stShowInfo = showInfo;
    strConsumeId = consumeId;
    strSig = sig;
  }
  
  public GiftKTVRoomReq(long hostUid, ConsumeInfo consumeInfo, ShowInfo showInfo, String consumeId, String sig, MidasNeedInfo needInfo)
  {
    uHostUid = hostUid;
    stConsumeInfo = consumeInfo;
    stShowInfo = showInfo;
    strConsumeId = consumeId;
    strSig = sig;
    midasInfo = needInfo;
  }
  
  public GiftKTVRoomReq(long hostUid, ConsumeInfo consumeInfo, ShowInfo showInfo, String consumeId, String sig, MidasNeedInfo needInfo, long from)
  {
    uHostUid = hostUid;
    stConsumeInfo = consumeInfo;
    stShowInfo = showInfo;
    strConsumeId = consumeId;
    strSig = sig;
    midasInfo = needInfo;
    uFrom = from;
  }
  
  public GiftKTVRoomReq(long hostUid, ConsumeInfo consumeInfo, ShowInfo showInfo, String consumeId, String sig, MidasNeedInfo needInfo, long from, short refer)
  {
    uHostUid = hostUid;
    stConsumeInfo = consumeInfo;
    stShowInfo = showInfo;
    strConsumeId = consumeId;
    strSig = sig;
    midasInfo = needInfo;
    uFrom = from;
    sRefer = refer;
  }
  
  public GiftKTVRoomReq(long hostUid, ConsumeInfo consumeInfo, ShowInfo showInfo, String consumeId, String sig, MidasNeedInfo needInfo, long from, short refer, long giftReceiver)
  {
    uHostUid = hostUid;
    stConsumeInfo = consumeInfo;
    stShowInfo = showInfo;
    strConsumeId = consumeId;
    strSig = sig;
    midasInfo = needInfo;
    uFrom = from;
    sRefer = refer;
    uGiftReciever = giftReceiver;
  }
  
  public GiftKTVRoomReq(long hostUid, ConsumeInfo consumeInfo, ShowInfo showInfo, String consumeId, String sig, MidasNeedInfo needInfo, long from, short refer, long giftReceiver, String comboId)
  {
    uHostUid = hostUid;
    stConsumeInfo = consumeInfo;
    stShowInfo = showInfo;
    strConsumeId = consumeId;
    strSig = sig;
    midasInfo = needInfo;
    uFrom = from;
    sRefer = refer;
    uGiftReciever = giftReceiver;
    strComboId = comboId;
  }
  
  /**
   * Fullest form; a null string argument is kept as null, not replaced by "", and later suppresses
   * its tag in writeTo.
   */
  public GiftKTVRoomReq(long hostUid, ConsumeInfo consumeInfo, ShowInfo showInfo, String consumeId, String sig, MidasNeedInfo needInfo, long from, short refer, long giftReceiver, String comboId, long comboTimes)
  {
    uHostUid = hostUid;
    stConsumeInfo = consumeInfo;
    stShowInfo = showInfo;
    strConsumeId = consumeId;
    strSig = sig;
    midasInfo = needInfo;
    uFrom = from;
    sRefer = refer;
    uGiftReciever = giftReceiver;
    strComboId = comboId;
    uComboTimes = comboTimes;
  }
  
  @Override
  public void readFrom(c_2 inputStream)
  {
    uHostUid = inputStream.f(uHostUid, 0, false);
    stConsumeInfo = ((ConsumeInfo)inputStream.g(cache_stConsumeInfo, 1, false));
    stShowInfo = ((ShowInfo)inputStream.g(cache_stShowInfo, 2, false));
    // String reads take no current value, unlike the numeric and struct reads, so the "" defaults
    // are not handed to the reader.
    strConsumeId = inputStream.y(3, false);
    strSig = inputStream.y(4, false);
    midasInfo = ((MidasNeedInfo)inputStream.g(cache_midasInfo, 5, false));
    uFrom = inputStream.f(uFrom, 6, false);
    sRefer = inputStream.i(sRefer, 7, false);
    uGiftReciever = inputStream.f(uGiftReciever, 8, false);
    strComboId = inputStream.y(9, false);
    uComboTimes = inputStream.f(uComboTimes, 10, false);
  }
  
  @Override
  public void writeTo(d_2 outputStream)
  {
    outputStream.j(uHostUid, 0);
    ConsumeInfo consumeInfo = stConsumeInfo;
    if (consumeInfo != null) {
      outputStream.k(consumeInfo, 1);
    }
    ShowInfo showInfo = stShowInfo;
    if (showInfo != null) {
      outputStream.k(showInfo, 2);
    }
    String str = strConsumeId;
    if (str != null) {
      outputStream.m(str, 3);
    }
    str = strSig;
    if (str != null) {
      outputStream.m(str, 4);
    }
    MidasNeedInfo needInfo = midasInfo;
    if (needInfo != null) {
      outputStream.k(needInfo, 5);
    }
    // Tags 6 to 8 are written unconditionally, so a zero uFrom, sRefer or uGiftReciever still
    // appears in the output.
    outputStream.j(uFrom, 6);
    outputStream.p(sRefer, 7);
    outputStream.j(uGiftReciever, 8);
    str = strComboId;
    if (str != null) {
      outputStream.m(str, 9);
    }
    // uComboTimes at tag 10 is written even when strComboId at tag 9 was skipped for being null.
    outputStream.j(uComboTimes, 10);
  }
}
