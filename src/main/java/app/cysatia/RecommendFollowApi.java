/*
 * Requests recommended users and follows or unfollows one user at a list position.
 */
package app.cysatia;

public interface RecommendFollowApi<UD> {
    void requestRecUsers(long feedUid, boolean useSecondRecType);

    void follow(UD uData, int position);

    void cancelFollow(UD uData, int position);

}
