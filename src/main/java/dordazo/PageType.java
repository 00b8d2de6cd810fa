package dordazo;

import java.io.Serializable;

/**
 * Page ids fall into bands: 0 to 23 for ordinary pages, 101 to 104 for rooms, and 201 and up for
 * recharge and account pages. New values should stay within their band and must not reuse an id.
 */
public class PageType implements Serializable
{
	// 通用页面值为，从0开始:
	//    所有页面第一次启动
	public static final int _E_PAGE_ALL_FIRST_PAGE = 0;
	//    KTV 曲库
	public static final int _E_PAGE_KTV_SONGBOOK = 1;
	//    KTV 榜单
	public static final int _E_PAGE_KTV_CHART = 2;
	//    KTV 歌手分类
	public static final int _E_PAGE_KTV_ARTIST = 3;
	//    KTV 曲风分类
	public static final int _E_PAGE_KTV_CATEGORY = 4;
	//    关注动态页
	public static final int _E_PAGE_FEED_FOLLOWING = 5;
	//    热门动态页
	public static final int _E_PAGE_FEED_HOT = 6;
	//    附近动态页
	public static final int _E_PAGE_FEED_NEARBY = 7;
	//    发现 KTV 页
	public static final int _E_PAGE_DISCOVERY_KTV = 8;
	//    发现 Live 页
	public static final int _E_PAGE_DISCOVERY_LIVE = 9;
	//    发现 Solo 页
	public static final int _E_PAGE_DISCOVERY_SOLO = 10;
	//    消息页
	public static final int _E_PAGE_MESSAGE = 11;
	//    个人主页
	public static final int _E_PAGE_PROFILE = 12;
	public static final int _E_PAGE_PERSONAL_CENTER = 13;
	//    点歌选择页
	public static final int _E_PAGE_SONG_STATION_DUET = 14;
	//    发现 Social 页
	public static final int _E_PAGE_DISCOVERY_SOCIAL = 15;
	//    发现 Game 页
	public static final int _E_PAGE_DISCOVERY_GAME = 16;
	//    发现 History 页
	public static final int _E_PAGE_DISCOVERY_HISTORY = 17;
	//    发现推荐页面
	public static final int _E_PAGE_DISCOVERY_RECOMMEND = 18;
	//    发现派对页面
	public static final int _E_PAGE_DISCOVERY_PARTY = 19;
	//    动态 Game 页
	public static final int _E_PAGE_FEED_GAME = 20;
	//    聊天页
	public static final int _E_PAGE_MESSAGE_CHAT = 21;
	//    消息列表
	public static final int _E_PAGE_MESSAGE_NOTIFICATION = 22;
	//    消息附近tab页 
	public static final int _E_PAGE_MESSAGE_NEARBY = 23;
	//    KTV 房间页面
	public static final int _E_PAGE_KTV_ROOM = 102;
	//    LIVE 房间页面
	public static final int _E_PAGE_LIVE_ROOM = 101;
	//    多人房间页面
	public static final int _E_PAGE_CP_ROOM = 104;
	/**
	 * Room ids are not listed in numeric order. Live is 101, KTV is 102 and multi-person is 104,
	 * and this fills 103.
	 */
	public static final int _E_PAGE_SOLO_ROOM = 103;
	//    充值页 半弹
	public static final int _E_PAGE_RECHARGE_SEMI_ELASTIC_LAYER = 201;
	//    账户-账户页面
	public static final int _E_PAGE_ACCOUNT = 202;

	private static final long serialVersionUID = 0L;

}
