/*
 * Holds two long values, uToAppId at position 0 and lUid at position 1, and reads and writes them
 * in that order with no null cases.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class GetWithdrawAccountInfoReq
  extends JceStruct
{
  public long lUid = 0L;
  public long uToAppId = 0L;
  
  public GetWithdrawAccountInfoReq() {}
  
  /**
   * The arguments put uToAppId first, the reverse of the field declarations, matching the
   * positions used in readFrom and writeTo.
   */
  public GetWithdrawAccountInfoReq(long uToAppId, long lUid)
  {
    this.uToAppId = uToAppId;
    this.lUid = lUid;
  }
  
  @Override
  public void readFrom(c_2 input)
  {
    this.uToAppId = input.f(this.uToAppId, 0, false);
    this.lUid = input.f(this.lUid, 1, false);
  }
  
  @Override
  public void writeTo(d_2 output)
  {
    output.j(this.uToAppId, 0);
    output.j(this.lUid, 1);
  }
}
