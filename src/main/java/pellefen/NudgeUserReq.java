/*
 * Request holder with a source id, a target id, an anchor id, a room id and a show id. Fields use
 * numbers 0 to 4 in both readFrom and writeTo. The three ids are always written, even when 0, and
 * the two strings only when non-null.
 */
package pellefen;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class NudgeUserReq
  extends JceStruct
{
  public long lAnchorId = 0L;
  public long lSourceId = 0L;
  public long lTargetId = 0L;
  public String strRoomId = "";
  public String strShowId = "";
  
  public NudgeUserReq() {}
  
  /**
   * The constructor parameters follow the number order, with the source id first, rather than the
   * field declaration order, so callers must pass the ids in that sequence.
   */
  public NudgeUserReq(long lSourceId, long lTargetId, long lAnchorId, String strRoomId, String strShowId)
  {
    this.lSourceId = lSourceId;
    this.lTargetId = lTargetId;
    this.lAnchorId = lAnchorId;
    this.strRoomId = strRoomId;
    this.strShowId = strShowId;
  }
  
  @Override
  public void readFrom(c_2 input)
  {
    this.lSourceId = input.f(this.lSourceId, 0, false);
    this.lTargetId = input.f(this.lTargetId, 1, false);
    this.lAnchorId = input.f(this.lAnchorId, 2, false);
    this.strRoomId = input.y(3, false);
    this.strShowId = input.y(4, false);
  }
  
  @Override
  public void writeTo(d_2 output)
  {
    output.j(this.lSourceId, 0);
    output.j(this.lTargetId, 1);
    output.j(this.lAnchorId, 2);
    if (this.strRoomId != null) {
      output.m(this.strRoomId, 3);
    }
    if (this.strShowId != null) {
      output.m(this.strShowId, 4);
    }
  }
}
