/*
 * Parses a container's children into an immutable list of atoms and finds them by class.
 * readContainer loops over child entries, recursing for the nested-list type and otherwise
 * dispatching through readAtom. Unsupported types give null and are dropped, while supported
 * children keep their order. The track type of the latest AudienceVideoController child is handed
 * to later children through previousValidType.
 */
package mp4;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.common.collect.ImmutableList;

public final class ContainerAtom implements Atom {

    public final int type;
    public final ImmutableList<Atom> children;

    public ContainerAtom(int type, ImmutableList<Atom> children) {
        this.type = type;
        this.children = children;
    }

    /**
     * Parses a child atom of a supported type; returns null for other types.
     */
    @Nullable
    public static Atom readAtom(
            int type, int previousValidType, ParsableByteArray data) {
        switch (type) {
            case 1752331379:
                return AudienceVideoController.parse(data);
            case 1751742049:
                return AtomHeader.readHeader(data);
            case 1718776947:
                return CaptionScenes.parse(previousValidType, data);
            case 1852994675:
                return StringAtom.readString(data);
            default:
                return null;
        }
    }

    /**
     * Parses the children of a container atom; nested list children are parsed recursively.
     */
    public static ContainerAtom readContainer(int atomType, ParsableByteArray data) {
        ImmutableList.Builder<Atom> childAtomsBuilder = new ImmutableList.Builder<>();
        @Nullable Atom child;
        int containerEnd = data.f();
        // -2 is what CaptionScenes.parse receives for any child that comes before the first
        // AudienceVideoController child.
        int previousValidType = -2;
        while (data.a() > 8) {
            int childType = data.q();
            int childAtomSize = data.q();
            int childEnd = data.e() + childAtomSize;
            data.O(childEnd);
            if (childType == 1414744396) {
                // The value from data.q() becomes the nested container's type, and its children
                // are parsed by this same loop recursively.
                child = readContainer(data.q(), data);
            } else {
                // Parse the child's contents.
                child = readAtom(childType, previousValidType, data);
            }
            if (child != null) {
                // Only AudienceVideoController children update previousValidType; each later
                // sibling sees the most recent one.
                if (child.getType() == 1752331379) {
                    AudienceVideoController headerAtom = (AudienceVideoController) child;
                    previousValidType = headerAtom.getTrackType();
                }
                childAtomsBuilder.add(child);
            }
            data.P(childEnd);
            data.O(containerEnd);
        }
        return new ContainerAtom(atomType, childAtomsBuilder.build());
    }

    @Nullable
    public <T extends Atom> T getChild(Class<T> type) {
        for (int i = 0, size = children.size(); i < size; i++) {
            Atom atom = children.get(i);
            // Exact class match, so a subclass of type is not returned; the first match wins, and
            // null means none.
            if (atom.getClass() == type) {
                //noinspection unchecked
                return (T) atom;
            }
        }
        return null;
    }

    @Override
    public int getType() {
        return type;
    }
}
