// Stand-in for the dependency-injection Lazy interface: a value computed on first get().
package inject;

public interface Lazy {
    Object get();
}
