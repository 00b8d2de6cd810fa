/*
 * Sends a list of strings at tag 0, which is required on read and written without a null check.
 */
package LANRAREN;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class DelReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
    public ArrayList<String> stTopic = null;

    public DelReq()
    {
    }

    public DelReq(ArrayList<String> stTopic)
    {
        this.stTopic = stTopic;
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        // The sample list holding one "" tells the reader to decode string elements.
        this.stTopic = (ArrayList<String>) _is.read(cache_stTopic, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.stTopic, 0);
    }

    public static ArrayList<String> cache_stTopic;

    static
	{
        // The static block runs when the class loads, so cache_stTopic is filled before any
        // readFrom call.
        cache_stTopic = new ArrayList<String>();
        cache_stTopic.add("");
    }
}
