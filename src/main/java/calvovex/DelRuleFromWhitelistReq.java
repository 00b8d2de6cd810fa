/*
 * Requests removal of rule ids for a user. The user id is always written at tag 0, while the list
 * of rule id strings at tag 1 is written only when non-null. Decoding the list relies on the
 * static cache list to supply the element type.
 */
package calvovex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class DelRuleFromWhitelistReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long uUid = 0L;
    public ArrayList<String> vctRuleIDs = null;

    /**
     * One empty-string element marks the list elements as strings for the decoder; this is shared
     * static state, not request content.
     */
    public static ArrayList<String> cache_vctRuleIDs = new ArrayList<String>();

    static {
        cache_vctRuleIDs.add("");
    }

    public DelRuleFromWhitelistReq()
    {
    }

    public DelRuleFromWhitelistReq( long uUid )
    {
        this.uUid = uUid;
    }

    public DelRuleFromWhitelistReq( long uUid, ArrayList<String> vctRuleIDs )
    {
        this.uUid = uUid;
        this.vctRuleIDs = vctRuleIDs;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.uUid = _os.read(this.uUid, 0, false);
        this.vctRuleIDs = ( ArrayList<String> ) _os.read(cache_vctRuleIDs, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uUid, 0);
        if( this.vctRuleIDs != null )
        {
            _os.write(this.vctRuleIDs, 1);
        }
    }

}
