package app.lib.common.core.base;

import core.base.MvpActivity;
import core.base.Presenter;

/**
 * The app's presenter-backed base activity, core.base.MvpActivity, under the package this
 * subclass imports.
 */
public abstract class BaseActivity<P extends Presenter> extends MvpActivity<P> {
}
