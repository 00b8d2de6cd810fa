/*
 * Pairs a uid with a timestamp, both longs, read and written through JceStruct at numbers 0 and 1;
 * writeTo always writes both since neither can be null.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class HcRankUserInfo
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public long timestamp = 0L;
  public long uid = 0L;
  
  public HcRankUserInfo() {}
  
  public HcRankUserInfo(long uid)
  {
    this.uid = uid;
  }
  
  /**
   * Argument order, uid then timestamp, matches numbers 0 and 1.
   */
  public HcRankUserInfo(long uid, long timestamp)
  {
    this.uid = uid;
    this.timestamp = timestamp;
  }
  
  @Override
  public void readFrom(c_2 input)
  {
    this.uid = input.f(this.uid, 0, false);
    this.timestamp = input.f(this.timestamp, 1, false);
  }
  
  @Override
  public void writeTo(d_2 output)
  {
    output.j(this.uid, 0);
    output.j(this.timestamp, 1);
  }
}
