/*
 * Holds a single int at field 0, read with a true flag using the current value as the first
 * argument, and always written by writeTo.
 */
package dravitia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class QzaReportRsp
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public int iRetCode = 0;
  
  public QzaReportRsp() {}
  
  public QzaReportRsp(int iRetCode)
  {
    this.iRetCode = iRetCode;
  }
  
  @Override
  public void readFrom(c_2 input)
  {
    this.iRetCode = input.e(this.iRetCode, 0, true);
  }
  
  @Override
  public void writeTo(d_2 output)
  {
    output.i(this.iRetCode, 0);
  }
}
