package com.tencent.wesing.pickphoto.multipick.photo.event

/**
 * A picture taken out of the chooser's selection (its resource id); the album pages drop it from
 * their selection.
 */
class RemovePictureEvent(var pictureId: String?)
