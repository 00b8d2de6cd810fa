package com.tencent.karaoke.ui.intonation.datacenter.model

/**
 * Declares no members; it serves only as a type tag.
 */
interface DataMarker
