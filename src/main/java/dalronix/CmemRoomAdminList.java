/*
 * Wraps a list of admin user ids as one JCE struct with the list at tag 0, written only when
 * non-null and read back as optional.
 */
package dalronix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class CmemRoomAdminList extends JceStruct {

	private static final long serialVersionUID = 0L;

	//房管理员列表
	public ArrayList<Long> vecAdmin = null;

	public CmemRoomAdminList() {

	}

	public CmemRoomAdminList( ArrayList<Long> vecAdmin){
		this.vecAdmin = vecAdmin;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.vecAdmin = (ArrayList<Long>) _is.read(cache_vecAdmin, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != this.vecAdmin) {
			_os.write(this.vecAdmin, 0);
		}
	}

	/**
	 * Single-element sample that gives readFrom the Long element type; it holds no admin data.
	 */
	public static ArrayList<Long> cache_vecAdmin;
	static {
		cache_vecAdmin = new ArrayList<Long>();
		cache_vecAdmin.add(0L);
	}
}
