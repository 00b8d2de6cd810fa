/*
 * Request carrying a host uid, a ConsumeInfo, a chat uid, a consume id, a sig and a MidasNeedInfo,
 * serialized under tags 0 to 5. Each constructor fills a longer leading run of those fields and
 * leaves the rest at their defaults. readFrom and writeTo walk the tags in the same ascending
 * order, and writeTo omits any null string or struct.
 */
package meltezo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GiftChatReq
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  /**
   * Public static and not final, so one object is shared by every GiftChatReq and passed to the
   * struct read in readFrom; replacing it changes what every later read passes.
   */
  public static ConsumeInfo cache_stConsumeInfo = new ConsumeInfo();
  public static MidasNeedInfo cache_midasInfo = new MidasNeedInfo();
  public long uHostUid = 0L;
  public ConsumeInfo stConsumeInfo = null;
  public long uChatUid = 0L;
  public String strConsumeId = "";
  public String strSig = "";
  public MidasNeedInfo midasInfo = null;
  
  public GiftChatReq() {}
  
  public GiftChatReq(long hostUid)
  {
    uHostUid = hostUid;
  }
  
  public GiftChatReq(long hostUid, ConsumeInfo consumeInfo)
  {
    uHostUid = hostUid;
    stConsumeInfo = consumeInfo;
  }
  
  public GiftChatReq(long hostUid, ConsumeInfo consumeInfo, long chatUid)
  {
    uHostUid = hostUid;
    stConsumeInfo = consumeInfo;
    uChatUid = chatUid;
  }
  
  public GiftChatReq(long hostUid, ConsumeInfo consumeInfo, long chatUid, String consumeId)
  {
    uHostUid = hostUid;
    stConsumeInfo = consumeInfo;
    uChatUid = chatUid;
    strConsumeId = consumeId;
  }
  
  public GiftChatReq(long hostUid, ConsumeInfo consumeInfo, long chatUid, String consumeId, String sig)
  {
    uHostUid = hostUid;
    stConsumeInfo = consumeInfo;
    uChatUid = chatUid;
    strConsumeId = consumeId;
    strSig = sig;
  }
  
  public GiftChatReq(long hostUid, ConsumeInfo consumeInfo, long chatUid, String consumeId, String sig, MidasNeedInfo needInfo)
  {
    uHostUid = hostUid;
    stConsumeInfo = consumeInfo;
    uChatUid = chatUid;
    strConsumeId = consumeId;
    strSig = sig;
    midasInfo = needInfo;
  }
  
  @Override
  public void readFrom(c_2 inputStream)
  {
    uHostUid = inputStream.f(uHostUid, 0, false);
    stConsumeInfo = ((ConsumeInfo)inputStream.g(cache_stConsumeInfo, 1, false));
    uChatUid = inputStream.f(uChatUid, 2, false);
    // Unlike the long reads, the string reads pass no current value, so the field's "" default is
    // not handed to the reader.
    strConsumeId = inputStream.y(3, false);
    strSig = inputStream.y(4, false);
    midasInfo = ((MidasNeedInfo)inputStream.g(cache_midasInfo, 5, false));
  }
  
  @Override
  public void writeTo(d_2 outputStream)
  {
    outputStream.j(uHostUid, 0);
    // Only the two longs are written unconditionally; a null struct or string field leaves its tag
    // out of the output.
    ConsumeInfo consumeInfo = stConsumeInfo;
    if (consumeInfo != null) {
      outputStream.k(consumeInfo, 1);
    }
    outputStream.j(uChatUid, 2);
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
  }
}
