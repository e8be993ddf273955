/*
 * Immutable value pairing a library name with a version string. Equality, hashing and text form
 * all cover both fields, and only version is null-checked at construction.
 */
package versioning;

import text.StringHelper;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String name, String version) {
        this.libraryName = name;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof LibraryVersion) {
            LibraryVersion libraryVersion = (LibraryVersion) other;
            return this.libraryName.equals(libraryVersion.libraryName) && this.version.equals(libraryVersion.version);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the two hashes with 1000003, with int overflow wrapping: name hash h1 and version
        // hash h2 give ((h1 ^ 1000003) * 1000003) ^ h2.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LibraryVersion{libraryName=");
        sb.append(this.libraryName);
        sb.append(", version=");
        return StringHelper.finish(sb, this.version, "}");
    }
}
