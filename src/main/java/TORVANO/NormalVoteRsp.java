/*
 * Response struct holding one long vote count under JCE tag 0. The count is written
 * unconditionally and read as optional, with the current value as fallback, which is zero for a
 * default instance.
 */
package TORVANO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class NormalVoteRsp
    extends JceStruct
{
    private static final long serialVersionUID = 0L;
  
    public long uVoteNum;
    public NormalVoteRsp()
    {
      this.uVoteNum = 0L;
    }
    public NormalVoteRsp(long uVoteNum) {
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
