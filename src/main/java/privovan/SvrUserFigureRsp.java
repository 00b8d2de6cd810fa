/*
 * Wraps one UserFigure at tag 0. writeTo skips the tag when the object is null.
 */
package privovan;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import lorvania.UserFigure;

public class SvrUserFigureRsp extends JceStruct {
	private static final long serialVersionUID = 0L;

	public SvrUserFigureRsp() {
	}

	public SvrUserFigureRsp(UserFigure objUserFigure) {
		this.objUserFigure = objUserFigure;
	}

	public UserFigure objUserFigure;

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != objUserFigure) {
			_os.write(objUserFigure, 0);
		}
	}

	/**
	 * Created once at class load and passed to every readFrom call, which casts the returned value
	 * back to UserFigure.
	 */
	public static UserFigure cache_objUserFigure;
	static {
		cache_objUserFigure = new UserFigure();
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.objUserFigure = (UserFigure) _is.read(cache_objUserFigure, 0,
				false);
	}

}
