/*
 * One ticket entry for the detail list: a count at tag 0 and a uOverTime value at tag 1, both
 * always written and read back in the same order.
 */
package calbevio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class TicketItem extends JceStruct
{
  public long uCnt;
  public long uOverTime;

  public TicketItem()
  {
    this.uCnt = 0L;
    this.uOverTime = 0L;
  }

  public TicketItem(long uCnt, long uOverTime)
  {
    this.uCnt = uCnt;
    this.uOverTime = uOverTime;
  }

  @Override
  public void readFrom(c_2 jceInputStream)
  {
    this.uCnt = jceInputStream.f(this.uCnt, 0, false);

    this.uOverTime = jceInputStream.f(this.uOverTime, 1, false);
  }

  @Override
  public void writeTo(d_2 jceOutputStream)
  {
    jceOutputStream.j(this.uCnt, 0);
    jceOutputStream.j(this.uOverTime, 1);
  }
}
