/*
 * Response struct holding a list of TaskInfoConf at tag 0, which stays null until the constructor
 * or readFrom sets it.
 */
package ralrobex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetTaskConfByTaskTypeRsp
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public ArrayList<TaskInfoConf> vecTaskInfoConf = null;
  public static ArrayList<TaskInfoConf> cache_vecTaskInfoConf = new ArrayList<>();
  
  /**
   * Puts one TaskInfoConf into the shared cache list at class load, so the list passed to readFrom
   * holds one element before the first read.
   */
  static
  {
    TaskInfoConf stTaskInfoConf = new TaskInfoConf();
    cache_vecTaskInfoConf.add(stTaskInfoConf);
  }
  
  public GetTaskConfByTaskTypeRsp() {}
  
  public GetTaskConfByTaskTypeRsp(ArrayList<TaskInfoConf> vecTaskInfoConf)
  {
    this.vecTaskInfoConf = vecTaskInfoConf;
  }
  
  @Override
  public void readFrom(JceInputStream jceInputStream)
  {
    vecTaskInfoConf = ((ArrayList)jceInputStream.h(cache_vecTaskInfoConf, 0, false));
  }
  
  @Override
  public void writeTo(JceOutputStream jceOutputStream)
  {
    // A null list writes nothing and leaves tag 0 absent, while an empty list is still passed to
    // the stream.
    if (vecTaskInfoConf != null) {
      jceOutputStream.n(vecTaskInfoConf, 0);
    }
  }
}
