/*
 * A long and a string on JCE tags 0 and 1, read and written by readFrom and writeTo in that order.
 */
package selvoro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class BankDelayReconcileData
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public long uUid;
  public String strBillNo = "";
  
  public BankDelayReconcileData()
  {
    this.uUid = 0L;
  }
  
  public BankDelayReconcileData(long uUid)
  {
    this.uUid = uUid;
  }
  
  public BankDelayReconcileData(long uUid, String strBillNo)
  {
    this.uUid = uUid;
    this.strBillNo = strBillNo;
  }
  
  @Override
  public void readFrom(JceInputStream _os)
  {
    this.uUid = _os.read(this.uUid, 0, false);
    // readString has no fallback argument, so the "" default is replaced by whatever it yields
    // when tag 1 is absent.
    this.strBillNo = _os.readString(1, false);
  }
  
  @Override
  public void writeTo(JceOutputStream _os)
  {
    _os.write(this.uUid, 0);
    // A null strBillNo leaves tag 1 out, so the output then holds tag 0 alone.
    if (this.strBillNo != null) {
      _os.write(this.strBillNo, 1);
    }
  }
}
