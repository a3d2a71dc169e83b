/*
 * Lets an Encoder report its encode strategy for given Options.
 */
package app.image;

public interface EncodeStrategyProvider extends Encoder {
    int getEncodeStrategy(Options options);
}
