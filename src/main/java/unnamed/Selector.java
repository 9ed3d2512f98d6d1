/*
 * Value type pairing a current string with its members (the group's proxy names); equals, hashCode and toString all
 * use both fields.
 */
package unnamed;

import java.util.Set;

public final class Selector {
    public final String current;
    public final Set members;

    public Selector(String str, Set selectorMembers) {
        this.current = str;
        this.members = selectorMembers;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Selector) {
                Selector selector = (Selector) obj;
                // Both fields must be non-null for equals and hashCode, which call methods on them
                // directly.
                if (this.current.equals(selector.current) && this.members.equals(selector.members)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the hash of current, plus the hash of members.
        return this.members.hashCode() + (this.current.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Selector(current=" + this.current + ", members=" + this.members + ")";
    }
}
