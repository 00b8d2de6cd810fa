/*
 * Wraps a single list of string ids as a JCE struct under tag 0. A static one-element template
 * list tells the reader the element type.
 */
package DORVITO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetTotalIncomeReq extends JceStruct
{
    public static ArrayList<String> cache_vctId;
    private static final long serialVersionUID = 0L;
    public ArrayList<String> vctId;

    public GetTotalIncomeReq()
    {
        this.vctId = null;
    }
    public GetTotalIncomeReq(ArrayList<String> vctId) {
        this.vctId = vctId;
    }
    @Override
    public void readFrom(JceInputStream __jce_is) {
        this.vctId = ((ArrayList<String>)__jce_is.readObject(cache_vctId, 0, false));
    }
    @Override
    public void writeTo(JceOutputStream __jce_os) {
        // When vctId is null, writeTo writes no field at all.
        if (this.vctId != null) {
            __jce_os.writeList(this.vctId, 0);
        }
    }
    static {
        // Only the type of the template element matters to the reader, not its value.
        GetTotalIncomeReq.cache_vctId = new ArrayList<String>();
        final String emptyId = "";
        GetTotalIncomeReq.cache_vctId.add(emptyId);
    }
}
