/*
 * Checks VersionInfo.describe and LibraryVersion's value behaviour. The extras set inside a
 * TypedHolder is read on each describe call, so a library added later still appears.
 */
package versioning;

import static org.junit.Assert.*;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

import org.junit.Test;

public class VersionInfoTest {
    @Test
    public void describeJoinsPairsAndAppendsExtrasOnlyWhenAny() {
        // The value of TypedHolder(0) is cast to a HashSet below and serves as the extras set.
        TypedHolder extras = new TypedHolder(0);
        VersionInfo info = new VersionInfo(new LinkedHashSet<>(List.of(new LibraryVersion("a", "1"),
                new LibraryVersion("b", "2"))), extras);
        // Pairs print as name/version separated by single spaces, in the LinkedHashSet's insertion
        // order.
        assertEquals("a/1 b/2", info.describe());
        ((HashSet) extras.value).add(new LibraryVersion("c", "3"));
        assertEquals("a/1 b/2 c/3", info.describe());
        // An empty set formats as an empty string.
        assertEquals("", VersionInfo.formatVersions(new HashSet()));
    }

    @Test
    public void libraryVersionValue() {
        LibraryVersion v = new LibraryVersion("lib", "1.0");
        assertEquals(new LibraryVersion("lib", "1.0"), v);
        assertNotEquals(new LibraryVersion("lib", "1.1"), v);
        assertNotEquals(new LibraryVersion("other", "1.0"), v);
        assertEquals(new LibraryVersion("lib", "1.0").hashCode(), v.hashCode());
        assertEquals("LibraryVersion{libraryName=lib, version=1.0}", v.toString());
        // A null version is rejected at construction.
        assertThrows(NullPointerException.class, () -> new LibraryVersion("lib", null));
    }
}
