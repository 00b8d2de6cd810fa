/*
 * View side of recommended-user lists: show a batch, update follow state.
 */
package app.cysatia;

import java.util.List;

public interface FollowView<UD> {
    void showRecUsers(List<UD> list, boolean useSecondRecType, boolean clearExpired);

    void setFollowState(long uid, boolean isFollow);
}
