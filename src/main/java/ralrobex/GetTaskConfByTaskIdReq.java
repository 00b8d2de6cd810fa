/*
 * Request struct carrying a task id with an optional type and subtype, serialized as tags 0, 1 and
 * 2. Each constructor sets the leading fields and leaves the rest at 0.
 */
package ralrobex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetTaskConfByTaskIdReq
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public long uTaskId = 0L;
  public long uTaskType = 0L;
  public long uTaskSubType = 0L;
  
  public GetTaskConfByTaskIdReq() {}
  
  public GetTaskConfByTaskIdReq(long uTaskId)
  {
    this.uTaskId = uTaskId;
  }
  
  public GetTaskConfByTaskIdReq(long uTaskId, long uTaskType)
  {
    this.uTaskId = uTaskId;
    this.uTaskType = uTaskType;
  }
  
  public GetTaskConfByTaskIdReq(long uTaskId, long uTaskType, long uTaskSubType)
  {
    this.uTaskId = uTaskId;
    this.uTaskType = uTaskType;
    this.uTaskSubType = uTaskSubType;
  }
  
  @Override
  public void readFrom(JceInputStream jceInputStream)
  {
    uTaskId = jceInputStream.f(uTaskId, 0, false);
    uTaskType = jceInputStream.f(uTaskType, 1, false);
    uTaskSubType = jceInputStream.f(uTaskSubType, 2, false);
  }
  
  @Override
  public void writeTo(JceOutputStream jceOutputStream)
  {
    // All three longs are written unconditionally, even when zero, and readFrom reads them back on
    // the same tags in the same order.
    jceOutputStream.j(uTaskId, 0);
    jceOutputStream.j(uTaskType, 1);
    jceOutputStream.j(uTaskSubType, 2);
  }
}
