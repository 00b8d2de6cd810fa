/*
 * Holds an int result at field 0, read with true, and an optional string at field 1, read with
 * false; writeTo always writes the int and writes the string only when it is not null.
 */
package dravitia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class DcReportRsp
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public int iRetCode = 0;
  public String strInfo = "";
  
  public DcReportRsp() {}
  
  public DcReportRsp(int iRetCode)
  {
    this.iRetCode = iRetCode;
  }
  
  public DcReportRsp(int iRetCode, String strInfo)
  {
    this.iRetCode = iRetCode;
    this.strInfo = strInfo;
  }
  
  @Override
  public void readFrom(c_2 input)
  {
    // The current iRetCode, 0 after the default constructor, is passed as the first argument.
    this.iRetCode = input.e(this.iRetCode, 0, true);
    this.strInfo = input.y(1, false);
  }
  
  @Override
  public void writeTo(d_2 output)
  {
    output.i(this.iRetCode, 0);
    String value = this.strInfo;
    if (value != null) {
      output.m(value, 1);
    }
  }
}
