/*
 * Groups the lines of a chorus lyric by singer role. The constructor takes one role name and one
 * start/end time pair per lyric line, and folds each name into role A, B or Z, or into a role of
 * its own. linesByRole keeps one shared Role object and one line list per distinct role, while
 * roles records each line's role by index. Role equality rests on title, color name and color, so
 * separately built roles with the same three values act as one map key. A Z role is virtual: it
 * holds the other roles as agents, and an agent may not already have agents of its own.
 */
package chorus;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RoleLyric {
    /**
     * Keyed through Role's equals and hashCode, so a role's public, mutable color must not change
     * while the role is a key.
     */
    public Map<Role, List<LyricLine>> linesByRole;
    /**
     * Indexed by lyric line: roles[i] is the role that sings line i, and several entries can share
     * one Role object.
     */
    public Role[] roles;
    /**
     * The constructor leaves this and contentLineCount at zero; RoleLyricFactory.createRoleLyric
     * fills them afterwards.
     */
    public int timeCount = 0;
    public int contentLineCount = 0;
    public boolean repaired = false;
    /**
     * Built once per class load. It is distinct from any Z role the constructor creates, but equal
     * to one, since equality ignores agent roles.
     */
    public static final Role zRole = new Role(-2445734, zRoleName(), "Z");

    public RoleLyric(String[] roleNames, int[] times) {
        this.linesByRole = new HashMap<>();
        this.roles = new Role[roleNames.length];
        HashMap<String, Role> map = new HashMap<>();
        Role zRoleLocal = null;
        String other = "";
        for (int i = 0; i < roleNames.length; i++) {
            // The upper-cased name is tested for A, then B, then Z. So "za" and "Ba" both become
            // A, and only a name with a Z but neither A nor B becomes Z. Any other name keeps its
            // own text as the key.
            if (roleNames[i].toUpperCase().contains("A")) {
                other = "A";
            } else if (roleNames[i].toUpperCase().contains("B")) {
                other = "B";
            } else if (roleNames[i].toUpperCase().contains("Z")) {
                other = "Z";
            } else {
                other = roleNames[i];
            }
            Role role = map.get(other);
            if (role == null) {
                switch (other) {
                    case "A":
                        role = new Role(-46731, aRoleName(), "A");
                        break;
                    case "B":
                        role = new Role(-13394433, bRoleName(), "B");
                        break;
                    case "Z":
                        zRoleLocal = new Role(-2445734, zRoleName(), "Z");
                        role = zRoleLocal;
                        break;
                    default:
                        // An unrecognised name becomes a role with an empty color name and the
                        // name itself as its title.
                        role = new Role(-16777216, "", other);
                        break;
                }
                putLines(role, new LinkedList<>());
                map.put(other, role);
            }
            this.roles[i] = role;
            // Line i reads times[2i] and times[2i + 1], so times needs two entries per name or
            // this throws ArrayIndexOutOfBoundsException. Lines are appended in index order, so
            // each role's list is sorted by line number.
            getLines(role).add(new LyricLine(i, times[i * 2], times[(i * 2) + 1]));
        }
        // The Z role stands in for every other role
        for (Role role2 : getRoleKeys()) {
            // This runs only when a Z name appeared. No other role built here has agents, so
            // addAgentRole accepts each one.
            if (zRoleLocal != null && !role2.equals(zRoleLocal)) {
                zRoleLocal.addAgentRole(role2);
            }
        }
    }

    static {
        // This block runs after the field initializer above, so zRole already exists. Its agents
        // are fresh A and B roles equal to the ones the constructor builds.
        zRole.addAgentRole(new Role(-46731, aRoleName(), "A"));
        zRole.addAgentRole(new Role(-13394433, bRoleName(), "B"));
    }

    public static String aRoleName() {
        return "role_a";
    }

    public static String bRoleName() {
        return "role_b";
    }

    public static String zRoleName() {
        return "role_z";
    }

    public static class LyricLine {
        /**
         * The line's index in the role name array the lyric was built from; unlike the times, it
         * is not final.
         */
        public int lineNumber;
        public final int startTime;
        public final int endTime;

        public LyricLine(int lineNumber, int startTime, int endTime) {
            this.lineNumber = lineNumber;
            this.startTime = startTime;
            this.endTime = endTime;
        }

        @Override
        public String toString() {
            return "LyricLine [lineNumber=" + this.lineNumber + ", startTime=" + this.startTime + ", endTime=" + this.endTime + "]";
        }
    }

    /**
     * Replaces any list already stored under an equal role.
     */
    public synchronized void putLines(Role role, List<LyricLine> lines) {
        byte[] bArr = SwordSwitches.switches20;
        if (bArr != null && ((bArr[242] >> 7) & 1) > 0) {
            SwordProxyResult pr = SwordProxy.proxyMoreArgs(new Object[]{role, lines}, this, 47544);
            if (pr.isSupported) {
                return;
            }
        }
        this.linesByRole.put(role, lines);
    }

    public List<LyricLine> getLines(Role role) {
        SwordProxyResult pr;
        List<LyricLine> list;
        byte[] bArr = SwordSwitches.switches20;
        // Yields null for a role that has no entry.
        if (bArr == null || ((bArr[241] >> 2) & 1) <= 0 || !(pr = SwordProxy.proxyOneArg(role, this, 47531)).isSupported) {
            list = this.linesByRole.get(role);
        } else {
            list = (List) pr.result;
        }
        return list;
    }

    /** getLines under the name the pitch data merge calls. */
    public List<LyricLine> getLyricLine(Role role) {
        return getLines(role);
    }

    public Role getRoleAt(int index) {
        // An out-of-range index gives null instead of throwing.
        if (index >= 0 && index < this.roles.length) {
            return this.roles[index];
        }
        return null;
    }

    public Role[] getRoles() {
        // Returns the internal array itself, so writes to it change this lyric.
        return this.roles;
    }

    public Role findRole(String title) {
        byte[] bArr = SwordSwitches.switches20;
        if (bArr != null && ((bArr[240] >> 1) & 1) > 0) {
            SwordProxyResult pr = SwordProxy.proxyOneArg(title, this, 47522);
            if (pr.isSupported) {
                return (Role) pr.result;
            }
        }
        // The title match ignores case, so "a" finds role A. When several keys share a title,
        // HashMap order decides which one is returned, and a null title matches nothing.
        for (Role key : this.linesByRole.keySet()) {
            if (key.title.equalsIgnoreCase(title)) {
                return key;
            }
        }
        return null;
    }

    public Set<Role> getRoleKeys() {
        SwordProxyResult pr;
        byte[] bArr = SwordSwitches.switches20;
        if (bArr != null && ((bArr[239] >> 2) & 1) > 0 && (pr = SwordProxy.proxyOneArg(null, this, 47515)).isSupported) {
            return (Set) pr.result;
        }
        // The key set is a live view of linesByRole, so later putLines calls show up in it.
        return this.linesByRole.keySet();
    }

    public void setRoles(Role[] roles) {
        // Replaces only the per-line array and leaves linesByRole as it was.
        this.roles = roles;
    }

    public static class Role {
        /**
         * Non-empty only for a virtual role such as Z. It is a HashSet, so adding an equal role
         * twice keeps one copy.
         */
        public Set<Role> agentRoles;
        public int color;
        public final String colorName;
        public final String title;

        /**
         * Both the title and the color name are required, because equals and hashCode dereference
         * both.
         */
        public Role(int color, String colorName, String title) {
            this.agentRoles = new HashSet<>();
            if (title == null) {
                throw new IllegalArgumentException("title can't be null");
            }
            if (colorName == null) {
                throw new IllegalArgumentException("color can't be null");
            }
            this.color = color;
            this.colorName = colorName;
            this.title = title;
        }

        public void addAgentRole(Role role) {
            byte[] bArr = SwordSwitches.switches20;
            if (bArr != null && ((bArr[236] >> 6) & 1) > 0) {
                SwordProxyResult pr = SwordProxy.proxyOneArg(role, this, 47495);
                if (pr.isSupported) {
                    return;
                }
            }
            // Refusing a role that already has agents keeps each agent non-virtual at the time it
            // is added, so the relation stays one level deep.
            if (role.hasAgentRoles()) {
                throw new IllegalArgumentException("role can't be virtual");
            }
            this.agentRoles.add(role);
        }

        public boolean hasAgentRoles() {
            SwordProxyResult pr;
            byte[] bArr = SwordSwitches.switches20;
            if (bArr != null && ((bArr[235] >> 4) & 1) > 0 && (pr = SwordProxy.proxyOneArg(null, this, 47485)).isSupported) {
                return ((Boolean) pr.result).booleanValue();
            }
            return !this.agentRoles.isEmpty();
        }

        @Override
        public boolean equals(Object o) {
            SwordProxyResult pr;
            byte[] bArr = SwordSwitches.switches20;
            if (bArr != null && ((bArr[239] >> 4) & 1) > 0 && (pr = SwordProxy.proxyOneArg(o, this, 47517)).isSupported) {
                return ((Boolean) pr.result).booleanValue();
            }
            if (o == null || !(o instanceof Role)) {
                return false;
            }
            Role role = (Role) o;
            // agentRoles is not compared, so a Z role with agents equals a Z role without them.
            return this.title.equals(role.title) && this.colorName.equals(role.colorName) && this.color == role.color;
        }

        @Override
        public int hashCode() {
            SwordProxyResult pr;
            byte[] bArr = SwordSwitches.switches20;
            if (bArr != null && ((bArr[240] >> 3) & 1) > 0 && (pr = SwordProxy.proxyOneArg(null, this, 47524)).isSupported) {
                return ((Integer) pr.result).intValue();
            }
            // Uses the same three fields as equals, so equal roles hash alike.
            return (this.title.hashCode() * 41) + (this.colorName.hashCode() * 31) + (this.color * 17);
        }

        @Override
        public String toString() {
            SwordProxyResult pr;
            byte[] bArr = SwordSwitches.switches20;
            if (bArr != null && ((bArr[237] >> 7) & 1) > 0 && (pr = SwordProxy.proxyOneArg(null, this, 47504)).isSupported) {
                return (String) pr.result;
            }
            return "Role [color=" + this.color + ", colorName= " + this.colorName + ", title=" + this.title + ", agentRoles=" + this.agentRoles + "]";
        }
    }
}
