/*
 * Response with a result code, a tips string and a count, using the same tags 0, 1 and 2 and the
 * same read and write order as GiftAnchorRsp.
 */
package meltezo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GiftKTVRoomRsp
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public long uResult = 0L;
  public String strTips = "";
  public long uConsumeKBNum = 0L;
  
  public GiftKTVRoomRsp() {}
  
  public GiftKTVRoomRsp(long result)
  {
    uResult = result;
  }
  
  public GiftKTVRoomRsp(long result, String tips)
  {
    uResult = result;
    strTips = tips;
  }
  
  public GiftKTVRoomRsp(long result, String tips, long consumeKbNum)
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
    // strTips goes out only when it is non-null; the longs at tags 0 and 2 are always written, so
    // the output still has tag 2 when tag 1 is absent.
    String str = strTips;
    if (str != null) {
      outputStream.m(str, 1);
    }
    outputStream.j(uConsumeKBNum, 2);
  }
}
