/*
 * Two string ids at tags 0 and 1 that travel through the stream, both optional on write.
 */
package DALNOTIA;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UserAlbumUgc extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public String strUgcId = "";

    public String strMid = "";

    public UserAlbumUgc()
    {
    }

    public UserAlbumUgc( final String strUgcId)
    {
        this.strUgcId = strUgcId;
    }

    public UserAlbumUgc( final String strUgcId,  final String strMid)
    {
        this.strUgcId = strUgcId;
        this.strMid = strMid;
    }

    @Override
    public void readFrom(final c_2 input)
    {
        this.strUgcId = input.y(0, false);
        this.strMid = input.y(1, false);
    }

    @Override
    public void writeTo(final d_2 output)
    {
        // Null strings are skipped, so a struct whose two fields are null writes no tags at all,
        // whereas the default empty strings are written.
        if (this.strUgcId != null)
        {
            output.m(this.strUgcId, 0);
        }
        if (this.strMid != null)
        {
            output.m(this.strMid, 1);
        }
    }
}
