/*
 * Request struct with two strings, uid on tag 0 and time on tag 1; each is written only when
 * non-null and read back as optional.
 */
package ANCHOR;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class anchorDayDataReq extends JceStruct
{
    private final static long serialVersionUID = 0L;

    public String     uid;

    public String     time;

    public anchorDayDataReq()
    {
        this.uid = "";
        this.time = "";
    }
    
    public anchorDayDataReq(String uid)
    {
        this.time = "";
        this.uid = uid;
    }
    
    public anchorDayDataReq(String uid, String time)
    {
        this.uid = uid;
        this.time = time;
    }

    /**
     * With both fields null nothing is written at all, because neither field is a primitive.
     */
    @Override
    public void writeTo(JceOutputStream _os)
    {
        if (null != uid)
        {
            _os.write(uid, 0);
        }
        if (null != time)
        {
            _os.write(time, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        this.uid = _is.readString(0, false);
        this.time = _is.readString(1, false);
    }
}
