/*
 * Encodes a long id at tag 0, a string strPage at tag 1 and a long uiLimit at tag 2 of a JCE
 * request. Tags 0 and 1 are required on read, and tag 2 is optional.
 */
package GALVONIA;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetOpenFollowerListReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long uUid;
    public String strPage;
    public long uiLimit;

    public GetOpenFollowerListReq()
    {
        this.uUid = 0L;

        this.strPage = "";

        this.uiLimit = 0L; }

    public GetOpenFollowerListReq(long uUid)
    {
        // Constructors that omit them set strPage to an empty string and uiLimit to 0, so new
        // GetOpenFollowerListReq(9L) writes 9, an empty string and 0.
        this.strPage = "";

        this.uiLimit = 0L; this.uUid = uUid; } 
    public GetOpenFollowerListReq(long uUid, String strPage) { this.uiLimit = 0L; this.uUid = uUid; this.strPage = strPage; } 
    public GetOpenFollowerListReq(long uUid, String strPage, long uiLimit) { this.uUid = uUid; this.strPage = strPage; this.uiLimit = uiLimit;
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        this.uUid = _is.read(this.uUid, 0, true);
        // Unlike the numeric reads, readString takes no fallback value; tag 1 is required, so a
        // missing page string makes decoding fail.
        this.strPage = _is.readString(1, true);
        // An absent tag 2 leaves uiLimit at its present value, 0 after default construction.
        this.uiLimit = _is.read(this.uiLimit, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uUid, 0);
        _os.write(this.strPage, 1);
        _os.write(this.uiLimit, 2);
    }
}
