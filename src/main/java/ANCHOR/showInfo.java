/*
 * Moves five values through JCE tags 0 to 4 with writeTo and readFrom: a date int, a time string,
 * a long viewer total and two int counters. Every tag is read as optional, and the numeric fields
 * fall back to their current values. Only the string can be left out when writing. Each
 * constructor sets a leading run of fields in declaration order and leaves the rest at zero or "".
 */
package ANCHOR;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class showInfo extends JceStruct
{
	private static final long serialVersionUID = 0L;

    public int anchor_date = 0;
    public String anchor_time = "";
    public long total_viewer = 0;
    public int recv_kb_num = 0;
    public int recv_flower_num = 0;

    public showInfo()
    {
    }

    public showInfo(int anchor_date)
    {
        this.anchor_date = anchor_date;
    }

    public showInfo(int anchor_date, String anchor_time)
    {
        this.anchor_date = anchor_date;
        this.anchor_time = anchor_time;
    }

    public showInfo(int anchor_date, String anchor_time, long total_viewer)
    {
        this.anchor_date = anchor_date;
        this.anchor_time = anchor_time;
        this.total_viewer = total_viewer;
    }

    public showInfo(int anchor_date, String anchor_time, long total_viewer, int recv_kb_num)
    {
        this.anchor_date = anchor_date;
        this.anchor_time = anchor_time;
        this.total_viewer = total_viewer;
        this.recv_kb_num = recv_kb_num;
    }

    public showInfo(int anchor_date, String anchor_time, long total_viewer, int recv_kb_num, int recv_flower_num)
    {
        this.anchor_date = anchor_date;
        this.anchor_time = anchor_time;
        this.total_viewer = total_viewer;
        this.recv_kb_num = recv_kb_num;
        this.recv_flower_num = recv_flower_num;
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        this.anchor_date = _is.read(this.anchor_date, 0, false);
        this.anchor_time = _is.readString(1, false);
        // Passing the long field selects the long overload, so this value keeps 64 bits while the
        // neighbouring counters are ints.
        this.total_viewer = _is.read(this.total_viewer, 2, false);
        this.recv_kb_num = _is.read(this.recv_kb_num, 3, false);
        this.recv_flower_num = _is.read(this.recv_flower_num, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.anchor_date, 0);
        // anchor_time is the only field that can be null, so it alone is guarded. When it is left
        // out, a reader treats tag 1 as missing, not as an empty string.
        if (null != this.anchor_time)
        {
            _os.write(this.anchor_time, 1);
        }
        _os.write(this.total_viewer, 2);
        _os.write(this.recv_kb_num, 3);
        _os.write(this.recv_flower_num, 4);
    }
}
