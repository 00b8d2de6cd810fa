/*
 * Request struct with a guild id and two longs, a start index and a page size, at positions 0, 1
 * and 2. Every field is primitive, so writeTo emits all three with no null checks. readFrom reads
 * them back in the same order and passes each field's current value along.
 */
package talletro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class GetManagerListReq
  extends JceStruct
{
  public int iGuildId = 0;
  public long uStartIndex = 0L;
  public long uPageSize = 0L;
  
  public GetManagerListReq() {}
  
  public GetManagerListReq(int iGuildId, long uStartIndex, long uPageSize)
  {
    this.iGuildId = iGuildId;
    this.uStartIndex = uStartIndex;
    this.uPageSize = uPageSize;
  }
  
  @Override
  public void readFrom(c_2 input)
  {
    iGuildId = input.e(this.iGuildId, 0, false);
    uStartIndex = input.f(this.uStartIndex, 1, false);
    uPageSize = input.f(this.uPageSize, 2, false);
  }
  
  @Override
  public void writeTo(d_2 output)
  {
    output.i(iGuildId, 0);
    output.j(uStartIndex, 1);
    output.j(uPageSize, 2);
  }
}
