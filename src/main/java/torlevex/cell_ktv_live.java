/*
 * Wraps one list of show_info records as a JCE struct under tag 0. The list is read through a
 * static sample list and written only when it is non-null.
 */
package torlevex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class cell_ktv_live
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public static ArrayList<show_info> cache_vctShowinfo = new ArrayList();
  
  // Sample element that tells the reader which type the list holds
  static
  {
    show_info showInfo = new show_info();
    cache_vctShowinfo.add(showInfo);
  }
  
  /**
   * Starts null, so a new instance writes nothing until a list is set or read.
   */
  public ArrayList<show_info> vctShowinfo = null;
  
  public cell_ktv_live() {}
  
  public cell_ktv_live(ArrayList<show_info> vctShowinfo)
  {
    this.vctShowinfo = vctShowinfo;
  }
  
  @Override
  public void readFrom(JceInputStream inputStream)
  {
    // The cached list serves as the type template, and the object returned by the stream replaces
    // the field.
    this.vctShowinfo = ((ArrayList)inputStream.readObject(cache_vctShowinfo, 0, false));
  }
  
  @Override
  public void writeTo(JceOutputStream outputStream)
  {
    ArrayList<show_info> vctShowinfo = this.vctShowinfo;
    if (vctShowinfo != null) {
      outputStream.writeCollection(vctShowinfo, 0);
    }
  }
}
