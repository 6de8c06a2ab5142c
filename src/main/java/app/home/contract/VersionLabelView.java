/*
 * Screen calls that return an Intent, close the page, run onStop2, and report that versions or
 * labels changed.
 */
package app.home.contract;

import android.content.Intent;

import app.base.mvp.MvpView;

public interface VersionLabelView extends MvpView {
     Intent getData();

     void finishPage();

    void onStop2();

    void notifyVersionChanged();

    void notifyLabelChanged();
}
