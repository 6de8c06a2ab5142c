/*
 * Declares an empty interface with no methods for implementers to provide.
 */
package app.playing.callback;

public interface PlayingCallback {
}
