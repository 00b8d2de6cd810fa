/*
 * A serializable data holder that groups room, owner, host, current-user, mic-seat, song and
 * popup-window details, plus an int type. Nested static classes hold the fields for each part, and
 * RoomResult pairs a JsRoomInfo with a string code.
 */
package com.tencent.ralroza.web.jscall;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import ralvibex.PopWindowInfo;

/**
 * 用于H5与Client Exchange网络信息
 **/

public class JsRoomInfo implements Serializable {

    /**
     * A new instance gets an empty object or list for every reference field, so callers can fill
     * nested fields without null checks; type stays 0.
     */
    public JsRoomInfo() {
        roomInfo = new RoomInfo();
        ownerInfo = new OwnerInfo();
        hostInfo = new HostUserInfo();
        userInfo = new UserInfo();
        micList = new ArrayList<>();
        songList = new ArrayList<>();
        windowInfo = new PopWindowInfo();
    }

    public RoomInfo roomInfo;
    public OwnerInfo ownerInfo;
    public HostUserInfo hostInfo;
    public UserInfo userInfo;
    /**
     * Both lists start empty and ordering is left to whoever fills them.
     */
    public List<MicListInfo> micList;
    public List<SongInfo> songList;
    public PopWindowInfo windowInfo;
    public int type;

    /**
     * RoomResult has no constructor, so data stays null until assigned.
     */
    public static class RoomResult implements Serializable {
        public String code;
        public JsRoomInfo data;
    }

    public static class OwnerInfo implements Serializable {
        public long userId;
        public long userLevel;
        public String userNick;
    }

    public static class RoomInfo implements Serializable {
        public String roomId;
        public String roomName;
        public String roomType;
        public String roomNote;
        public String coverUrl;
        public String playMode;
        public String showId;
        public String showType;
    }

    public static class HostUserInfo implements Serializable {
        public long userId;
        public short micState;
        /**
         * micState and userLevel are shorts here, while OwnerInfo and MicListInfo store userLevel
         * as long.
         */
        public short userLevel;
        public String userNick;
        public String micId;
    }

    public static class UserInfo implements Serializable {
        public int roleType;
    }

    public static class MicListInfo implements Serializable {
        public int micPosition;
        public short micState;
        public long userId;
        public long userLevel;
        public String userNick;
        public String micId;
        public int score;
    }

    public static class SongInfo implements Serializable {
        public String fileMid;
        public String name;
        public String singerName;
        public String songMid;
        public String mikeSongID;
        public String songMikeID;
        public String albumMid;
        public int singerID;
    }

}
