/*
 * Holds a result code, a tips string and a count, and moves them through JceStruct serialization
 * under tags 0, 1 and 2. Both readFrom and writeTo handle the tags in the same order.
 */
package meltezo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GiftAnchorRsp
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public long uResult = 0L;
  public String strTips = "";
  public long uConsumeKBNum = 0L;
  
  public GiftAnchorRsp() {}
  
  public GiftAnchorRsp(long result)
  {
    uResult = result;
  }
  
  public GiftAnchorRsp(long result, String tips)
  {
    uResult = result;
    strTips = tips;
  }
  
  public GiftAnchorRsp(long result, String tips, long consumeKbNum)
  {
    uResult = result;
    strTips = tips;
    uConsumeKBNum = consumeKbNum;
  }
  
  @Override
  public void readFrom(c_2 inputStream)
  {
    uResult = inputStream.f(uResult, 0, false);
    strTips = inputStream.y(1, false);
    uConsumeKBNum = inputStream.f(uConsumeKBNum, 2, false);
  }
  
  @Override
  public void writeTo(d_2 outputStream)
  {
    outputStream.j(uResult, 0);
    // The string is copied to a local and written only when it is non-null, so a null strTips
    // leaves tag 1 out of the output while both longs are always written.
    String str = strTips;
    if (str != null) {
      outputStream.m(str, 1);
    }
    outputStream.j(uConsumeKBNum, 2);
  }
}
