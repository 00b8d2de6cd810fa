/*
 * Carries a flag under number 0 and a popup config under number 1. Only the flag is always
 * written, and readFrom passes false for both fields.
 */
package DraroTra;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UpdateBootstrapPopupRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	/**
	 * Defaults to true, so the no-argument constructor leaves it set.
	 */
	public boolean bNeedPopup = true;
	public BootstrapPopupConfig stBootstrapPopupConfig = null;

	public UpdateBootstrapPopupRsp()
	{
	}

	public UpdateBootstrapPopupRsp(boolean bNeedPopup)
	{
		this.bNeedPopup = bNeedPopup;
	}

	public UpdateBootstrapPopupRsp(boolean bNeedPopup, BootstrapPopupConfig stBootstrapPopupConfig)
	{
		this.bNeedPopup = bNeedPopup;
		this.stBootstrapPopupConfig = stBootstrapPopupConfig;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.bNeedPopup = _is.j(this.bNeedPopup, 0, false);
		this.stBootstrapPopupConfig = ((BootstrapPopupConfig)_is.g(cache_stBootstrapPopupConfig, 1, false));
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.q(this.bNeedPopup, 0);
		// The config is written only when it is non-null, so a null config leaves number 1 absent
		// from the output.
		if (this.stBootstrapPopupConfig != null)
			_os.k(this.stBootstrapPopupConfig, 1);
	}

	/**
	 * One static instance shared by every UpdateBootstrapPopupRsp and passed to the read call for
	 * number 1.
	 */
	public static BootstrapPopupConfig cache_stBootstrapPopupConfig = new BootstrapPopupConfig();
}
