/*
 * A queue contract for Objects: offer, poll, isEmpty and clear.
 */
package vd;

public interface SimpleQueue {
    void clear();

    boolean isEmpty();

    boolean offer(Object value);

    Object poll();
}
