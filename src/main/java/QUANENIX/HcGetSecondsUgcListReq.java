/*
 * Request with a half_ugcid string and two ints, start and num, read and written through JceStruct
 * at numbers 0, 1 and 2.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class HcGetSecondsUgcListReq
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public String half_ugcid = "";
  /**
   * Both ints default to 0 and writeTo always writes them, so a request built from half_ugcid
   * alone sends start 0 and num 0.
   */
  public int num = 0;
  public int start = 0;
  
  public HcGetSecondsUgcListReq() {}
  
  public HcGetSecondsUgcListReq(String half_ugcid)
  {
    this.half_ugcid = half_ugcid;
  }
  
  public HcGetSecondsUgcListReq(String half_ugcid, int start)
  {
    this.half_ugcid = half_ugcid;
    this.start = start;
  }
  
  public HcGetSecondsUgcListReq(String half_ugcid, int start, int num)
  {
    this.half_ugcid = half_ugcid;
    this.start = start;
    this.num = num;
  }
  
  @Override
  public void readFrom(c_2 input)
  {
    this.half_ugcid = input.y(0, false);
    this.start = input.e(this.start, 1, false);
    this.num = input.e(this.num, 2, false);
  }
  
  @Override
  public void writeTo(d_2 output)
  {
    if (this.half_ugcid != null) {
      output.m(this.half_ugcid, 0);
    }
    output.i(this.start, 1);
    output.i(this.num, 2);
  }
}
