package listutil;

import java.util.ArrayList;
import java.util.List;

import billboard.BillboardItem;

/**
 * Builds the lists of a chorus's billboard page: the play-count rows come first, then the billboard
 * entries. The shown list holds the first entries and a "more" entry (type 5) that opens the full
 * list.
 */
public class ListUtils {

    /** How many billboard entries the page shows before the "more" entry. */
    public static final int DISPLAY_COUNT = 3;
    /** The type of the entry that expands the list to all entries. */
    public static final int TYPE_MORE = 5;

    public static List<BillboardItem> buildDisplayList(List<BillboardItem> playCountData, List<BillboardItem> billboardData) {
        List<BillboardItem> result = new ArrayList<>();
        if (playCountData != null) {
            result.addAll(playCountData);
        }
        if (billboardData != null) {
            result.addAll(billboardData.subList(0, Math.min(DISPLAY_COUNT, billboardData.size())));
            if (billboardData.size() > DISPLAY_COUNT) {
                BillboardItem more = new BillboardItem();
                more.type = TYPE_MORE;
                result.add(more);
            }
        }
        return result;
    }

    public static List<BillboardItem> buildFullList(List<BillboardItem> playCountData, List<BillboardItem> billboardData) {
        List<BillboardItem> result = new ArrayList<>();
        if (playCountData != null) {
            result.addAll(playCountData);
        }
        if (billboardData != null) {
            result.addAll(billboardData);
        }
        return result;
    }
}
