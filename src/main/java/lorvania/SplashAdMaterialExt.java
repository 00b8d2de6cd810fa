/*
 * Holds three string fields encoded as JCE tags 0, 1 and 2, with no nested structures or
 * templates. Constructors fill the leading strings from their arguments and set the rest to empty
 * strings. readFrom reads each tag as an optional string, and writeTo writes each one only when it
 * is not null.
 */
package lorvania;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class SplashAdMaterialExt extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public String strGdtSplashShowReportUrl;
	public String strGdtSplashClickReportUrl;
	public String strGdtSplashSkipReportUrl;

	public SplashAdMaterialExt()
	{
		this.strGdtSplashShowReportUrl = "";

		this.strGdtSplashClickReportUrl = "";

		this.strGdtSplashSkipReportUrl = "";
	}

	public SplashAdMaterialExt(String strGdtSplashShowReportUrl)
	{
		this.strGdtSplashClickReportUrl = "";

		this.strGdtSplashSkipReportUrl = "";
		this.strGdtSplashShowReportUrl = strGdtSplashShowReportUrl;
	}

	/**
	 * An empty string is still written by writeTo, while a null passed here makes that tag
	 * disappear from the output.
	 */
	public SplashAdMaterialExt(String strGdtSplashShowReportUrl, String strGdtSplashClickReportUrl) {
		this.strGdtSplashSkipReportUrl = "";
		this.strGdtSplashShowReportUrl = strGdtSplashShowReportUrl;
		this.strGdtSplashClickReportUrl = strGdtSplashClickReportUrl;
	}

	public SplashAdMaterialExt(String strGdtSplashShowReportUrl, String strGdtSplashClickReportUrl, String strGdtSplashSkipReportUrl)
	{
		this.strGdtSplashShowReportUrl = strGdtSplashShowReportUrl;
		this.strGdtSplashClickReportUrl = strGdtSplashClickReportUrl;
		this.strGdtSplashSkipReportUrl = strGdtSplashSkipReportUrl;
	}

	@Override
	public void readFrom(JceInputStream inputStream)
	{
		// The reads follow tag numbers 0 to 2, the same numbers writeTo uses; changing either side
		// alone breaks round trips.
		this.strGdtSplashShowReportUrl = inputStream.readString(0, false);
		this.strGdtSplashClickReportUrl = inputStream.readString(1, false);
		this.strGdtSplashSkipReportUrl = inputStream.readString(2, false);
	}

	@Override
	public void writeTo(JceOutputStream outputStream)
	{
		if (this.strGdtSplashShowReportUrl != null) {
			outputStream.write(this.strGdtSplashShowReportUrl, 0);
		}
		if (this.strGdtSplashClickReportUrl != null) {
			outputStream.write(this.strGdtSplashClickReportUrl, 1);
		}
		if (this.strGdtSplashSkipReportUrl != null)
			outputStream.write(this.strGdtSplashSkipReportUrl, 2);
	}
}
