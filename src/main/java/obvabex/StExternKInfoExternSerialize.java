/*
 * Encodes a long id under tag 0 and an external singer name under tag 1 as a JCE struct. readFrom
 * and writeTo must keep these tag numbers matched.
 */
package obvabex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class StExternKInfoExternSerialize extends JceStruct
{
	private static final long serialVersionUID = 0L;
    public long Fk_id = 0L;
    public String Fext_singer_name = "";
	
	public StExternKInfoExternSerialize()
	{
	}

	public StExternKInfoExternSerialize(long Fk_id)
	{
        this.Fk_id = Fk_id;
	}

	public StExternKInfoExternSerialize(long Fk_id, String Fext_singer_name)
	{
        this.Fk_id = Fk_id;
        this.Fext_singer_name = Fext_singer_name;
	}
	
	@Override
	public void readFrom(JceInputStream ois)
	{
		this.Fk_id = ois.f(this.Fk_id, 0, false);
		this.Fext_singer_name = ois.y(1, false);
	}
	
	@Override
	public void writeTo(JceOutputStream oos)
	{
        oos.j(this.Fk_id, 0);
        // A null name is skipped, leaving only tag 0 in the stream.
        if (null != this.Fext_singer_name)
        {
            oos.m(this.Fext_singer_name, 1);
        }
	}
	
}
