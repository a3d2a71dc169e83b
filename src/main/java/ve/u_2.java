/*
 * Extends le.a_2 and adds no members of its own.
 */
package ve;

public interface u_2 extends le.a_2 {
}
