/*
 * Exposes start and a setter for a VersionLabelCallback.
 */
package app.home.contract;

public interface VersionLabelPresenter {
    void start();

    void setCallback(VersionLabelCallback versionLabelCallback);
}
