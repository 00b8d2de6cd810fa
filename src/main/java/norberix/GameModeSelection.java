/*
 * Holds four strings for one entry of GameMode's list, bound to numbers 0 to 3 in readFrom and
 * writeTo; since every field is a string, each write sits behind a null check.
 */
package norberix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class GameModeSelection extends JceStruct {
	public String strMainText;
	public String strSecondaryText;
	public String strValue;
	public String strPopupText;
	
	
	/**
	 * All four start as empty strings, so a default instance writes every number 0 to 3; setting
	 * one to null drops that number from the output.
	 */
	public GameModeSelection() {

		this.strMainText = "";

		this.strSecondaryText = "";

		this.strValue = "";

		this.strPopupText = "";
	}

	public GameModeSelection(final String strMainText, final String strSecondaryText, final String strValue, final String strPopupText) {

		this.strMainText = strMainText;
		this.strSecondaryText = strSecondaryText;
		this.strValue = strValue;
		this.strPopupText = strPopupText;
	}

	@Override
	public void readFrom(final c_2 inputStream)
	{
		this.strMainText = inputStream.y(0, false);
		this.strSecondaryText = inputStream.y(1, false);
		this.strValue = inputStream.y(2, false);
		this.strPopupText = inputStream.y(3, false);

	}

	@Override
	public void writeTo(final d_2 outputStream)
	{
		if (null != this.strMainText) {
			outputStream.m(this.strMainText, 0);
		}
		if (null != this.strSecondaryText) {
			outputStream.m(this.strSecondaryText, 1);
		}
		if (null != this.strValue) {
			outputStream.m(this.strValue, 2);
		}
		if (null != this.strPopupText) {
			outputStream.m(this.strPopupText, 3);
		}

	}
}
