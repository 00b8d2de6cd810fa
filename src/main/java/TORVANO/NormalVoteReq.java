/*
 * Request struct naming a uin, an int actor id and a long vote count, encoded under JCE tags 0, 1
 * and 2 in that order. The constructors fill the leading fields and zero the rest. readFrom treats
 * every tag as optional and falls back to the field's current value.
 */
package TORVANO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class NormalVoteReq
    extends JceStruct
{
    private static final long serialVersionUID = 0L;
  
    public long uin;
    public int iActorId;
    public long uVoteNum;
    public NormalVoteReq()
    {
      this.uin = 0L;
      this.iActorId = 0;
      this.uVoteNum = 0L;
    }
    /**
     * For example, (5L) yields uin 5, actor id 0 and count 0.
     */
    public NormalVoteReq(long uin) { this.iActorId = 0;
      this.uVoteNum = 0L;
      this.uin = uin; }

    public NormalVoteReq(long uin, int iActorId) {
      this.uVoteNum = 0L;
      this.uin = uin;
      this.iActorId = iActorId; }

    public NormalVoteReq(long uin, int iActorId, long uVoteNum) {
      this.uin = uin;
      this.iActorId = iActorId;
      this.uVoteNum = uVoteNum;
    }
    @Override
    public void readFrom(JceInputStream _is) {
      this.uin = _is.read(this.uin, 0, false);
      this.iActorId = _is.read(this.iActorId, 1, false);
      this.uVoteNum = _is.read(this.uVoteNum, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
      _os.write(this.uin, 0);
      _os.write(this.iActorId, 1);
      _os.write(this.uVoteNum, 2);
    }
  }
