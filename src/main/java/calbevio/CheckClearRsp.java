/*
 * Holds a single int result, iRet, written and read under tag 0; a new instance starts it at zero.
 */
package calbevio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class CheckClearRsp extends JceStruct
{
  public int iRet;

  public CheckClearRsp()
  {
    this.iRet = 0;
  }

  public CheckClearRsp(int iRet)
  {
    this.iRet = iRet;
  }

  @Override
  public void readFrom(c_2 jceInputStream)
  {
    this.iRet = jceInputStream.e(this.iRet, 0, false);
  }

  @Override
  public void writeTo(d_2 jceOutputStream)
  {
    jceOutputStream.i(this.iRet, 0);
  }
}
