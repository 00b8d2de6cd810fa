/*
 * JCE wrapper carrying a nested QnuPlayUrlRsp at tag 0 and a file size at tag 1. The nested reply
 * is skipped when null, but the size is always written, so a default PlayUrlRsp still encodes tag
 * 1 with 0.
 */
package valnolin;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import telratix.QnuPlayUrlRsp;

/**
 * 端云合作中，后台返回下行地址给端上
 */
public class PlayUrlRsp extends JceStruct
{

	/**
	 * 用于序列化
	 */
	private static final long serialVersionUID = 0L;
	public QnuPlayUrlRsp stQnuRsp = null;
	/**
	 * 文件大小
	 */
	public int iFileSize = 0;

	public static QnuPlayUrlRsp cache_stQnuRsp = new QnuPlayUrlRsp();
	
	
	public PlayUrlRsp()
	{
	
	}

	public PlayUrlRsp(QnuPlayUrlRsp stQnuRsp)
	{
		this.stQnuRsp = stQnuRsp;
	}
	
	public PlayUrlRsp(QnuPlayUrlRsp stQnuRsp, int iFileSize)
	{
		this.stQnuRsp = stQnuRsp;
		this.iFileSize = iFileSize;
	}
	
	@Override
	public void readFrom(JceInputStream _os)
	{
		stQnuRsp =  (QnuPlayUrlRsp)_os.read(cache_stQnuRsp, 0, false);
		// The size read uses the current iFileSize as its default when tag 1 is absent.
		iFileSize = _os.read(iFileSize, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		
		if (stQnuRsp != null)
		{
			_os.write(stQnuRsp, 0);
		}
		_os.write(iFileSize, 1);
	}

}
