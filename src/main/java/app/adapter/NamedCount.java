/*
 * Pairs a label with an integer count as an immutable value.
 */
package app.adapter;

public final class NamedCount {
    public final String label;

    public final int count;

    public NamedCount(String label, int count) {
        this.label = label;
        this.count = count;
    }
}
