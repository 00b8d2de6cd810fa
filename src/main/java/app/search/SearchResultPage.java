/*
 * Carries one page of search results together with its title, subtitle, count, server timestamp
 * and expiry. Each of the three constructors fills one kind of payload: songs with works, rooms,
 * or song groups with a singer and a theme. The payload fields a constructor does not fill keep
 * their null defaults, so readers must check which list is set before using it. The searched text
 * passed to every constructor is stored in title.
 */
package app.search;

import TelsaTix.workContent;

import java.util.ArrayList;
import java.util.List;

import valvarex.RoomInfo;

import search.GroupSongList;
import search.SingerInfo;
import search.SongInfo;
import search.ThemeInfo;

/*
 * One page of search results: songs, rooms or song groups.
 */
public class SearchResultPage {

    public int pageType;
    public long totalCount;
    public List<SongInfo> songs = null;
    public String title;
    public String subtitle;
    public int count;
    public ArrayList<workContent> ugcs = null;
    public long timestampMs;//服务器返回的时间戳
    public long expireTime;//本页结果过期时间
    public List<RoomInfo> rooms = null;

    public ArrayList<GroupSongList> groups = null;

    public SingerInfo singer = null;
    public ThemeInfo theme = null;

    /**
     * Fills the song and work lists; rooms, groups, singer and theme stay null.
     */
    public SearchResultPage(int pageType, long timestampMs, long expireTime, long totalCount, List<SongInfo> songs, String searchedText, String subtitle, int count, ArrayList<workContent> ugcs) {
        this.pageType = pageType;
        this.timestampMs = timestampMs;
        this.expireTime = expireTime;
        this.totalCount = totalCount;
        this.songs = songs;
        this.title = searchedText;
        this.subtitle = subtitle;
        this.count = count;
        this.ugcs = ugcs;
    }

    /**
     * rooms must be non-null because totalCount is taken from its size; the count argument is
     * stored separately and may differ from it.
     */
    public SearchResultPage(int pageType, long timestampMs, long expireTime, List<RoomInfo> rooms, String searchedText, String subtitle, int count) {
        this.pageType = pageType;
        this.totalCount = 0;
        this.timestampMs = timestampMs;
        this.expireTime = expireTime;
        this.rooms = rooms;
        // Replaces the zero set above, so three rooms give totalCount 3 whatever count was passed.
        this.totalCount = rooms.size();
        this.title = searchedText;
        this.subtitle = subtitle;
        this.count = count;
    }

    /**
     * Fills groups, singer and theme, while songs, ugcs and rooms stay null.
     */
    public SearchResultPage(int pageType, long timestampMs, long expireTime, long totalCount,
                            ArrayList<GroupSongList> groups, SingerInfo singer, String searchedText, String subtitle, int count, ThemeInfo theme) {
        this.pageType = pageType;
        this.timestampMs = timestampMs;
        this.expireTime = expireTime;
        this.totalCount = totalCount;
        this.groups = groups;
        this.singer = singer;
        this.title = searchedText;
        this.subtitle = subtitle;
        this.count = count;
        this.theme = theme;
    }
}
