/*
 * Builds a space-separated library/version string from a fixed set at construction. describe then
 * appends whatever versions a shared TypedHolder set holds at call time. The holder's value must
 * be a HashSet of LibraryVersion, as the default TypedHolder(int) constructor creates.
 */
package versioning;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class VersionInfo {
    public final String description;
    public final TypedHolder store;

    public VersionInfo(Set set, TypedHolder typedHolder) {
        this.description = formatVersions(set);
        this.store = typedHolder;
    }

    /**
     * Entries are joined as name/version with single spaces and no trailing space. Entries a 1 and
     * b 2 give "a/1 b/2" in the set's iteration order, and an empty set gives "".
     */
    public static String formatVersions(Set set) {
        StringBuilder sb = new StringBuilder();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion libraryVersion = (LibraryVersion) it.next();
            sb.append(libraryVersion.libraryName);
            sb.append('/');
            sb.append(libraryVersion.version);
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public final String describe() {
        Set unmodifiableSet;
        TypedHolder typedHolder = this.store;
        // Locks on the same set the store uses in getUnmodifiableSet, and copies it so that the
        // check and the formatting below see the same entries.
        synchronized (((HashSet) typedHolder.value)) {
            // The copy is taken under the lock, so later changes to the shared set can't affect
            // the check or the formatting.
            unmodifiableSet = Collections.unmodifiableSet(new HashSet((HashSet) typedHolder.value));
        }
        // With no registered entries the fixed description is returned as is, so no trailing space
        // is added.
        if (unmodifiableSet.isEmpty()) {
            return this.description;
        }
        return this.description + " " + formatVersions(unmodifiableSet);
    }
}
