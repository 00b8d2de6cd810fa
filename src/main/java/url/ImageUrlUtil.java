package url;

/** Image addresses under the names the gift user bar asks for: gift pictures and user avatars. */
public final class ImageUrlUtil {
    private ImageUrlUtil() {
    }

    public static String getGiftImageUrl(String giftLogo) {
        return URLUtil.getGiftPicUrl(giftLogo);
    }

    public static String getAvatarUrl(long uid, long timestamp) {
        return URLUtil.getUserHeaderURL(uid, timestamp);
    }
}
