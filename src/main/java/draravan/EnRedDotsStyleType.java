/*
 * Lists integer codes for how a red dot is drawn, as stored in ExtendInfo.uRedDotStyle; code 0 is
 * the invalid or unset style.
 */
package draravan;

import java.io.Serializable;

//红点的展示样式
public class EnRedDotsStyleType implements Serializable
{
	private static final long serialVersionUID = 0;
	//无效的红点
	public static final int _EN_RED_DOTS_STYLE_TYPE_INVALID  = 0;
	//红点上带数字：如：未开播主播收集到的礼物数量
	public static final int _EN_RED_DOTS_STYLE_TYPE_NUM      = 1;
	//红点上不带数字：如：普通的新消息提醒
	public static final int _EN_RED_DOTS_STYLE_TYPE_DOT      = 2;
}
