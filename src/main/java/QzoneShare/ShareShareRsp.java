/*
 * Wraps a single Result under tag 0. It is read through the shared static cache_sharesharersp and
 * written with no null check. The no-argument constructor leaves sharesharersp null until readFrom
 * fills it.
 */
package QzoneShare;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ShareShareRsp
  extends JceStruct
{
  public static Result cache_sharesharersp = new Result();
  private static final long serialVersionUID = 0L;
  public Result sharesharersp = null;
  
  public ShareShareRsp() {}
  
  public ShareShareRsp(Result sharesharersp)
  {
    this.sharesharersp = sharesharersp;
  }
  
  @Override
  public void readFrom(c_2 inputStream)
  {
    this.sharesharersp = ((Result)inputStream.g(cache_sharesharersp, 0, true));
  }
  
  @Override
  public void writeTo(d_2 outputStream)
  {
    outputStream.k(this.sharesharersp, 0);
  }
}
