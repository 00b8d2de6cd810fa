/*
 * Encodes a long id, a string and a long platform number as a JCE struct under tags 0, 1 and 2.
 * readFrom and writeTo handle them in that same tag order.
 */
package obvabex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class StAlbumMidSerialize extends JceStruct
{
	private static final long serialVersionUID = 0L;
    public long Fk_id = 0L;
    public String Fcover_mid = "";
    public long Fplatform = 0L;
	
	public StAlbumMidSerialize()
	{
	}

	public StAlbumMidSerialize(long Fk_id)
	{
        this.Fk_id = Fk_id;
	}

	public StAlbumMidSerialize(long Fk_id, String Fcover_mid)
	{
        this.Fk_id = Fk_id;
        this.Fcover_mid = Fcover_mid;
	}

	public StAlbumMidSerialize(long Fk_id, String Fcover_mid, long Fplatform)
	{
        this.Fk_id = Fk_id;
        this.Fcover_mid = Fcover_mid;
        this.Fplatform = Fplatform;
	}
	
	@Override
	public void readFrom(JceInputStream ois)
	{
		this.Fk_id = ois.f(this.Fk_id, 0, false);
		// Unlike the two long fields, the string read passes no current value, only the tag and
		// false.
		this.Fcover_mid = ois.y(1, false);
		this.Fplatform = ois.f(this.Fplatform, 2, false);
	}
	
	@Override
	public void writeTo(JceOutputStream oos)
	{
        oos.j(this.Fk_id, 0);
        // A null Fcover_mid is left out, so the stream has tags 0 and 2 but no tag 1.
        if (null != this.Fcover_mid)
        {
            oos.m(this.Fcover_mid, 1);
        }
        oos.j(this.Fplatform, 2);
	}
	
}
