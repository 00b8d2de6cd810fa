/*
 * A request holding a list of mike strings at tag 0 and a show id at tag 1. The constructor
 * parameters follow that same order, and writeTo skips either field when it is null.
 */
package DORVITO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class ClearFriendKtvScoreReq extends JceStruct
{
  /**
   * Holds one empty string, created at class load and reused across every instance's readFrom for
   * tag 0.
   */
  public static ArrayList<String> cache_vecMikeList = new ArrayList();
  private static final long serialVersionUID = 0L;
  public String strShowId = "";
  public ArrayList<String> vecMikeList = null;

  static
  {
    cache_vecMikeList.add("");
  }

  public ClearFriendKtvScoreReq()
  {
  }

  public ClearFriendKtvScoreReq(ArrayList<String> vecMikeList)
  {
    this.vecMikeList = vecMikeList;
  }

  public ClearFriendKtvScoreReq(ArrayList<String> vecMikeList, String strShowId)
  {
    this.vecMikeList = vecMikeList;
    this.strShowId = strShowId;
  }

  @Override
  public void readFrom(c_2 input)
  {
    // The list is read at tag 0 and strShowId at tag 1. These must stay in step with the tags used
    // in writeTo.
    this.vecMikeList = ((ArrayList)input.h(cache_vecMikeList, 0, false));
    this.strShowId = input.y(1, false);
  }

  @Override
  public void writeTo(d_2 output)
  {
    if (this.vecMikeList != null)
      output.n(this.vecMikeList, 0);
    if (this.strShowId != null)
      output.m(this.strShowId, 1);
  }
}
