/*
 * Response struct with an int at tag 0 and three strings at tags 1 to 3. readFrom and writeTo pair
 * each field with the same tag. Each constructor fills a leading run of fields in tag order and
 * leaves the rest at their defaults of 0 and "".
 */
package draravan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetShareXingRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public int iRetCode = 0;
    public String strTitle = "";
    public String strDesc = "";
    public String strPicUrl = "";

    public GetShareXingRsp()
    {
    }

    public GetShareXingRsp(int iRetCode)
    {
        this.iRetCode = iRetCode;
    }

    public GetShareXingRsp(int iRetCode, String strTitle)
    {
        this.iRetCode = iRetCode;
        this.strTitle = strTitle;
    }

    public GetShareXingRsp(int iRetCode, String strTitle, String strDesc)
    {
        this.iRetCode = iRetCode;
        this.strTitle = strTitle;
        this.strDesc = strDesc;
    }

    public GetShareXingRsp(int iRetCode, String strTitle, String strDesc, String strPicUrl)
    {
        this.iRetCode = iRetCode;
        this.strTitle = strTitle;
        this.strDesc = strDesc;
        this.strPicUrl = strPicUrl;
    }

    @Override
    public void readFrom(c_2 is)
    {
        // The int read passes the current iRetCode as its first argument, while the string reads
        // at tags 1 to 3 pass only the tag and false.
        this.iRetCode = is.e(this.iRetCode, 0, false);
        this.strTitle = is.y(1, false);
        this.strDesc = is.y(2, false);
        this.strPicUrl = is.y(3, false);
    }

    @Override
    public void writeTo(d_2 os)
    {
        os.i(this.iRetCode, 0);
        // A null string is skipped, so nothing is written for its tag; iRetCode is written every
        // time.
        if (null != this.strTitle)
            os.m(this.strTitle, 1);
        if (null != this.strDesc)
            os.m(this.strDesc, 2);
        if (null != this.strPicUrl)
            os.m(this.strPicUrl, 3);
    }
}
