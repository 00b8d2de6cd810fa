/*
 * Pairs an int code at field 0 with an optional string at field 1; readFrom reads both with a
 * false flag, and writeTo always writes the int but the string only when it is not null.
 */
package dravitia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class DataReportRsp
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public int iCode = 0;
  public String strErrInfo = "";
  
  public DataReportRsp() {}
  
  /**
   * Leaves strErrInfo at its empty-string default.
   */
  public DataReportRsp(int iCode)
  {
    this.iCode = iCode;
  }
  
  public DataReportRsp(int iCode, String strErrInfo)
  {
    this.iCode = iCode;
    this.strErrInfo = strErrInfo;
  }
  
  @Override
  public void readFrom(c_2 input)
  {
    this.iCode = input.e(this.iCode, 0, false);
    this.strErrInfo = input.y(1, false);
  }
  
  @Override
  public void writeTo(d_2 output)
  {
    output.i(this.iCode, 0);
    String value = this.strErrInfo;
    if (value != null) {
      output.m(value, 1);
    }
  }
}
