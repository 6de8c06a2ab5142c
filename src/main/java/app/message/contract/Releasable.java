/*
 * Declares a single no-argument release method for implementers to supply.
 */
package app.message.contract;

public interface Releasable {

    void release();
}
