/*
 * Pairs a long vote count with a long uTs value, encoded under JCE tags 0 and 1. Both fields are
 * written every time and read back as optional, so a missing tag leaves that field as it was.
 */
package TORVANO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class MemUserVote
    extends JceStruct
{
    private static final long serialVersionUID = 0L;
  
    public long uVoteNum;
    public long uTs;
    public MemUserVote()
    {
      this.uVoteNum = 0L;
      this.uTs = 0L;
    }
    /**
     * Sets the count and leaves uTs at zero.
     */
    public MemUserVote(long uVoteNum) { this.uTs = 0L;
      this.uVoteNum = uVoteNum; }

    public MemUserVote(long uVoteNum, long uTs) {
      this.uVoteNum = uVoteNum;
      this.uTs = uTs;
    }
    @Override
    public void readFrom(JceInputStream _is) {
      this.uVoteNum = _is.read(this.uVoteNum, 0, false);
      this.uTs = _is.read(this.uTs, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
      _os.write(this.uVoteNum, 0);
      _os.write(this.uTs, 1);
    }
  }
