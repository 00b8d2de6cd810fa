/*
 * A plain holder for one recommendation row: a user, that user's auth entries, and a checked flag
 * that starts out false.
 */
package com.tencent.karaoke.module.searchUser.ui;

import app.cache.Counter;

import java.util.ArrayList;

import nornetia.UserInfo;

public class RecommendData {
    public UserInfo userInfo;
    public ArrayList<Counter> authInfos;
    public boolean checked = false;
}
