/*
 * Pairs an int direction at tag 0 with an index name string at tag 1 and moves both through the
 * JceStruct read and write hooks. Both fields are read with a true flag and always written.
 */
package CALTEVIO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class TopicSortInfo extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public int direction;
    public String strIndexName;

    public TopicSortInfo()
    {
        this.direction = 0;
        this.strIndexName = "";
    }

    public TopicSortInfo(int lDirection)
    {
        this.strIndexName = "";
        this.direction = lDirection;
    }

    public TopicSortInfo(int lDirection, String lStrIndexName)
    {
        this.direction = lDirection;
        this.strIndexName = lStrIndexName;
    }

    @Override
    public void readFrom(c_2 paramJceInputStream)
    {
        // The int read passes the current direction together with tag 0; direction is 0 unless a
        // constructor set it.
        this.direction = paramJceInputStream.e(this.direction, 0, true);
        this.strIndexName = paramJceInputStream.y(1, true);
    }

    @Override
    public void writeTo(d_2 paramJceOutputStream)
    {
        paramJceOutputStream.i(this.direction, 0);
        paramJceOutputStream.m(this.strIndexName, 1);
    }
}
