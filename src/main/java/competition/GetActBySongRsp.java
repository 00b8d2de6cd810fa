/*
 * Carries a list of ActInfo records at tag 0 as a JCE struct. Decoding relies on the static sample
 * list to know the element type.
 */
package competition;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class GetActBySongRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;

    /**
     * 活动信息列表
     */
    public ArrayList<ActInfo> vctList = null;

    public GetActBySongRsp()
    {
    }

    public GetActBySongRsp(ArrayList<ActInfo> vctList)
    {
        this.vctList = vctList;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        this.vctList = (ArrayList<ActInfo>)jceinputstream.read(cache_vctList, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        // A null list is left out of the output, while an empty list is still written under tag 0.
        if(this.vctList != null)
        {
            jceoutputstream.write(this.vctList, 0);
        }
    }

    /**
     * A one-element sample list whose ActInfo tells the reader how to decode each list element. It
     * is shared by all instances and passed to the reader as a template in readFrom.
     */
    public static ArrayList<ActInfo> cache_vctList;

    static
    {
        cache_vctList = new ArrayList<ActInfo>();
        ActInfo info = new ActInfo();
        cache_vctList.add(info);
    }
}
