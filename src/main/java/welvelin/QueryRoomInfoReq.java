/*
 * Carries a platform long, a list of Long values and two int fields at positions 0 to 3. readFrom
 * and writeTo visit them in position order. The list is read through a shared sample at position 1
 * and skipped on output when null.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class QueryRoomInfoReq
  extends JceStruct
{
  public static ArrayList<Long> cache_vctUserId;
  public ArrayList<Long> vctUserId;
  public int iRoomType = 0;
  public int iRoomSubType = 0;
  public long uPlat = 0L;
  
  /**
   * Static sample list of one 0L element, shared by all instances and passed in each readFrom
   * call.
   */
  static
  {
    Long zero = Long.valueOf(0L);
    ArrayList list = new ArrayList();
    cache_vctUserId = list;
    list.add(zero);
  }
  
  public QueryRoomInfoReq()
  {
    this.vctUserId = null;
  }
  
  /**
   * The constructor takes uPlat before the list, following position order rather than declaration
   * order.
   */
  public QueryRoomInfoReq(long uPlat, ArrayList<Long> vctUserId, int iRoomType, int iRoomSubType)
  {
    this.uPlat = uPlat;
    this.vctUserId = vctUserId;
    this.iRoomType = iRoomType;
    this.iRoomSubType = iRoomSubType;
  }
  
  @Override
  public void readFrom(c_2 input)
  {
    this.uPlat = input.f(this.uPlat, 0, false);
    this.vctUserId = ((ArrayList)input.h(cache_vctUserId, 1, false));
    // The two int fields use e and i, while the long field uses f and j.
    this.iRoomType = input.e(this.iRoomType, 2, false);
    this.iRoomSubType = input.e(this.iRoomSubType, 3, false);
  }
  
  @Override
  public void writeTo(d_2 output)
  {
    output.j(this.uPlat, 0);
    ArrayList list = this.vctUserId;
    if (list != null) {
      output.n(list, 1);
    }
    output.i(this.iRoomType, 2);
    output.i(this.iRoomSubType, 3);
  }
}
