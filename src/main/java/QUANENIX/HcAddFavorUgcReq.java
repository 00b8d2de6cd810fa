/*
 * Holds two strings, final_ugcid and content, that JceStruct reads and writes under numbers 0 and
 * 1; both start as empty strings rather than null.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class HcAddFavorUgcReq
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public String content = "";
  public String final_ugcid = "";
  
  public HcAddFavorUgcReq() {}
  
  public HcAddFavorUgcReq(String final_ugcid)
  {
    this.final_ugcid = final_ugcid;
  }
  
  public HcAddFavorUgcReq(String final_ugcid, String content)
  {
    this.final_ugcid = final_ugcid;
    this.content = content;
  }
  
  @Override
  public void readFrom(c_2 input)
  {
    this.final_ugcid = input.y(0, false);
    this.content = input.y(1, false);
  }
  
  /**
   * A string set to null is skipped rather than written, so a null content leaves number 1 out of
   * the output entirely.
   */
  @Override
  public void writeTo(d_2 output)
  {
    if (this.final_ugcid != null) {
      output.m(this.final_ugcid, 0);
    }
    if (this.content != null) {
      output.m(this.content, 1);
    }
  }
}
