/*
 * Decodes and encodes a reply made of a Result at tag 0, which is required when reading. Two ints
 * follow at tags 1 and 2; they are optional on read but always written.
 */
package QzoneShare;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class AddShareRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * Template used only by readFrom to build the tag 0 Result.
     */
    public static Result cache_addsharersp = new Result();
    public Result addsharersp;
    public int shareid;
    public int feedflag;
    public AddShareRsp()
    {
        this.addsharersp = null;
        this.shareid = 0;
        this.feedflag = 0;
    }
    public AddShareRsp(Result addsharersp)
    {
        this.addsharersp = null;
        this.shareid = 0;
        this.feedflag = 0;
        this.addsharersp = addsharersp;
    }
    public AddShareRsp(Result addsharersp, int shareid)
    {
        this.addsharersp = null;
        this.shareid = 0;
        this.feedflag = 0;
        this.addsharersp = addsharersp;
        this.shareid = shareid;
    }
    public AddShareRsp(Result addsharersp, int shareid, int feedflag)
    {
        this.addsharersp = null;
        this.shareid = 0;
        this.feedflag = 0;
        this.addsharersp = addsharersp;
        this.shareid = shareid;
        this.feedflag = feedflag;
    }

    /**
     * When tags 1 or 2 are absent, the current field values passed in as defaults are kept, which
     * is 0 after any constructor that omits them.
     */
    @Override
    public void readFrom(JceInputStream _is)
    {
        this.addsharersp = (Result)_is.read(cache_addsharersp, 0, true);
        this.shareid = _is.read(this.shareid, 1, false);
        this.feedflag = _is.read(this.feedflag, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.addsharersp, 0);
        _os.write(this.shareid, 1);
        _os.write(this.feedflag, 2);
    }

}
