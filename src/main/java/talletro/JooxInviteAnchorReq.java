/*
 * Request struct carrying a long id, a string id and a guild id at positions 0, 1 and 2. The
 * string is the only field writeTo can skip, which it does when the string is null; both numbers
 * are always written.
 */
package talletro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class JooxInviteAnchorReq
  extends JceStruct
{
  public long lWmid = 0L;
  public String strJooxId = "";
  public int iGuildId = 0;
  
  public JooxInviteAnchorReq() {}
  
  public JooxInviteAnchorReq(long lWmid, String strJooxId, int iGuildId)
  {
    this.lWmid = lWmid;
    this.strJooxId = strJooxId;
    this.iGuildId = iGuildId;
  }
  
  @Override
  public void readFrom(c_2 input)
  {
    lWmid = input.f(this.lWmid, 0, false);
    strJooxId = input.y(1, false);
    iGuildId = input.e(this.iGuildId, 2, false);
  }
  
  @Override
  public void writeTo(d_2 output)
  {
    output.j(lWmid, 0);
    if (strJooxId != null) {
      output.m(strJooxId, 1);
    }
    output.i(iGuildId, 2);
  }
}
