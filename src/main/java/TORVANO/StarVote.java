/*
 * Holds one long vote count under JCE tag 0. It serves as the value type of the map in GetRankRsp,
 * whose static sample uses a default instance.
 */
package TORVANO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class StarVote
    extends JceStruct
{
    private static final long serialVersionUID = 0L;
  
    public long uVoteNum;
    public StarVote()
    {
      this.uVoteNum = 0L;
    }
    public StarVote(long uVoteNum) {
      this.uVoteNum = uVoteNum;
    }
    @Override
    public void readFrom(JceInputStream _is) {
      this.uVoteNum = _is.read(this.uVoteNum, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
      _os.write(this.uVoteNum, 0);
    }
  }
