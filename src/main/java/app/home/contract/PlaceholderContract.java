/*
 * Declares no members, so implementing it adds no methods.
 */
package app.home.contract;

public interface PlaceholderContract {}
