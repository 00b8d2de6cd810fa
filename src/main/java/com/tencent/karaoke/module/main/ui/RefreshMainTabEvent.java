package com.tencent.karaoke.module.main.ui;

/**
 * Posted once the login is done: the main screen refreshes the tab that shows.
 */
public class RefreshMainTabEvent {
}
