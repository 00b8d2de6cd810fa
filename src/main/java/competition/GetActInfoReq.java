/*
 * Sends a list of activity ids at tag 0 as a JCE struct. A static one-element sample list tells
 * the reader that the elements are ints.
 */
package competition;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class GetActInfoReq extends JceStruct
{
    private static final long serialVersionUID = 0L;

    /**
     * 需要获取的活动id列表
     */
    public ArrayList<Integer> vActlist = null;

    public GetActInfoReq()
    {
    }

    public GetActInfoReq(ArrayList<Integer> vActlist)
    {
        this.vActlist = vActlist;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        this.vActlist = (ArrayList<Integer>)jceinputstream.read(cache_vActlist, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        // Only a null list is skipped. An empty list still produces tag 0.
        if(this.vActlist != null)
        {
            jceoutputstream.write(this.vActlist, 0);
        }
    }

    /**
     * The sample holds one Integer, 0, which serves only as a type template when readFrom decodes
     * tag 0 and is not request data.
     */
    public static ArrayList<Integer> cache_vActlist;

    static
    {
        cache_vActlist = new ArrayList<Integer>();
        Integer integer = 0;
        cache_vActlist.add(integer);
    }
}
