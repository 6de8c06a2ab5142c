/*
 * Holds three literal int constants followed by twelve aliases that each copy the R.style field of
 * the same name, with no methods or state. Several aliases differ only in case or underscores,
 * such as DialogTheme, dialogTheme and dialog_theme, and each reads its own R.style entry.
 */
package app.ids;

public final class ResourceIdTriple {

    /**
     * The three values rise from 2131755016 to 2131755239; resIda, resIdb and resIdc also exist in
     * ResourceIdTable with other values.
     */
    public static final int resIda = 2131755016;
    public static final int resIdb = 2131755234;
    public static final int resIdc = 2131755239;

    /** Themes and dialog styles by the names their callers pass to setTheme or a Dialog. */
    public static final int BottomDialog = com.galravex.legendbox.R.style.BottomDialog;
    public static final int DialogTheme = com.galravex.legendbox.R.style.DialogTheme;
    public static final int appTheme = com.galravex.legendbox.R.style.appTheme;
    public static final int bottomDialog = com.galravex.legendbox.R.style.bottomDialog;
    public static final int bottomDialogTheme = com.galravex.legendbox.R.style.bottomDialogTheme;
    public static final int bottom_dialog = com.galravex.legendbox.R.style.bottom_dialog;
    public static final int dialogStyle = com.galravex.legendbox.R.style.dialogStyle;
    public static final int dialogTheme = com.galravex.legendbox.R.style.dialogTheme;
    public static final int dialog_style = com.galravex.legendbox.R.style.dialog_style;
    public static final int dialog_theme = com.galravex.legendbox.R.style.dialog_theme;
    public static final int rechargeDialogTheme = com.galravex.legendbox.R.style.rechargeDialogTheme;
    public static final int tip_dialog_theme = com.galravex.legendbox.R.style.tip_dialog_theme;

}
