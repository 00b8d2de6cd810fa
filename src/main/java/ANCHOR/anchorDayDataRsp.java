/*
 * Response struct pairing an int total on tag 0 with a list of dayDataInfo entries on tag 1.
 * writeTo leaves the list out when it is null. readFrom decodes the list by using the static
 * sample list as a type template.
 */
package ANCHOR;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class anchorDayDataRsp extends JceStruct
{
    private final static long serialVersionUID = 0L;

    public int        total;

    public ArrayList<dayDataInfo> data_info;

    /**
     * Shared template for reading tag 1; the single element it holds tells the reader what type
     * each list element has.
     */
    public static ArrayList<dayDataInfo>  cache_data_info;
    
    static
    {

        cache_data_info = new ArrayList<dayDataInfo>();
        dayDataInfo info = new dayDataInfo();
        cache_data_info.add(info);

    }

    /**
     * data_info starts null, so a default instance writes only tag 0.
     */
    public anchorDayDataRsp()
    {
        this.total = 0;
        this.data_info = null;
    }
    
    public anchorDayDataRsp(int total)
    {
        this.data_info = null;
        this.total = total;
    }
    
    public anchorDayDataRsp(int total, ArrayList<dayDataInfo> data_info)
    {
        this.total = total;
        this.data_info = data_info;
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {

        _os.write(total, 0);
        if (null != data_info)
        {
            _os.write(data_info, 1);
        }

    }

    @Override
    public void readFrom(JceInputStream _is)
    {

        this.total = _is.read(this.total, 0, false);
        // cache_data_info is passed to supply the element type, not as data to keep; the decoded
        // list is what gets stored.
        this.data_info = (ArrayList<dayDataInfo>) _is.read((Object) cache_data_info, 1, false);
    }
}
