/*
 * Request pairing an operator name with one ListInfo record, encoded as JCE tags 0 and 1; the
 * nested ListInfo goes through its own writeTo and readFrom.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class ListAddReq extends JceStruct{
	public String strOpUser = "";
	public ListInfo stList = null;

	public ListAddReq()
	{
	}

	public ListAddReq( String strOpUser, ListInfo stList )
	{
		this.strOpUser = strOpUser;
		this.stList = stList;
	}

	/**
	 * Shared prototype handed to the reader so tag 1 is decoded as a ListInfo; the result is cast
	 * back to that type.
	 */
	public static ListInfo cache_stList = new ListInfo(); 
	@Override
	public void readFrom(JceInputStream _is)
	{
		this.strOpUser = _is.readString(0, false);

		this.stList = (ListInfo) _is.read( cache_stList, 1, false);

	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (null != this.strOpUser) {
			_os.write(this.strOpUser, 0);
		} 

		if (null != this.stList) {
			_os.write(this.stList, 1);
		} 

	}


}
