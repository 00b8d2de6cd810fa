/*
 * Encodes two ints (source and optype), an acting uid, a list of target uids and a time as JCE
 * tags 0 to 4. Every tag is required on decode, so a stream missing any one of them fails. The
 * constructors fill the leading fields from their arguments and leave touid null and the numbers
 * zero.
 */
package DORNENIA;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RelationChangeReq extends JceStruct
{

    /**
     * touid starts null and is the only field without a non-null default.
     */
    public RelationChangeReq()
    {
        source = 0;
        optype = 0;
        opuid = 0L;
        touid = null;
        time = 0;
    }

    public RelationChangeReq(int source)
    {
        optype = 0;
        opuid = 0L;
        touid = null;
        time = 0;
        this.source = source;
    }

    public RelationChangeReq(int source, int optype)
    {
        opuid = 0L;
        touid = null;
        time = 0;
        this.source = source;
        this.optype = optype;
    }

    public RelationChangeReq(int source, int optype, long opuid)
    {
        touid = null;
        time = 0;
        this.source = source;
        this.optype = optype;
        this.opuid = opuid;
    }

    public RelationChangeReq(int source, int optype, long opuid, ArrayList<Long> touid)
    {
        time = 0;
        this.source = source;
        this.optype = optype;
        this.opuid = opuid;
        this.touid = touid;
    }

    public RelationChangeReq(int source, int optype, long opuid, ArrayList<Long> touid, int time)
    {
        this.source = source;
        this.optype = optype;
        this.opuid = opuid;
        this.touid = touid;
        this.time = time;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        source = inputStream.read(source, 0, true);
        optype = inputStream.read(optype, 1, true);
        opuid = inputStream.read(opuid, 2, true);
        // cache_touid holds one Long, so the reader decodes the list items as longs; tag 3 is
        // required, so a missing list fails the decode.
        touid = (ArrayList)inputStream.read(cache_touid, 3, true);
        time = inputStream.read(time, 4, true);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        outputStream.write(source, 0);
        outputStream.write(optype, 1);
        outputStream.write(opuid, 2);
        outputStream.write(touid, 3);
        outputStream.write(time, 4);
    }

    public static ArrayList<Long> cache_touid;
    private static final long serialVersionUID = 0L;
    public int source;
    public int optype;
    public long opuid;
    public ArrayList<Long> touid;
    public int time;

    /**
     * Built at class load, which gives the template its single Long element.
     */
    static 
    {
        cache_touid = new ArrayList<>();
        Long value = Long.valueOf(0L);
        cache_touid.add(value);
    }
}
