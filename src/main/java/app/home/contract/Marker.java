/*
 * An interface with no members; implementing it requires no methods.
 */
package app.home.contract;

public interface Marker {
}
