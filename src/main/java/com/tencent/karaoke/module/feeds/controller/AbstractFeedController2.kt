package com.tencent.karaoke.module.feeds.controller

import app.feed2.FeedListHost

/**
 * 抽象类，非抽象的扩展控制器请继承这个类
 */
abstract class AbstractFeedController2(fc: FeedListHost) : FeedController(fc)
