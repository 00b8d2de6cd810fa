/*
 * Marker event type, created by AudienceRewardGuideManager and passed to RewardGuideEventCenter.
 */
package com.ralroza.module_partylive_common.manager

class KTVRewardGuideEvent
