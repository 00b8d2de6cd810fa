package com.ralroza.common.rtc.bean;

import java.util.ArrayList;

/**
 * The "data" object of the stream configuration JSON: the video and audio settings of each role.
 */
public class VideoDataParam {
    public ArrayList<VideoRoleList> role_list;
}
