/*
 * Carries paging parameters under JCE tags 0 to 2: an int pageNum, an int pageIndex and a long
 * cachetime. All three are always written and all are optional on read.
 */
package TelsaTix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetChallengeListReq extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public int pageNum = 0;
  public int pageIndex = 0;
  public long cachetime = 0L;

  public GetChallengeListReq()
  {
  }

  public GetChallengeListReq(int pageNum)  {
    this.pageNum = pageNum;
  }

  public GetChallengeListReq(int pageNum, int pageIndex) {
    this.pageNum = pageNum;
    this.pageIndex = pageIndex;
  }

  public GetChallengeListReq(int pageNum, int pageIndex, long cachetime) {
    this.pageNum = pageNum;
    this.pageIndex = pageIndex;
    this.cachetime = cachetime;
  }

  @Override
  public void readFrom(JceInputStream _is)
  {
    // Each read passes the field's current value as its default, so a missing tag leaves the
    // constructor-set or zero value in place.
    this.pageNum = _is.read(this.pageNum, 0, false);
    this.pageIndex = _is.read(this.pageIndex, 1, false);
    this.cachetime = _is.read(this.cachetime, 2, false);
  }

  @Override
  public void writeTo(JceOutputStream _os)
  {
    _os.write(this.pageNum, 0);
    _os.write(this.pageIndex, 1);
    _os.write(this.cachetime, 2);
  }
}
