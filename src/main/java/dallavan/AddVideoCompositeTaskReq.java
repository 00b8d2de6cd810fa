/*
 * Request to add a video composite task, serialized with JCE. It carries a material type, an
 * optional default material struct and a priority. The three constructors fill progressively more
 * fields and leave the rest at their defaults.
 */
package dallavan;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class AddVideoCompositeTaskReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public int iMaterialType = 0;
	public DefaultMaterial stDefaultMaterial = null;
	public int iPriority = 0;

	public AddVideoCompositeTaskReq()
	{
	}

	public AddVideoCompositeTaskReq(int iMaterialType)
	{
		this.iMaterialType = iMaterialType;
	}

	public AddVideoCompositeTaskReq(int iMaterialType, DefaultMaterial stDefaultMaterial)
	{
		this.iMaterialType = iMaterialType;
		this.stDefaultMaterial = stDefaultMaterial;
	}

	public AddVideoCompositeTaskReq(int iMaterialType, DefaultMaterial stDefaultMaterial, int iPriority)
	{
		this.iMaterialType = iMaterialType;
		this.stDefaultMaterial = stDefaultMaterial;
		this.iPriority = iPriority;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		this.iMaterialType = jceInputStream.read(this.iMaterialType, 0, false);
		this.stDefaultMaterial = (DefaultMaterial) jceInputStream.read(cache_stDefaultMaterial, 1, false);
		// Priority sits at tag 10, not 2, and tags 2 to 9 are unused here. readFrom and writeTo
		// must keep the same tag, or the value is lost when decoding.
		this.iPriority = jceInputStream.read(this.iPriority, 10, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		jceOutputStream.write(this.iMaterialType, 0);
		if (null != this.stDefaultMaterial)
		{
			jceOutputStream.write(this.stDefaultMaterial, 1);
		}
		jceOutputStream.write(this.iPriority, 10);
	}

	/**
	 * Decoding template for tag 1, created once and shared by every instance.
	 */
	public static DefaultMaterial cache_stDefaultMaterial = new DefaultMaterial();
}
