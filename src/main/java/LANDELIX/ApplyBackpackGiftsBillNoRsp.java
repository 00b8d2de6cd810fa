/*
 * Carries a list of strings as an optional Jce field under tag 0, decoded with the help of a
 * shared one-element prototype list.
 */
package LANDELIX;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ApplyBackpackGiftsBillNoRsp extends JceStruct
{
    private static final long serialVersionUID = 0;

    public ArrayList<String> vctBillNo = null;

    public ApplyBackpackGiftsBillNoRsp()
    {

    }
    public ApplyBackpackGiftsBillNoRsp(
        ArrayList<String> vctBillNo
    )
    {
        this.vctBillNo = vctBillNo;
    }
    @Override
    public void readFrom(JceInputStream _os)
    {
        // The prototype's single "" element gives the stream the element type to decode, and the
        // result is cast back to ArrayList<String>.
        this.vctBillNo = (ArrayList<String>)  _os.read(cache_vctBillNo, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        // A null list is left out entirely, so tag 0 is missing from the output.
        if (this.vctBillNo != null) {
            _os.write(this.vctBillNo, 0);
        }
    }
    public static ArrayList<String> cache_vctBillNo;
    static
    {
        cache_vctBillNo = new ArrayList<String>();
        String _cache_vctBillNo_Node1 = "";
        cache_vctBillNo.add(_cache_vctBillNo_Node1);
    }

}
