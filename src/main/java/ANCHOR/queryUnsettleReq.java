/*
 * Holds six request values that writeTo and readFrom move through a JCE stream, with tags 0 to 5
 * following declaration order. Each constructor fills a longer run of leading fields and leaves
 * the rest at their initializers. Both methods must keep the same tag for each field, because the
 * peer matches values by tag, not by position.
 */
package ANCHOR;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class queryUnsettleReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

    public String uid = "";
    public int type = 0;
    public String date = "";
    public int num = 0;
    public int detailStart = 0;
    public int detailEnd = 0;

    public queryUnsettleReq()
    {
    }

    public queryUnsettleReq(String uid)
    {
        this.uid = uid;
    }

    public queryUnsettleReq(String uid, int type)
    {
        this.uid = uid;
        this.type = type;
    }

    public queryUnsettleReq(String uid, int type, String date)
    {
        this.uid = uid;
        this.type = type;
        this.date = date;
    }

    public queryUnsettleReq(String uid, int type, String date, int num)
    {
        this.uid = uid;
        this.type = type;
        this.date = date;
        this.num = num;
    }

    public queryUnsettleReq(String uid, int type, String date, int num, int detailStart)
    {
        this.uid = uid;
        this.type = type;
        this.date = date;
        this.num = num;
        this.detailStart = detailStart;
    }

    public queryUnsettleReq(String uid, int type, String date, int num, int detailStart, int detailEnd)
    {
        this.uid = uid;
        this.type = type;
        this.date = date;
        this.num = num;
        this.detailStart = detailStart;
        this.detailEnd = detailEnd;
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        // Every tag is read as optional. For a missing int tag, the field's current value is
        // passed in as the fallback, so a tag absent from the message leaves that field unchanged.
        // The string reads get no fallback argument, so the "" initializer does not carry over
        // when tag 0 or 2 is missing.
        this.uid = _is.readString(0, false);
        this.type = _is.read(this.type, 1, false);
        this.date = _is.readString(2, false);
        this.num = _is.read(this.num, 3, false);
        this.detailStart = _is.read(this.detailStart, 4, false);
        this.detailEnd = _is.read(this.detailEnd, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        // A null uid is not written, so a reader sees tag 0 as absent. The int fields have no null
        // case and are written every time.
        if (null != this.uid)
        {
            _os.write(this.uid, 0);
        }
        _os.write(this.type, 1);
        if (null != this.date)
        {
            _os.write(this.date, 2);
        }
        _os.write(this.num, 3);
        _os.write(this.detailStart, 4);
        _os.write(this.detailEnd, 5);
    }
}
