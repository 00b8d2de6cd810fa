package galridex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * Request with no real content. Its one field is read and written under number 255, not 0, and
 * both methods must keep that number.
 */
public class GetLiveRoomCpRankConfigReq extends JceStruct
{
    private static final long serialVersionUID = 0;


    /**
     * @\u56FA\u5B9A255
     **/
    public int iPlaceholder = 0;

    public GetLiveRoomCpRankConfigReq()
    {
    }

    public GetLiveRoomCpRankConfigReq(int iPlaceholder)
    {
        this.iPlaceholder = iPlaceholder;
    }

    @Override
    public void readFrom(c_2 jceInputStream)
    {
        this.iPlaceholder = jceInputStream.e(this.iPlaceholder, 255, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream)
    {
        jceOutputStream.i(this.iPlaceholder, 255);
    }
}
