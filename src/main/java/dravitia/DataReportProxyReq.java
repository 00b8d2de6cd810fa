/*
 * Holds one string as field 0 of a JceStruct, read with a false flag and written only when it is
 * not null.
 */
package dravitia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class DataReportProxyReq
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public String strReportData;
  
  public DataReportProxyReq()
  {
    // Starts as an empty string here, whereas the other constructor keeps whatever it gets,
    // including null, which writeTo then skips.
    this.strReportData = "";
  }
  
  public DataReportProxyReq(String strReportData)
  {
    this.strReportData = strReportData;
  }
  
  @Override
  public void readFrom(c_2 input)
  {
    this.strReportData = input.y(0, false);
  }
  
  @Override
  public void writeTo(d_2 output)
  {
    String value = this.strReportData;
    if (value != null) {
      output.m(value, 0);
    }
  }
}
