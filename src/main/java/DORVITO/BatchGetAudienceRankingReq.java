/*
 * A request message holding a list of long ids, a show id, a room id and a short room type,
 * serialized as a JceStruct. Each constructor fills the fields in a fixed order, vecUids first and
 * sRoomType last, and leaves the others at their defaults. readFrom and writeTo use the same tags,
 * 0 through 3, for the same fields, so a message written by one instance reads back field for
 * field into another.
 */
package DORVITO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class BatchGetAudienceRankingReq extends JceStruct
{
  /**
   * Built once when the class loads and shared by every instance's readFrom for tag 0, so changing
   * its contents would change what every later read is given.
   */
  public static ArrayList<Long> cache_vecUids = new ArrayList();
  private static final long serialVersionUID = 0L;
  public String strRoomId = "";
  public String strShowId = "";
  public short sRoomType = 0;
  public ArrayList<Long> vecUids = null;

  static
  {
    cache_vecUids.add(Long.valueOf(0L));
  }

  public BatchGetAudienceRankingReq()
  {
  }

  public BatchGetAudienceRankingReq(ArrayList<Long> vecUids)
  {
    this.vecUids = vecUids;
  }

  public BatchGetAudienceRankingReq(ArrayList<Long> vecUids, String strShowId)
  {
    this.vecUids = vecUids;
    this.strShowId = strShowId;
  }

  public BatchGetAudienceRankingReq(ArrayList<Long> vecUids, String strShowId, String strRoomId)
  {
    this.vecUids = vecUids;
    this.strShowId = strShowId;
    this.strRoomId = strRoomId;
  }

  public BatchGetAudienceRankingReq(ArrayList<Long> vecUids, String strShowId, String strRoomId, short sRoomType)
  {
    this.vecUids = vecUids;
    this.strShowId = strShowId;
    this.strRoomId = strRoomId;
    this.sRoomType = sRoomType;
  }

  @Override
  public void readFrom(c_2 input)
  {
    // Each read passes the field's tag, which must match the tag used for the same field in
    // writeTo, and false as its last argument.
    this.vecUids = ((ArrayList)input.h(cache_vecUids, 0, false));
    this.strShowId = input.y(1, false);
    this.strRoomId = input.y(2, false);
    this.sRoomType = input.i(this.sRoomType, 3, false);
  }

  @Override
  public void writeTo(d_2 output)
  {
    // Reference fields that are null are left out of the output, while sRoomType is a primitive
    // and is always written at tag 3.
    if (this.vecUids != null)
      output.n(this.vecUids, 0);
    if (this.strShowId != null)
      output.m(this.strShowId, 1);
    if (this.strRoomId != null)
      output.m(this.strRoomId, 2);
    output.p(this.sRoomType, 3);
  }
}
