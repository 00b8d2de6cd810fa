package pageindex;

/**
 * Where a feed list's reward ad entry stands before an ad has been placed in it: the head of the
 * list, as the ad interceptor's first offset.
 */
public class PageIndexService {
    public long getDefaultPageIndex() {
        return 0L;
    }
}
