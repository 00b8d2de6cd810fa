/*
 * Request struct with one 64-bit uin field. writeTo encodes it under JCE tag 0, and readFrom
 * decodes it from the same tag, keeping the current value when the tag is absent.
 */
package TORVANO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetUserVoteNumReq
    extends JceStruct
{
    private static final long serialVersionUID = 0L;
  
    public long uin;
    public GetUserVoteNumReq()
    {
      this.uin = 0L;
    }
    public GetUserVoteNumReq(long uin) {
      this.uin = uin;
    }
    @Override
    public void readFrom(JceInputStream _is) {
      this.uin = _is.read(this.uin, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
      _os.write(this.uin, 0);
    }
  }
