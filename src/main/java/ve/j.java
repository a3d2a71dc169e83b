/*
 * Extends le.a_2 and adds no members of its own.
 */
package ve;

public interface j extends le.a_2 {
}
