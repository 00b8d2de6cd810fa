/*
 * Carries eleven fields at positions 0 to 10: five longs, five strings and one nested
 * WebappCommData. readFrom and writeTo both step through the positions in ascending order. The
 * longs are always written, while each string and the nested struct are written only when not
 * null. A default instance therefore writes every long and the empty strings, but nothing at
 * position 8.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

import dorlevel.WebappCommData;

public final class RoomRightListReq
  extends JceStruct
{
  /**
   * Sample WebappCommData created once at class load and passed to the nested-struct read at
   * position 8. It is static, so all instances share it, while the instance field stCommData
   * starts as null.
   */
  public static WebappCommData cache_stCommData = new WebappCommData();
  public long lAnchorId = 0L;
  public long lOptUid = 0L;
  public long uOptAppId = 0L;
  public String strRoomId = "";
  public String strShowId = "";
  public long uToAppId = 0L;
  public long lRightMask = 0L;
  public String strPassBack = "";
  public WebappCommData stCommData = null;
  public String strEncrytAnchorId = "";
  public String strEncrytOptUid = "";
  
  public RoomRightListReq() {}
  
  public RoomRightListReq(long lAnchorId, long lOptUid, long uOptAppId, String strRoomId, String strShowId, long uToAppId, long lRightMask, String strPassBack, WebappCommData stCommData, String strEncrytAnchorId, String strEncrytOptUid)
  {
    this.lAnchorId = lAnchorId;
    this.lOptUid = lOptUid;
    this.uOptAppId = uOptAppId;
    this.strRoomId = strRoomId;
    this.strShowId = strShowId;
    this.uToAppId = uToAppId;
    this.lRightMask = lRightMask;
    this.strPassBack = strPassBack;
    this.stCommData = stCommData;
    this.strEncrytAnchorId = strEncrytAnchorId;
    this.strEncrytOptUid = strEncrytOptUid;
  }
  
  @Override
  public void readFrom(c_2 input)
  {
    this.lAnchorId = input.f(this.lAnchorId, 0, false);
    this.lOptUid = input.f(this.lOptUid, 1, false);
    this.uOptAppId = input.f(this.uOptAppId, 2, false);
    this.strRoomId = input.y(3, false);
    this.strShowId = input.y(4, false);
    this.uToAppId = input.f(this.uToAppId, 5, false);
    this.lRightMask = input.f(this.lRightMask, 6, false);
    this.strPassBack = input.y(7, false);
    // Position 8 is the only nested struct here, and it goes through g and k instead of the string
    // and long calls.
    this.stCommData = ((WebappCommData)input.g(cache_stCommData, 8, false));
    this.strEncrytAnchorId = input.y(9, false);
    this.strEncrytOptUid = input.y(10, false);
  }
  
  @Override
  public void writeTo(d_2 output)
  {
    output.j(this.lAnchorId, 0);
    output.j(this.lOptUid, 1);
    output.j(this.uOptAppId, 2);
    String str = this.strRoomId;
    if (str != null) {
      output.m(str, 3);
    }
    str = this.strShowId;
    if (str != null) {
      output.m(str, 4);
    }
    output.j(this.uToAppId, 5);
    output.j(this.lRightMask, 6);
    // strPassBack at position 7 sits between the long at 6 and the struct at 8, keeping the
    // ascending order used throughout writeTo.
    str = this.strPassBack;
    if (str != null) {
      output.m(str, 7);
    }
    WebappCommData commData = this.stCommData;
    if (commData != null) {
      output.k(commData, 8);
    }
    str = this.strEncrytAnchorId;
    if (str != null) {
      output.m(str, 9);
    }
    str = this.strEncrytOptUid;
    if (str != null) {
      output.m(str, 10);
    }
  }
}
