/*
 * Request holder with a uGetNum count at number 0 and a strPassBack string at number 1, mirrored
 * between readFrom and writeTo.
 */
package pellefen;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class GetGiftListReq
  extends JceStruct
{
  public String strPassBack = "";
  public long uGetNum = 0L;
  
  public GetGiftListReq() {}
  
  public GetGiftListReq(long uGetNum, String strPassBack)
  {
    this.uGetNum = uGetNum;
    this.strPassBack = strPassBack;
  }
  
  @Override
  public void readFrom(c_2 input)
  {
    this.uGetNum = input.f(this.uGetNum, 0, false);
    this.strPassBack = input.y(1, false);
  }
  
  @Override
  public void writeTo(d_2 output)
  {
    output.j(this.uGetNum, 0);
    // strPassBack is written only when non-null, while uGetNum is always written.
    if (this.strPassBack != null) {
      output.m(this.strPassBack, 1);
    }
  }
}
