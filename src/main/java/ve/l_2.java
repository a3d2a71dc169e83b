/*
 * Extends le.a_2 with b, which takes an Object and returns one.
 */
package ve;

public interface l_2 extends le.a_2 {
    Object b(Object value);
}
