/*
 * Records a long vote count, a long uTs value and a long uin under JCE tags 0, 1 and 2. It is the
 * element type of the lists in GetRankRsp and UserRank. Unlike the request structs, which put uin
 * at tag 0, this struct carries uin at tag 2.
 */
package TORVANO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UserVote
    extends JceStruct
{
    private static final long serialVersionUID = 0L;
  
    public long uVoteNum;
    public long uTs;
    public long uin;
    public UserVote()
    {
      this.uVoteNum = 0L;
      this.uTs = 0L;
      this.uin = 0L;
    }
    public UserVote(long uVoteNum) { this.uTs = 0L;
      this.uin = 0L;
      this.uVoteNum = uVoteNum; }

    public UserVote(long uVoteNum, long uTs) {
      this.uin = 0L;
      this.uVoteNum = uVoteNum;
      this.uTs = uTs;
    }
    /**
     * The argument order matches the tag order: vote count, uTs, then uin.
     */
    public UserVote(long uVoteNum, long uTs, long uin) {
      this.uVoteNum = uVoteNum;
      this.uTs = uTs;
      this.uin = uin;
    }
    @Override
    public void readFrom(JceInputStream _is) {
      this.uVoteNum = _is.read(this.uVoteNum, 0, false);
      this.uTs = _is.read(this.uTs, 1, false);
      this.uin = _is.read(this.uin, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
      _os.write(this.uVoteNum, 0);
      _os.write(this.uTs, 1);
      _os.write(this.uin, 2);
    }
  }
