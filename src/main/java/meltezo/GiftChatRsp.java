/*
 * Response pairing a result code with a tips string under tags 0 and 1; writeTo skips tag 1 when
 * strTips is null, while the result is always written.
 */
package meltezo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GiftChatRsp
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public long uResult = 0L;
  public String strTips = "";
  
  public GiftChatRsp() {}
  
  public GiftChatRsp(long result)
  {
    uResult = result;
  }
  
  public GiftChatRsp(long result, String tips)
  {
    uResult = result;
    strTips = tips;
  }
  
  @Override
  public void readFrom(c_2 inputStream)
  {
    uResult = inputStream.f(uResult, 0, false);
    strTips = inputStream.y(1, false);
  }
  
  @Override
  public void writeTo(d_2 outputStream)
  {
    outputStream.j(uResult, 0);
    String str = strTips;
    if (str != null) {
      outputStream.m(str, 1);
    }
  }
}
