/*
 * Carries three long IDs, two strings and a platform long at positions 0 to 5, read and written in
 * that same order. The longs are always written, and each string is written only when it is not
 * null.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class NudgeUserReq
  extends JceStruct
{
  public long lSourceUid = 0L;
  public long lTargetUid = 0L;
  public long lAnchorUid = 0L;
  public String strRoomId = "";
  public String strShowId = "";
  public long uPlat = 0L;
  
  public NudgeUserReq() {}
  
  public NudgeUserReq(long lSourceUid, long lTargetUid, long lAnchorUid, String strRoomId, String strShowId, long uPlat)
  {
    this.lSourceUid = lSourceUid;
    this.lTargetUid = lTargetUid;
    this.lAnchorUid = lAnchorUid;
    this.strRoomId = strRoomId;
    this.strShowId = strShowId;
    this.uPlat = uPlat;
  }
  
  @Override
  public void readFrom(c_2 input)
  {
    this.lSourceUid = input.f(this.lSourceUid, 0, false);
    this.lTargetUid = input.f(this.lTargetUid, 1, false);
    this.lAnchorUid = input.f(this.lAnchorUid, 2, false);
    // The string reads pass no current value, so the "" defaults do not feed into them; the
    // returned value replaces the field directly.
    this.strRoomId = input.y(3, false);
    this.strShowId = input.y(4, false);
    this.uPlat = input.f(this.uPlat, 5, false);
  }
  
  @Override
  public void writeTo(d_2 output)
  {
    output.j(this.lSourceUid, 0);
    output.j(this.lTargetUid, 1);
    output.j(this.lAnchorUid, 2);
    // One local is reused for both strings, and position 5 is written after them whatever their
    // state.
    String str = this.strRoomId;
    if (str != null) {
      output.m(str, 3);
    }
    str = this.strShowId;
    if (str != null) {
      output.m(str, 4);
    }
    output.j(this.uPlat, 5);
  }
}
