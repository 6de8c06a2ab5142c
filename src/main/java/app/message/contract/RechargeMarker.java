/*
 * Declares no methods; implementing it only tags a type with this interface.
 */
package app.message.contract;

public interface RechargeMarker {
}
