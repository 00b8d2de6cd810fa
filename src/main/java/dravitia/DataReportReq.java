/*
 * Carries a list of DataReportItem records as field 0; a static one-element list holding a blank
 * DataReportItem is the sample handed to the read call.
 */
package dravitia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class DataReportReq
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  /**
   * Public and static, so every DataReportReq shares it, and changing its contents changes what
   * every later readFrom passes.
   */
  public static ArrayList<DataReportItem> cache_vecReportItem = new ArrayList();
  public ArrayList<DataReportItem> vecReportItem = null;
  
  static
  {
    DataReportItem item = new DataReportItem();
    cache_vecReportItem.add(item);
  }
  
  public DataReportReq() {}
  
  public DataReportReq(ArrayList<DataReportItem> vecReportItem)
  {
    this.vecReportItem = vecReportItem;
  }
  
  @Override
  public void readFrom(c_2 input)
  {
    this.vecReportItem = ((ArrayList)input.h(cache_vecReportItem, 0, false));
  }
  
  @Override
  public void writeTo(d_2 output)
  {
    ArrayList list = this.vecReportItem;
    // A null list is skipped, so field 0 is absent from a default instance's output.
    if (list != null) {
      output.n(list, 0);
    }
  }
}
