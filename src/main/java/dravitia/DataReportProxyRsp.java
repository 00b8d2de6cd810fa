/*
 * Holds a single int as field 0; readFrom passes the current value, 0 for a new instance, with the
 * tag, and writeTo always writes it with no null check.
 */
package dravitia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class DataReportProxyRsp
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public int iRetCode = 0;
  
  public DataReportProxyRsp() {}
  
  public DataReportProxyRsp(int iRetCode)
  {
    this.iRetCode = iRetCode;
  }
  
  @Override
  public void readFrom(c_2 input)
  {
    this.iRetCode = input.e(this.iRetCode, 0, false);
  }
  
  @Override
  public void writeTo(d_2 output)
  {
    output.i(this.iRetCode, 0);
  }
}
