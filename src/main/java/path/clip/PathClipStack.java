package path.clip;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

import util.ClipUtil;

/**
 * pathClip 元素集合
 *
 */
public class PathClipStack {

    /**
     * Public and mutable. Insertion order decides application order, because applyClips walks the
     * list from the end.
     */
    public List<ClipItem> clipItems = new ArrayList<>();

    public PathClipStack() {

    }

    public void addClip(ClipItem clip) {
        this.clipItems.add(clip);
    }

    /**
     * An empty stack leaves the path untouched.
     */
    public void applyClips(Path path) {
        // applied from the most recently added clip back to the first
        for (int i = clipItems.size() - 1; i >= 0; i--) {
            ClipUtil.applyClip(path, clipItems.get(i));
        }
    }
}
