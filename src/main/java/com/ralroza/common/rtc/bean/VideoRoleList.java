package com.ralroza.common.rtc.bean;

/**
 * One entry of the stream configuration's role_list: a role name and its settings.
 */
public class VideoRoleList {
    public String name;
    public VideoConfigParam config;
}
