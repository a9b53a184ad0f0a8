/*
 * Contract for an object that can release what it holds.
 */
package core;

public interface ReleasableResource {
    void release();
}
