/*
 * Returns a single message string at tag 0 that describes the outcome of a whitelist deletion. It
 * defaults to the empty string, which is written; setting it to null makes writeTo skip the tag
 * entirely.
 */
package calvovex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class DelRuleFromWhitelistRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public String sOperationResultMessage = "";

    public DelRuleFromWhitelistRsp()
    {
    }

    public DelRuleFromWhitelistRsp( String sOperationResultMessage )
    {
        this.sOperationResultMessage = sOperationResultMessage;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.sOperationResultMessage = _os.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if( this.sOperationResultMessage != null )
        {
            _os.write(this.sOperationResultMessage, 0);
        }
    }

}
