/*
 * Request holder with an anchor id, a uSourcePlatApp value, a mask, a show id and a uQueryType
 * value at numbers 0 to 4. Every long field is always written, even when 0, and strShowId is
 * written only when non-null.
 */
package pellefen;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class LiveStatsDataReq
  extends JceStruct
{
  public long lAnchorId = 0L;
  public long lMask = 0L;
  public String strShowId = "";
  public long uQueryType = 0L;
  public long uSourcePlatApp = 0L;
  
  public LiveStatsDataReq() {}
  
  /**
   * The parameter order here differs from the field declaration order but matches numbers 0 to 4
   * as used in readFrom and writeTo.
   */
  public LiveStatsDataReq(long lAnchorId, long uSourcePlatApp, long lMask, String strShowId, long uQueryType)
  {
    this.lAnchorId = lAnchorId;
    this.uSourcePlatApp = uSourcePlatApp;
    this.lMask = lMask;
    this.strShowId = strShowId;
    this.uQueryType = uQueryType;
  }
  
  @Override
  public void readFrom(c_2 input)
  {
    this.lAnchorId = input.f(this.lAnchorId, 0, false);
    this.uSourcePlatApp = input.f(this.uSourcePlatApp, 1, false);
    this.lMask = input.f(this.lMask, 2, false);
    this.strShowId = input.y(3, false);
    this.uQueryType = input.f(this.uQueryType, 4, false);
  }
  
  @Override
  public void writeTo(d_2 output)
  {
    output.j(this.lAnchorId, 0);
    output.j(this.uSourcePlatApp, 1);
    output.j(this.lMask, 2);
    if (this.strShowId != null) {
      output.m(this.strShowId, 3);
    }
    output.j(this.uQueryType, 4);
  }
}
