/*
 * A request carrying a string id at tag 0 and a list of long user ids at tag 1. Both are
 * references, so writeTo leaves out whichever is null.
 */
package DORVITO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class BatchGetConsumeSumReq extends JceStruct
{
  /**
   * Holds one 0L element and is shared by every readFrom call for tag 1.
   */
  public static ArrayList<Long> cache_vctUid = new ArrayList();
  private static final long serialVersionUID = 0L;
  public String id = "";
  public ArrayList<Long> vctUid = null;

  static
  {
    cache_vctUid.add(Long.valueOf(0L));
  }

  public BatchGetConsumeSumReq()
  {
  }

  public BatchGetConsumeSumReq(String id)
  {
    this.id = id;
  }

  public BatchGetConsumeSumReq(String id, ArrayList<Long> vctUid)
  {
    this.id = id;
    this.vctUid = vctUid;
  }

  @Override
  public void readFrom(c_2 input)
  {
    // The id is read at tag 0 before the list at tag 1, matching the order and tags used in
    // writeTo.
    this.id = input.y(0, false);
    this.vctUid = ((ArrayList)input.h(cache_vctUid, 1, false));
  }

  @Override
  public void writeTo(d_2 output)
  {
    if (this.id != null)
      output.m(this.id, 0);
    if (this.vctUid != null)
      output.n(this.vctUid, 1);
  }
}
