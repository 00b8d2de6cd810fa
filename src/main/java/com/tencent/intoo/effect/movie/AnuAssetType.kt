/*
 * Lists two asset kinds, IMAGE and VIDEO.
 */
package com.tencent.intoo.effect.movie

enum class AnuAssetType {

    IMAGE,
    VIDEO
}
