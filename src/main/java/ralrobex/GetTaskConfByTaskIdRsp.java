/*
 * Response struct wrapping a single TaskInfoConf at tag 0, which stays null until the constructor
 * or readFrom sets it.
 */
package ralrobex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetTaskConfByTaskIdRsp
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public TaskInfoConf stTaskInfoConf = null;
  /**
   * One instance is shared by the whole class, created at load and passed to the stream by every
   * readFrom.
   */
  public static TaskInfoConf cache_stTaskInfoConf = new TaskInfoConf();
  
  public GetTaskConfByTaskIdRsp() {}
  
  public GetTaskConfByTaskIdRsp(TaskInfoConf stTaskInfoConf)
  {
    this.stTaskInfoConf = stTaskInfoConf;
  }
  
  @Override
  public void readFrom(JceInputStream jceInputStream)
  {
    stTaskInfoConf = ((TaskInfoConf)jceInputStream.g(cache_stTaskInfoConf, 0, false));
  }
  
  @Override
  public void writeTo(JceOutputStream jceOutputStream)
  {
    // A null stTaskInfoConf writes nothing, so tag 0 is absent from the output.
    if (stTaskInfoConf != null) {
      jceOutputStream.k(stTaskInfoConf, 0);
    }
  }
}
