/*
 * Holds an author, a song, a machine score, a UGC_Info value and a score rank, and converts them
 * to and from the JCE tagged format under tags 0 to 4. Every tag is optional on read. On write,
 * the three object fields are sent only when non-null, while the two int fields are always sent.
 */
package TelsaTix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ChampionInfo extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public static author  cache_authorInfo;
  public static SongInfo  cache_songInfo;
  public static UGC_Info  cache_ugcInfo;

  static {
      // Prototype instances, shared by all ChampionInfo objects, that tell the reader which struct
      // type to decode tags 0, 1 and 3 into.
      cache_authorInfo = new author();
      cache_songInfo = new SongInfo();
      cache_ugcInfo = new UGC_Info();
  }

  public author authorInfo = null;
  public SongInfo songInfo = null;
  public int machineScore = 0;
  public UGC_Info ugcInfo = null;
  public int scoreRank = 0;

    public ChampionInfo()
  {
  }

  public ChampionInfo(author authorInfo)  {
    this.authorInfo = authorInfo;
  }

  public ChampionInfo(author authorInfo, SongInfo songInfo) {
    this.authorInfo = authorInfo;
    this.songInfo = songInfo;
  }

  public ChampionInfo(author authorInfo, SongInfo songInfo, int machineScore) {
    this.authorInfo = authorInfo;
    this.songInfo = songInfo;
    this.machineScore = machineScore;
  }

  public ChampionInfo(author authorInfo, SongInfo songInfo, int machineScore, UGC_Info ugcInfo) {
    this.authorInfo = authorInfo;
    this.songInfo = songInfo;
    this.machineScore = machineScore;
    this.ugcInfo = ugcInfo;
  }

  public ChampionInfo(author authorInfo, SongInfo songInfo, int machineScore, UGC_Info ugcInfo, int scoreRank) {
    this.authorInfo = authorInfo;
    this.songInfo = songInfo;
    this.machineScore = machineScore;
    this.ugcInfo = ugcInfo;
    this.scoreRank = scoreRank;
  }

  @Override
  public void readFrom(JceInputStream _is)
  {
    this.authorInfo = ((author)_is.read(cache_authorInfo, 0, false));
    this.songInfo = ((SongInfo)_is.read(cache_songInfo, 1, false));
    // The current value is passed as the default, so a missing tag 2 leaves machineScore
    // unchanged.
    this.machineScore = _is.read(this.machineScore, 2, false);
    this.ugcInfo = ((UGC_Info)_is.read(cache_ugcInfo, 3, false));
    this.scoreRank = _is.read(this.scoreRank, 4, false);
  }

  @Override
  public void writeTo(JceOutputStream _os)
  {
    if (this.authorInfo != null)
      _os.write(this.authorInfo, 0);
    if (this.songInfo != null)
      _os.write(this.songInfo, 1);
    _os.write(this.machineScore, 2);
    if (this.ugcInfo != null)
      _os.write(this.ugcInfo, 3);
    _os.write(this.scoreRank, 4);
  }
}
