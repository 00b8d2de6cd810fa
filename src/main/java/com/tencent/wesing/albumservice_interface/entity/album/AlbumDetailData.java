package com.tencent.wesing.albumservice_interface.entity.album;

import obmelin.UserInfo;
import obmelin.WebappSoloAlbumInfo;

/** An album's detail as the detail request returns it: the album and its owner. */
public class AlbumDetailData {
    public String albumId = "";
    public WebappSoloAlbumInfo albumInfo;
    public UserInfo ownerInfo;

    /** The owner as a parcel, null without an owner. */
    public UserInfoParcel getUserInfoParcel() {
        return ownerInfo == null ? null : new UserInfoParcel(ownerInfo);
    }

    /** The album as a parcel, null without an album. */
    /** getAlbumInfoParcel under the name the feed menu reads it by. */
    public WebappSoloAlbumInfoParcel getWebappSoloAlbumInfoParcel() {
        return getAlbumInfoParcel();
    }

    public WebappSoloAlbumInfoParcel getAlbumInfoParcel() {
        return albumInfo == null ? null : new WebappSoloAlbumInfoParcel(albumInfo);
    }

    public static AlbumDetailData create(UserInfo owner, WebappSoloAlbumInfo album) {
        AlbumDetailData data = new AlbumDetailData();
        data.ownerInfo = owner;
        data.albumInfo = album;
        if (album != null) {
            data.albumId = album.strSoloAlbumId;
        }
        return data;
    }
}
