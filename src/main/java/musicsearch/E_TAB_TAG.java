/*
 * Int codes for the tab a result set is grouped under, spaced in steps of 100 from 0 for normal
 * results up to 500 for albums.
 */
package musicsearch;

import java.io.Serializable;

/**
 * 不同结果集的分类
 */
public class E_TAB_TAG implements Serializable {
	private static final long serialVersionUID = 0L;
	/**
	 * 普通
	 */
	public static final int _E_TAB_NORMAL = 0;
	/**
	 * 视频
	 */
	public static final int _E_TAB_MV = 100;
	/**
	 * 歌单
	 */
	public static final int _E_TAB_SONGLIST = 200;
	/**
	 * 书籍
	 */
	public static final int _E_TAB_BOOK = 300;
	/**
	 * 组合
	 */
	public static final int _E_TAB_GROUP = 400;
	/**
	 * 专辑
	 */
	public static final int _E_TAB_ALBUM = 500;

}
