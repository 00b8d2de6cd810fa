/*
 * Wraps one ReportInfo in a public field, also returned by getStream.
 */
package app.holder2;

import dialog.ReportInfo;

public class StreamHolderA {

	public ReportInfo stream;

	public StreamHolderA (ReportInfo stream)
	{
		this.stream = stream;
	}

	public ReportInfo getStream ()
	{
		return stream;
	}
}
