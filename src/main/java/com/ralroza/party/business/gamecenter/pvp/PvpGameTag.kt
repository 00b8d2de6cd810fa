package com.ralroza.party.business.gamecenter.pvp

// Marker interface without members.
interface PvpGameTag
