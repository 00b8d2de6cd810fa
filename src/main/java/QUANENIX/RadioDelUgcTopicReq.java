/*
 * A JceStruct with three string fields: ugc_id, privinix_mid and vid, on tags 0, 1 and 2. readFrom
 * assigns all three in tag order, and writeTo passes on only the non-null ones. The constructors
 * fill a leading run of the fields.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RadioDelUgcTopicReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public String ugc_id = "";
    public String privinix_mid = "";
    public String vid = "";

    public RadioDelUgcTopicReq()
    {
    }

    public RadioDelUgcTopicReq(String ugc_id)
    {
        this.ugc_id = ugc_id;
    }

    public RadioDelUgcTopicReq(String ugc_id, String privinix_mid)
    {
        this.ugc_id = ugc_id;
        this.privinix_mid = privinix_mid;
    }

    public RadioDelUgcTopicReq(String ugc_id, String privinix_mid, String vid)
    {
        this.ugc_id = ugc_id;
        this.privinix_mid = privinix_mid;
        this.vid = vid;
    }

    @Override
    public void readFrom(c_2 _os)
    {
        this.ugc_id = _os.y(0, false);
        this.privinix_mid = _os.y(1, false);
        this.vid = _os.y(2, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        // Each of the three writes is skipped independently when its field is null, so any subset
        // of tags 0 to 2 can be present.
        if (null != this.ugc_id)
            _os.m(this.ugc_id, 0);
        if (null != this.privinix_mid)
            _os.m(this.privinix_mid, 1);
        if (null != this.vid)
            _os.m(this.vid, 2);
    }
}
