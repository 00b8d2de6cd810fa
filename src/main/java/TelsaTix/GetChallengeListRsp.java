/*
 * Carries a list of ChampionInfo entries with an int total, a long cachetime and an isRecommend
 * flag under JCE tags 0 to 3. The list is written only when non-null and the other three fields
 * always, and readFrom treats every tag as optional. Decoding tag 0 builds each ChampionInfo
 * element through ChampionInfo.readFrom.
 */
package TelsaTix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetChallengeListRsp extends JceStruct
{
  public static ArrayList<ChampionInfo> cache_challengeList;
    static {
        // Shared one-element list whose ChampionInfo tells the reader which element type to build
        // for tag 0.
        cache_challengeList = new ArrayList<ChampionInfo>();
        ChampionInfo champion_info_t = new ChampionInfo();

        cache_challengeList.add(champion_info_t);
    }


  private static final long serialVersionUID = 0L;
  public ArrayList<ChampionInfo> challengeList = null;
  public int total = 0;
  public long cachetime = 0L;
  public boolean isRecommend = false;

  public GetChallengeListRsp()
  {
  }

  public GetChallengeListRsp(ArrayList<ChampionInfo> challengeList)  {
    this.challengeList = challengeList;
  }

  public GetChallengeListRsp(ArrayList<ChampionInfo> challengeList, int total) {
    this.challengeList = challengeList;
    this.total = total;
  }

  public GetChallengeListRsp(ArrayList<ChampionInfo> challengeList, int total, long cachetime) {
    this.challengeList = challengeList;
    this.total = total;
    this.cachetime = cachetime;
  }

  public GetChallengeListRsp(ArrayList<ChampionInfo> challengeList, int total, long cachetime, boolean isRecommend) {
    this.challengeList = challengeList;
    this.total = total;
    this.cachetime = cachetime;
    this.isRecommend = isRecommend;
  }

  @Override
  public void readFrom(JceInputStream _is)
  {
    // The raw cast compiles with an unchecked warning; the element type comes from the prototype
    // in cache_challengeList.
    this.challengeList = ((ArrayList)_is.read(cache_challengeList, 0, false));
    this.total = _is.read(this.total, 1, false);
    this.cachetime = _is.read(this.cachetime, 2, false);
    this.isRecommend = _is.read(this.isRecommend, 3, false);
  }

  @Override
  public void writeTo(JceOutputStream _os)
  {
    if (this.challengeList != null)
      _os.write(this.challengeList, 0);
    _os.write(this.total, 1);
    _os.write(this.cachetime, 2);
    _os.write(this.isRecommend, 3);
  }
}
