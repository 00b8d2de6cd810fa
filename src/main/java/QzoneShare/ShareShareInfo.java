/*
 * Carries three longs and an optional reason string and copies them to or from a stream under tags
 * 0 to 3, in the same order both ways. The constructors fill the fields left to right and leave
 * the rest at 0 or an empty string.
 */
package QzoneShare;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ShareShareInfo
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public long iPassiveId = 0L;
  public long iPassiveUin = 0L;
  public long iShareUin = 0L;
  public String sReason = "";
  
  public ShareShareInfo() {}
  
  public ShareShareInfo(long iPassiveUin)
  {
    this.iPassiveUin = iPassiveUin;
  }
  
  public ShareShareInfo(long iPassiveUin, long iPassiveId)
  {
    this.iPassiveUin = iPassiveUin;
    this.iPassiveId = iPassiveId;
  }
  
  public ShareShareInfo(long iPassiveUin, long iPassiveId, long iShareUin)
  {
    this.iPassiveUin = iPassiveUin;
    this.iPassiveId = iPassiveId;
    this.iShareUin = iShareUin;
  }
  
  public ShareShareInfo(long iPassiveUin, long iPassiveId, long iShareUin, String sReason)
  {
    this.iPassiveUin = iPassiveUin;
    this.iPassiveId = iPassiveId;
    this.iShareUin = iShareUin;
    this.sReason = sReason;
  }
  
  /**
   * The three longs are read with true as the last argument and sReason with false. writeTo drops
   * sReason only when it is null, so an empty string is still written.
   */
  @Override
  public void readFrom(c_2 inputStream)
  {
    this.iPassiveUin = inputStream.f(this.iPassiveUin, 0, true);
    this.iPassiveId = inputStream.f(this.iPassiveId, 1, true);
    this.iShareUin = inputStream.f(this.iShareUin, 2, true);
    this.sReason = inputStream.y(3, false);
  }
  
  @Override
  public void writeTo(d_2 outputStream)
  {
    outputStream.j(this.iPassiveUin, 0);
    outputStream.j(this.iPassiveId, 1);
    outputStream.j(this.iShareUin, 2);
    String str = this.sReason;
    if (str != null) {
      outputStream.m(str, 3);
    }
  }
}
