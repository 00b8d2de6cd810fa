package LanlaNor;

import java.io.Serializable;

public class SUB_CMD implements Serializable {

	private static final long serialVersionUID = 0L;
	/**
	 * These values are sent on the wire; renumbering any of them changes which operation the peer
	 * performs.
	 */
	public static final int _E_SUB_CMD_UPLOAD_HEAD 			= 0x0;		//业务ID 为上传头像
	public static final int _E_SUB_CMD_UPLOAD_PIC 			= 0x1;		//业务ID 为上传图片
	public static final int _E_SUB_CMD_UPLOAD_SONG			= 0x2; 		//上传歌曲
	public static final int _E_SUB_CMD_DELETE_HEAD			= 0x3; 		//业务ID 为删除头像
	public static final int _E_SUB_CMD_DELETE_PIC 			= 0x4;  	//业务ID 为删除图片
	public static final int _E_SUB_CMD_DELETE_SONG			= 0x5; 		//删除歌曲
	public static final int _E_SUB_CMD_COPY_PIC 			= 0x6;  	//业务ID 为复制图片
	
}
