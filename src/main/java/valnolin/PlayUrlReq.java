/*
 * JCE wrapper that nests a QnuPlayUrlReq under tag 0; the static instance is the template for
 * reading it back, and a null inner request writes nothing at all.
 */
package valnolin;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import telratix.QnuPlayUrlReq;

/**
 * 端云合作中，端上组请求拉取下行地址
 */
public class PlayUrlReq extends JceStruct
{
	/**
	 * 用于序列化
	 */
	private static final long serialVersionUID = 0L;
	
	public QnuPlayUrlReq stQnuReq = null;
	
	public static QnuPlayUrlReq cache_stQnuReq = new QnuPlayUrlReq();
	
	
	public PlayUrlReq()
	{

	}

	public PlayUrlReq(QnuPlayUrlReq stQnuReq)
	{
		this.stQnuReq = stQnuReq;
	}

	
	@Override
	public void readFrom(JceInputStream _os) 
	{
		stQnuReq = (QnuPlayUrlReq) _os.read(cache_stQnuReq, 0, false);
	}

	
	@Override
	public void writeTo(JceOutputStream _os)
	{
		
		if (stQnuReq != null)
		{
			_os.write(stQnuReq, 0);
		}
	}

}
