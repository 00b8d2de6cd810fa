/*
 * Holds the count returned for a ticket add, a single long written and read under tag 0.
 */
package calbevio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class AddTicketRsp extends JceStruct
{
  public long uCnt;

  public AddTicketRsp()
  {
    this.uCnt = 0L;
  }

  public AddTicketRsp(long uCnt)
  {
    this.uCnt = uCnt;
  }

  @Override
  public void readFrom(c_2 jceInputStream)
  {
    this.uCnt = jceInputStream.f(this.uCnt, 0, false);
  }

  @Override
  public void writeTo(d_2 jceOutputStream)
  {
    jceOutputStream.j(this.uCnt, 0);
  }
}
