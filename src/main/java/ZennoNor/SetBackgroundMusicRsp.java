/*
 * Holds a reply of retcode, msg, green_level and max_num at JCE tags 0 to 3, written and read in
 * that tag order. Each shorter constructor sets its leading arguments and zeroes the rest. msg
 * defaults to "" rather than null, so a default reply always writes tag 1.
 */
package ZennoNor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SetBackgroundMusicRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public int retcode;
    public String msg;
    public int green_level;
    public int max_num;

    public SetBackgroundMusicRsp()
    {
        retcode = 0;
        msg = "";
        green_level = 0;
        max_num = 0;
    }

    public SetBackgroundMusicRsp(int retcode)
    {
        msg = "";
        green_level = 0;
        max_num = 0;
        this.retcode = retcode;
    }

    public SetBackgroundMusicRsp(int retcode, String msg)
    {
        green_level = 0;
        max_num = 0;
        this.retcode = retcode;
        this.msg = msg;
    }

    public SetBackgroundMusicRsp(int retcode, String msg, int green_level)
    {
        max_num = 0;
        this.retcode = retcode;
        this.msg = msg;
        this.green_level = green_level;
    }

    public SetBackgroundMusicRsp(int retcode, String msg, int green_level, int max_num)
    {
        this.retcode = retcode;
        this.msg = msg;
        this.green_level = green_level;
        this.max_num = max_num;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        retcode = jceinputstream.read(retcode, 0, false);
        msg = jceinputstream.readString(1, false);
        green_level = jceinputstream.read(green_level, 2, false);
        max_num = jceinputstream.read(max_num, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(retcode, 0);
        // Only msg is optional. A null msg drops tag 1, while green_level and max_num are still
        // written at tags 2 and 3. An encoded reply can therefore hold tags 0, 2 and 3 with no tag
        // 1.
        if(msg != null)
        {
            jceoutputstream.write(msg, 1);
        }
        jceoutputstream.write(green_level, 2);
        jceoutputstream.write(max_num, 3);
    }
}
