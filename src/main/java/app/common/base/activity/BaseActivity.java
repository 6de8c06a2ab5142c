package app.common.base.activity;

/**
 * The app's base activity, app.base.BaseActivity, under the package these subclasses import.
 */
public class BaseActivity extends app.base.BaseActivity {
}
