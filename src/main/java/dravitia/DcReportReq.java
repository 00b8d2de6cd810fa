/*
 * Carries a list of ReportItem records as field 0; unlike DataReportReq, readFrom passes true and
 * writeTo writes the list with no null check.
 */
package dravitia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class DcReportReq
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public static ArrayList<ReportItem> cache_strReq = new ArrayList();
  /**
   * Starts null, and writeTo does not guard it the way DataReportReq does.
   */
  public ArrayList<ReportItem> strReq = null;
  
  static
  {
    // This blank ReportItem is the one sample element in the static list handed to readFrom's read
    // call.
    ReportItem item = new ReportItem();
    cache_strReq.add(item);
  }
  
  public DcReportReq() {}
  
  public DcReportReq(ArrayList<ReportItem> strReq)
  {
    this.strReq = strReq;
  }
  
  @Override
  public void readFrom(c_2 input)
  {
    this.strReq = ((ArrayList)input.h(cache_strReq, 0, true));
  }
  
  @Override
  public void writeTo(d_2 output)
  {
    output.n(this.strReq, 0);
  }
}
