package com.tencent.karaoke.module.feeds.controller

/** A click on a rewarded-ad feed row: shows the rewarded ad (RewardedAdClickController). */
interface RewardedAdClickHandler : FeedActionController

/** The close of a rewarded-ad feed row (RewardedAdCloseController). */
interface RewardedAdCloseHandler : FeedActionController
