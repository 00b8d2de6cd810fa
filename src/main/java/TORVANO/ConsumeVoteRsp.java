/*
 * Response struct with a single int result code, written and read under JCE tag 0. The default
 * constructor leaves it at zero, and an absent tag on read keeps the current value.
 */
package TORVANO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ConsumeVoteRsp
    extends JceStruct
{
    private static final long serialVersionUID = 0L;
  
    public int iResult;
    public ConsumeVoteRsp()
    {
      this.iResult = 0;
    }
    public ConsumeVoteRsp(int iResult) {
      this.iResult = iResult;
    }

    @Override
    public void readFrom(JceInputStream _is) {
      this.iResult = _is.read(this.iResult, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
      _os.write(this.iResult, 0);
    }
  }
