/*
 * Carries a room id string, an int rank type, a long offset and limit, and a boolean
 * bGetOnlineUser under JCE tags 0 to 4, all optional on read. Only the room id is skipped on write
 * when null; the other four fields are always written.
 */
package TelsaTix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetKtvKeepMicRankReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
  public static int cache_eRankType = 0;
  public String strRoomId = "";
  public int eRankType = 0;
  public long uOffset = 0L;
  public long uLimit = 0L;
  /**
   * Starts as true, unlike the other fields. Because readFrom passes the current value as the
   * default, decoding into a new instance without tag 4 leaves it true.
   */
  public boolean bGetOnlineUser = true;

  public GetKtvKeepMicRankReq()
  {
  }

  public GetKtvKeepMicRankReq(String strRoomId)  {
    this.strRoomId = strRoomId;
  }

  public GetKtvKeepMicRankReq(String strRoomId, int eRankType) {
    this.strRoomId = strRoomId;
    this.eRankType = eRankType;
  }

  public GetKtvKeepMicRankReq(String strRoomId, int eRankType, long uOffset) {
    this.strRoomId = strRoomId;
    this.eRankType = eRankType;
    this.uOffset = uOffset;
  }

  public GetKtvKeepMicRankReq(String strRoomId, int eRankType, long uOffset, long uLimit) {
    this.strRoomId = strRoomId;
    this.eRankType = eRankType;
    this.uOffset = uOffset;
    this.uLimit = uLimit;
  }

  public GetKtvKeepMicRankReq(String strRoomId, int eRankType, long uOffset, long uLimit, boolean bGetOnlineUser) {
    this.strRoomId = strRoomId;
    this.eRankType = eRankType;
    this.uOffset = uOffset;
    this.uLimit = uLimit;
    this.bGetOnlineUser = bGetOnlineUser;
  }

  @Override
  public void readFrom(JceInputStream _is)
  {
    this.strRoomId = _is.readString(0, false);
    this.eRankType = _is.read(this.eRankType, 1, false);
    // The numeric fields keep their values when their tag is missing; for example, a request built
    // with uOffset 20 and decoded from a stream lacking tag 2 still holds 20.
    this.uOffset = _is.read(this.uOffset, 2, false);
    this.uLimit = _is.read(this.uLimit, 3, false);
    this.bGetOnlineUser = _is.read(this.bGetOnlineUser, 4, false);
  }

  @Override
  public void writeTo(JceOutputStream _os)
  {
    if (this.strRoomId != null)
      _os.write(this.strRoomId, 0);
    _os.write(this.eRankType, 1);
    _os.write(this.uOffset, 2);
    _os.write(this.uLimit, 3);
    _os.write(this.bGetOnlineUser, 4);
  }
}
