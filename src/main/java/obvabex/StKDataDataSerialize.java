/*
 * Encodes a long id under tag 0 and an int listen count under tag 1 as a JCE struct.
 */
package obvabex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class StKDataDataSerialize extends JceStruct
{
	private static final long serialVersionUID = 0L;
    public long iPriviNixId = 0L;
    public int iListenCount = 0;
	
	public StKDataDataSerialize()
	{
	}

	public StKDataDataSerialize(long iPriviNixId)
	{
        this.iPriviNixId = iPriviNixId;
	}

	public StKDataDataSerialize(long iPriviNixId, int iListenCount)
	{
        this.iPriviNixId = iPriviNixId;
        this.iListenCount = iListenCount;
	}
	
	@Override
	public void readFrom(JceInputStream ois)
	{
		this.iPriviNixId = ois.f(this.iPriviNixId, 0, false);
		// Both reads pass the field's current value with the tag. Both fields are primitives that
		// writeTo always emits, so this class needs no null checks.
		this.iListenCount = ois.e(this.iListenCount, 1, false);
	}
	
	@Override
	public void writeTo(JceOutputStream oos)
	{
        oos.j(this.iPriviNixId, 0);
        oos.i(this.iListenCount, 1);
	}
	
}
