/*
 * Names, with one string at tag 0, the offline rule whose task is to be deleted. writeTo omits the
 * tag when the id is null, so an empty string and null produce different encodings.
 */
package calvovex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class DelTaskReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public String sOfflineRuleID = "";

    public DelTaskReq()
    {
    }

    public DelTaskReq( String sOfflineRuleID )
    {
        this.sOfflineRuleID = sOfflineRuleID;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.sOfflineRuleID = _os.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if( this.sOfflineRuleID != null )
        {
            _os.write(this.sOfflineRuleID, 0);
        }
    }

}
