/*
 * Declares the optional icon, animation and coming-notice layers that a room view holder exposes
 * for the world boss.
 */
package com.ralroza.party.worldBoss.holder

import android.view.View
import android.view.ViewGroup
import com.ralroza.party.base.RoomViewHolder

interface RoomWorldBossViewHolder : RoomViewHolder {
        val worldBossIconLayer: ViewGroup?
        val worldBossAnimLayer: ViewGroup?
        val worldBossComingLayer: View?
    }
