/*
 * Builds a request naming a list of user uids at tag 0, with a program type, an auth-info flag and
 * a uFlag value at tags 1 to 3. Each constructor fills fields in tag order and leaves the rest at
 * zero. A static list holding one sample element lets readFrom decode tag 0 as a list of Long.
 */
package TORVAVEX;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetNicknameReq extends JceStruct
{
	/**
	 * This list holds a single 0L element, added in the static block, so the reader knows the
	 * list's element type.
	 */
	public static ArrayList<Long>	cache_vetUid			= new ArrayList<Long>();
	public static int cache_program = 0;

	private static final long serialVersionUID = 0L;
	public ArrayList<Long>	vetUid					= null;				// 用户uid列表
	public int				program					= 0;				//程序类型
	public int				is_need_auth_msg		= 0;				//是否需要拉取用户的认证信息
	public long				uFlag					= 0L;

	/**
	 * The static initializer runs when the class loads, so the sample element is in place before
	 * any readFrom.
	 */
	static
	{
		cache_vetUid.add(Long.valueOf(0L));
	}

	public GetNicknameReq()
	{
		this.vetUid = null;
		this.program = 0;
		this.is_need_auth_msg = 0;
		this.uFlag = 0L;
	}

	public GetNicknameReq(ArrayList<Long> vetUid)
	{
		this.program = 0;
		this.is_need_auth_msg = 0;
		this.uFlag = 0L;
		this.vetUid = vetUid;
	}

	public GetNicknameReq(ArrayList<Long> vetUid, int program)
	{
		this.is_need_auth_msg = 0;
		this.uFlag = 0L;
		this.vetUid = vetUid;
		this.program = program;
	}

	public GetNicknameReq(ArrayList<Long> vetUid, int program, int is_need_auth_msg)
	{
		this.uFlag = 0L;
		this.vetUid = vetUid;
		this.program = program;
		this.is_need_auth_msg = is_need_auth_msg;
	}

	public GetNicknameReq(ArrayList<Long> vetUid, int program, int is_need_auth_msg, long uFlag)
	{
		this.vetUid = vetUid;
		this.program = program;
		this.is_need_auth_msg = is_need_auth_msg;
		this.uFlag = uFlag;
	}

	/**
	 * Tag 0 is required. For tags 1 to 3 the field's current value is passed in and kept if the
	 * tag is absent, which gives 0 on a fresh instance.
	 */
	@Override
	public void readFrom(JceInputStream _is)
	{
		this.vetUid = (ArrayList<Long>) _is.read(cache_vetUid, 0, true);
		this.program = _is.read(this.program, 1, false);
		this.is_need_auth_msg = _is.read(this.is_need_auth_msg, 2, false);
		this.uFlag = _is.read(this.uFlag, 3, false);
	}

	/**
	 * All four tags are always written, including the zero defaults.
	 */
	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.vetUid, 0);
		_os.write(this.program, 1);
		_os.write(this.is_need_auth_msg, 2);
		_os.write(this.uFlag, 3);
	}
}
