/*
 * Defines int codes that label the kind of a search component, such as version, album, singer,
 * lyric or TV-show information. They are plain constants in a holder class, not an enum, and the
 * values fall in three separate ranges: 0 to 9, 17 to 20, and 100 to 101.
 */
package musicsearch;

import java.io.Serializable;

/**
 * 组件标签
 */
public class E_COMPONENT_TAG implements Serializable {
	private static final long serialVersionUID = 0L;
	/**
	 * 未知
	 */
	public static final int _E_COMPONENT_TAG_UNKNOWN = 0;
	/**
	 * 版本
	 */
	public static final int _E_COMPONENT_TAG_VERSION = 1;
	public static final int _E_COMPONENT_TAG_TRACK = 2;
	/**
	 * 专辑
	 */
	public static final int _E_COMPONENT_TAG_ALBUM = 3;
	/**
	 * 歌手
	 */
	public static final int _E_COMPONENT_TAG_SINGER = 4;
	/**
	 * 电影
	 */
	public static final int _E_COMPONENT_TAG_MOVIE = 5;
	/**
	 * 语义信息
	 */
	public static final int _E_COMPONENT_TAG_SEMANTIC = 6;
	/**
	 * 歌词
	 */
	public static final int _E_COMPONENT_TAG_LYRIC = 7;
	/**
	 * 作者
	 */
	public static final int _E_COMPONENT_TAG_AUTHOR = 8;
	/**
	 * 电视剧
	 */
	public static final int _E_COMPONENT_TAG_TVSHOW = 9;
	/**
	 * The function codes sit in their own range above 100, apart from the content tags 0 to 20.
	 */
	public static final int _E_COMPONENT_TAG_FUNCTION = 100;
	public static final int _E_COMPONENT_TAG_FUNCTION_SPECIAL = 101;
	/**
	 * 语种版本
	 */
	public static final int _E_COMPONENT_TAG_LANGUAGEVER = 17;
	/**
	 * 电视剧集数
	 */
	public static final int _E_COMPONENT_TAG_MOVIE_SERIAL = 18;
	/**
	 * 版本信息
	 */
	public static final int _E_COMPONENT_TAG_MOVIE_VER = 19;
	/**
	 * 电视剧集数
	 */
	public static final int _E_COMPONENT_TAG_MOVIE_SERIAL2 = 20;

}
