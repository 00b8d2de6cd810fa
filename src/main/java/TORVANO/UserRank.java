/*
 * Wraps a list of UserVote entries together with a long uTs value, under JCE tags 0 and 1. A null
 * list is omitted on write. On read, a static one-entry sample list tells the stream the element
 * type.
 */
package TORVANO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UserRank
    extends JceStruct
{
    private static final long serialVersionUID = 0L;
  
    public ArrayList<UserVote> vctUserVoteRank;
    public long uTs;
    public UserRank()
    {
      this.vctUserVoteRank = null;
      this.uTs = 0L;
    }
    public UserRank(ArrayList<UserVote> vctUserVoteRank) { this.uTs = 0L;
      this.vctUserVoteRank = vctUserVoteRank; }

    public UserRank(ArrayList<UserVote> vctUserVoteRank, long uTs) {
      this.vctUserVoteRank = vctUserVoteRank;
      this.uTs = uTs;
    }
    /**
     * Shared by every instance and populated once by the static block; readFrom relies on its
     * single default UserVote as the element template.
     */
    public static ArrayList<UserVote> cache_vctUserVoteRank = new ArrayList<UserVote>();

    // Sample entry that tells the reader the element type of the list
    static {
      UserVote userVote = new UserVote();
      cache_vctUserVoteRank.add(userVote);
    }

    @Override
    public void readFrom(JceInputStream _is) {
      this.vctUserVoteRank = ((ArrayList)_is.read(cache_vctUserVoteRank, 0, false));

      this.uTs = _is.read(this.uTs, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
      if (this.vctUserVoteRank != null) {
        _os.write(this.vctUserVoteRank, 0);
      }
      _os.write(this.uTs, 1);
    }
  }
