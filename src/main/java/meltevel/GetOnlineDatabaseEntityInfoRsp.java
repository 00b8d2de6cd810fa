/*
 * Returns a list of MongoDBInfo records at JCE tag 0, written only when non-null and decoded with
 * a one-element prototype list that fixes the element type.
 */
package meltevel;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import calvovex.MongoDBInfo;

/**
 * MongoDBInfo comes from calvovex, so a change to that struct's tags also changes this
 * reply's encoding.
 */
public class GetOnlineDatabaseEntityInfoRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	/**
	 * Filled in the static block with one default MongoDBInfo; shared by all instances and not
	 * modified afterwards by this class.
	 */
	public static ArrayList<MongoDBInfo> cache_vctMongoDBInfo;
	public ArrayList<MongoDBInfo> vctMongoDBInfo = null;

	public GetOnlineDatabaseEntityInfoRsp() {}

	public GetOnlineDatabaseEntityInfoRsp(ArrayList<MongoDBInfo> _vctMongoDBInfo)
	{
		this.vctMongoDBInfo = _vctMongoDBInfo;
	}

	@Override
	public void readFrom(JceInputStream _ois)
	{
		this.vctMongoDBInfo = ((ArrayList)_ois.read(cache_vctMongoDBInfo, 0, false));
	}

	@Override
	public void writeTo(JceOutputStream _oos)
	{
		if (this.vctMongoDBInfo != null) {
			_oos.write(this.vctMongoDBInfo, 0);
		}
	}

	static
	{
		cache_vctMongoDBInfo = new ArrayList();
		cache_vctMongoDBInfo.add(new MongoDBInfo());
	}
}
