/*
 * Request holder keyed by an anchor id, room id and show id, with a strPassBack string and a
 * nested WebappCommData. Fields map to numbers 0 through 4 in both readFrom and writeTo. The
 * reference fields are written only when non-null, while lAnchorId is always written.
 */
package pellefen;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

import dorlevel.WebappCommData;

public final class GetRoomShieldedWordsListReq
  extends JceStruct
{
  /**
   * Static sample given to the reader for field 4 and shared across all instances.
   */
  public static WebappCommData cache_stCommData;
  public long lAnchorId = 0L;
  public WebappCommData stCommData = null;
  public String strPassBack = "";
  public String strRoomId = "";
  public String strShowId = "";
  
  static
  {
    cache_stCommData = new WebappCommData();
  }
  
  public GetRoomShieldedWordsListReq() {}
  
  /**
   * Stores the given references as they are, so the caller's WebappCommData object becomes this
   * request's field rather than a copy.
   */
  public GetRoomShieldedWordsListReq(long lAnchorId, String strRoomId, String strShowId, String strPassBack, WebappCommData stCommData)
  {
    this.lAnchorId = lAnchorId;
    this.strRoomId = strRoomId;
    this.strShowId = strShowId;
    this.strPassBack = strPassBack;
    this.stCommData = stCommData;
  }
  
  @Override
  public void readFrom(c_2 input)
  {
    this.lAnchorId = input.f(this.lAnchorId, 0, false);
    this.strRoomId = input.y(1, false);
    this.strShowId = input.y(2, false);
    this.strPassBack = input.y(3, false);
    this.stCommData = ((WebappCommData)input.g(cache_stCommData, 4, false));
  }
  
  @Override
  public void writeTo(d_2 output)
  {
    output.j(this.lAnchorId, 0);
    if (this.strRoomId != null) {
      output.m(this.strRoomId, 1);
    }
    if (this.strShowId != null) {
      output.m(this.strShowId, 2);
    }
    if (this.strPassBack != null) {
      output.m(this.strPassBack, 3);
    }
    if (this.stCommData != null) {
      output.k(this.stCommData, 4);
    }
  }
}
