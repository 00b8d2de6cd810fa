/*
 * Pairs a long position, uPos, at tag 0 with a consume-id string at tag 1. The string is written
 * only when it is not null.
 */
package DORVITO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ConsumeIdBuffer extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public String strConsumeIds = "";
  public long uPos = 0L;

  public ConsumeIdBuffer()
  {
  }

  public ConsumeIdBuffer(long uPos)
  {
    this.uPos = uPos;
  }

  public ConsumeIdBuffer(long uPos, String strConsumeIds)
  {
    this.uPos = uPos;
    this.strConsumeIds = strConsumeIds;
  }

  @Override
  public void readFrom(c_2 input)
  {
    this.uPos = input.f(this.uPos, 0, false);
    this.strConsumeIds = input.y(1, false);
  }

  @Override
  public void writeTo(d_2 output)
  {
    // uPos always goes out first at tag 0, followed by the string only if it is non-null.
    output.j(this.uPos, 0);
    if (this.strConsumeIds != null)
      output.m(this.strConsumeIds, 1);
  }
}
