/*
 * Carries an operator name at tag 0 and a list of SubListInfo entries at tag 1 as a JCE struct,
 * with readFrom and writeTo using the same tags.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SubListAddReq extends JceStruct
{
	//操作人
	public String strOpUser;
	//子列表信息
	public ArrayList<SubListInfo> vecSubListInfo;

	public SubListAddReq()
	{
		strOpUser = "";
		vecSubListInfo = null;
	}

	public SubListAddReq(String strOpUser_, ArrayList<SubListInfo> vecSubListInfo_)
	{
		strOpUser = strOpUser_;
		vecSubListInfo = vecSubListInfo_;
	}

	/**
	 * One default SubListInfo acts as the element prototype for decoding tag 1.
	 */
	public static ArrayList<SubListInfo> cache_vecSubListInfo = new ArrayList();
	static
	{
		SubListInfo info = new SubListInfo();

		cache_vecSubListInfo.add(info);
	}

	@Override
	public void readFrom(JceInputStream inputStream)
	{
		strOpUser = inputStream.readString(0, false);

		vecSubListInfo = ((ArrayList)inputStream.read(cache_vecSubListInfo, 1, false));
	}

	/**
	 * Both fields are objects, so a default instance with a null vecSubListInfo writes only tag 0.
	 */
	@Override
	public void writeTo(JceOutputStream outputStream)
	{
		if (strOpUser != null) {
			outputStream.write(strOpUser, 0);
		}
		if (vecSubListInfo != null) {
			outputStream.write(vecSubListInfo, 1);
		}
	}
}
