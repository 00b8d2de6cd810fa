/*
 * Request struct carrying a task type and subtype as tags 0 and 1, and the one-argument
 * constructor leaves uTaskSubType at 0.
 */
package ralrobex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetTaskConfByTaskTypeReq
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public long uTaskType = 0L;
  public long uTaskSubType = 0L;
  
  public GetTaskConfByTaskTypeReq() {}
  
  public GetTaskConfByTaskTypeReq(long uTaskType)
  {
    this.uTaskType = uTaskType;
  }
  
  public GetTaskConfByTaskTypeReq(long uTaskType, long uTaskSubType)
  {
    this.uTaskType = uTaskType;
    this.uTaskSubType = uTaskSubType;
  }
  
  @Override
  public void readFrom(JceInputStream jceInputStream)
  {
    uTaskType = jceInputStream.f(uTaskType, 0, false);
    uTaskSubType = jceInputStream.f(uTaskSubType, 1, false);
  }
  
  @Override
  public void writeTo(JceOutputStream jceOutputStream)
  {
    // Both longs are always written, even when zero, so the output always has tags 0 and 1,
    // matching the tags readFrom uses.
    jceOutputStream.j(uTaskType, 0);
    jceOutputStream.j(uTaskSubType, 1);
  }
}
