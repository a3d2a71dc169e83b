/*
 * Holds a single field t and bases equality and hashing on it alone, while clone gives a shallow
 * copy that shares the same t.
 */
package com.bumptech.glide;

public final class a_2 implements Cloneable {

  public q4.a_2 t;

  @Override
  public final a_2 clone() {
    try {
      return (a_2) super.clone();
    } catch (CloneNotSupportedException e) {
      throw new RuntimeException(e);
    }
  }

  public final boolean b(Object obj) {
    if (obj instanceof a_2) {
      a_2 other = (a_2) obj;
      // The two t fields are compared through s4.n_2.b.
      return s4.n_2.b(t, other.t);
    }
    return false;
  }

  public final int c() {
    // A null t hashes to 0.
    return t != null ? t.hashCode() : 0;
  }

  @Override
  public final boolean equals(Object obj) {

    if (obj instanceof a_2) {
      return b(obj);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return c();
  }
}
