/*
 * Wraps one LiveStatsData at number 0, read into stStatsData and written only when non-null.
 */
package pellefen;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

import dorlevel.LiveStatsData;

public final class LiveStatsDataRsp
  extends JceStruct
{
  /**
   * Static default LiveStatsData passed to the reader as the sample for field 0 and shared by
   * every instance.
   */
  public static LiveStatsData cache_stStatsData;
  public LiveStatsData stStatsData = null;
  
  static
  {
    cache_stStatsData = new LiveStatsData();
  }
  
  public LiveStatsDataRsp() {}
  
  public LiveStatsDataRsp(LiveStatsData stStatsData)
  {
    this.stStatsData = stStatsData;
  }
  
  @Override
  public void readFrom(c_2 input)
  {
    this.stStatsData = ((LiveStatsData)input.g(cache_stStatsData, 0, false));
  }
  
  @Override
  public void writeTo(d_2 output)
  {
    if (this.stStatsData != null) {
      output.k(this.stStatsData, 0);
    }
  }
}
