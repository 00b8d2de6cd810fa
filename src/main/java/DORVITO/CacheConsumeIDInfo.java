/*
 * Wraps one long, uConsumeTime, stored at tag 0.
 */
package DORVITO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CacheConsumeIDInfo extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public long uConsumeTime = 0L;

  public CacheConsumeIDInfo()
  {
  }

  public CacheConsumeIDInfo(long uConsumeTime)
  {
    this.uConsumeTime = uConsumeTime;
  }

  @Override
  public void readFrom(c_2 input)
  {
    this.uConsumeTime = input.f(this.uConsumeTime, 0, false);
  }

  @Override
  public void writeTo(d_2 output)
  {
    // The value is always written, even when it is 0L.
    output.j(this.uConsumeTime, 0);
  }
}
