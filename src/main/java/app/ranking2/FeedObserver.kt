package app.ranking2

import services.Service2

/**
 * 功能概述：动态 Feed 相关监听器接口。
 * 设计考虑：空接口，仅作为标记接口，用于区分不同功能模块的监听类型。
 */
interface FeedObserver : Service2
