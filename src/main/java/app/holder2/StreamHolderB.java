/*
 * Holds one ReportInfo in a public field, returned unchanged by getStream.
 */
package app.holder2;

import dialog.ReportInfo;

public class StreamHolderB {

	public ReportInfo stream;

	public StreamHolderB (ReportInfo stream)
	{
		this.stream = stream;
	}

	public ReportInfo getStream ()
	{
		return stream;
	}
}
