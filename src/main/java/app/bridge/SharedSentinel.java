/*
 * Implements SentinelType and declares nothing further, so only its identity matters.
 */
package app.bridge;

import sentinel.SentinelType;

// Shared singleton instance.
public final class SharedSentinel implements SentinelType {
  public static final SharedSentinel INSTANCE = new SharedSentinel();

}
