package app.core.base.ui;

/**
 * The app's base activity, app.base.BaseActivity, under the package these subclasses import.
 */
public class BaseActivity extends app.base.BaseActivity {
}
