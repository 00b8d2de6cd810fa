/*
 * Declares an empty internal class that has no members and no behavior.
 */
package com.tencent.ralroza.pickphoto.multipick.photo.module

internal class PickPhotoPlaceholder {
}
