/*
 * Carries two long values, last_time and favor_count, through JceStruct, reading and writing them
 * under numbers 0 and 1 in that order.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class HcAddFavorLimit
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public long favor_count = 0L;
  public long last_time = 0L;
  
  public HcAddFavorLimit() {}
  
  public HcAddFavorLimit(long last_time)
  {
    this.last_time = last_time;
  }
  
  public HcAddFavorLimit(long last_time, long favor_count)
  {
    this.last_time = last_time;
    this.favor_count = favor_count;
  }
  
  @Override
  public void readFrom(c_2 input)
  {
    this.last_time = input.f(this.last_time, 0, false);
    this.favor_count = input.f(this.favor_count, 1, false);
  }
  
  /**
   * Both longs are written unconditionally, so even zero values go to output under numbers 0 and
   * 1.
   */
  @Override
  public void writeTo(d_2 output)
  {
    output.j(this.last_time, 0);
    output.j(this.favor_count, 1);
  }
}
