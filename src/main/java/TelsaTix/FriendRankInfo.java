/*
 * Holds an author, an int score and a ugcid string under JCE tags 0 to 2, all optional on read.
 * writeTo skips the author and the string when they are null and always writes the score.
 */
package TelsaTix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class FriendRankInfo extends JceStruct
{
    /**
     * Shared prototype from which the reader learns the struct type to decode tag 0 into.
     */
    public static author cache_anthor_info;

  static{
      cache_anthor_info =new author();
  }

  private static final long serialVersionUID = 0L;
  public author anthor_info = null;
  public int score = 0;
  public String ugcid = "";

  public FriendRankInfo()
  {
  }

  public FriendRankInfo(author anthor_info)  {
    this.anthor_info = anthor_info;
  }

  public FriendRankInfo(author anthor_info, int score) {
    this.anthor_info = anthor_info;
    this.score = score;
  }

  public FriendRankInfo(author anthor_info, int score, String ugcid) {
    this.anthor_info = anthor_info;
    this.score = score;
    this.ugcid = ugcid;
  }

  @Override
  public void readFrom(JceInputStream _is)
  {
    this.anthor_info = ((author)_is.read(cache_anthor_info, 0, false));
    this.score = _is.read(this.score, 1, false);
    // Read with required set to false, so a message without tag 2 is accepted.
    this.ugcid = _is.readString(2, false);
  }

  @Override
  public void writeTo(JceOutputStream _os)
  {
    if (this.anthor_info != null)
      _os.write(this.anthor_info, 0);
    _os.write(this.score, 1);
    if (this.ugcid != null)
      _os.write(this.ugcid, 2);
  }
}
