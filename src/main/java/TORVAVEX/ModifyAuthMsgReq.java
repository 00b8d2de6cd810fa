/*
 * Carries a request holding a list of AuthStruct records at required JCE tag 0.
 */
package TORVAVEX;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ModifyAuthMsgReq extends JceStruct
{
private static final long serialVersionUID = 0L;

	public ArrayList<AuthStruct> auth_struct_list = null; //认证信息

	public ModifyAuthMsgReq()
	{
		this.auth_struct_list = null;
	}

	public ModifyAuthMsgReq(ArrayList<AuthStruct> auth_struct_list)
	{
		this.auth_struct_list = auth_struct_list;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.auth_struct_list = (ArrayList<AuthStruct>) _is.read(cache_auth_struct_list, 0, true);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.auth_struct_list, 0);
	}

	/**
	 * The sample list holds one default AuthStruct, added in the static block, so readFrom decodes
	 * the elements as AuthStruct.
	 */
	public static ArrayList<AuthStruct>		cache_auth_struct_list	= new ArrayList<AuthStruct>();
	static
	{
		AuthStruct struct = new AuthStruct();
		cache_auth_struct_list.add(struct);
	}
}
