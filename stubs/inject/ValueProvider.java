// Stand-in for the injection library's Provider.
package inject;

public interface ValueProvider {
    Object get();
}
