/*
 * Request holder for an anchor id, room and show ids, a uOptType value, a target user id and a
 * nested WebappCommData. readFrom and writeTo pair each field with the same number from 0 to 5, in
 * the same order. When a field is added or moved, its number must stay matched in both methods.
 */
package pellefen;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

import dorlevel.WebappCommData;

public final class FollowOptReq
  extends JceStruct
{
  /**
   * Static sample passed to the reader for field 5 and shared by all instances, so changing it
   * changes what every later read receives.
   */
  public static WebappCommData cache_stCommData;
  public long lAnchorUid = 0L;
  public long lToUid = 0L;
  public WebappCommData stCommData = null;
  public String strRoomId = "";
  public String strShowId = "";
  public long uOptType = 0L;
  
  static
  {
    cache_stCommData = new WebappCommData();
  }
  
  public FollowOptReq() {}
  
  public FollowOptReq(long lAnchorUid, String strRoomId, String strShowId, long uOptType, long lToUid, WebappCommData stCommData)
  {
    this.lAnchorUid = lAnchorUid;
    this.strRoomId = strRoomId;
    this.strShowId = strShowId;
    this.uOptType = uOptType;
    this.lToUid = lToUid;
    this.stCommData = stCommData;
  }
  
  @Override
  public void readFrom(c_2 input)
  {
    this.lAnchorUid = input.f(this.lAnchorUid, 0, false);
    this.strRoomId = input.y(1, false);
    this.strShowId = input.y(2, false);
    this.uOptType = input.f(this.uOptType, 3, false);
    this.lToUid = input.f(this.lToUid, 4, false);
    this.stCommData = ((WebappCommData)input.g(cache_stCommData, 5, false));
  }
  
  @Override
  public void writeTo(d_2 output)
  {
    output.j(this.lAnchorUid, 0);
    // Null strings are skipped on write, while the three long fields are always written, even when
    // 0.
    if (this.strRoomId != null) {
      output.m(this.strRoomId, 1);
    }
    if (this.strShowId != null) {
      output.m(this.strShowId, 2);
    }
    output.j(this.uOptType, 3);
    output.j(this.lToUid, 4);
    if (this.stCommData != null) {
      output.k(this.stCommData, 5);
    }
  }
}
