/*
 * One-method interface; implementers do their teardown in release.
 */
package app.ui.lifecycle;

public interface Releasable {
    void release();
}
