package app.ids;

/**
 * Colour resources, by the names their callers use.
 */
public final class ColorRes {

    private ColorRes() {
    }

    public static final int D = com.galravex.legendbox.R.color.D;
    public static final int HIGHLIGHT_COLOR = com.galravex.legendbox.R.color.HIGHLIGHT_COLOR;
    public static final int accountNameText = com.galravex.legendbox.R.color.accountNameText;
    public static final int action_download_text = com.galravex.legendbox.R.color.action_download_text;
    public static final int action_open_text = com.galravex.legendbox.R.color.action_open_text;
    public static final int action_waiting_text = com.galravex.legendbox.R.color.action_waiting_text;
    public static final int amountLabelColor = com.galravex.legendbox.R.color.amountLabelColor;
    public static final int btn_download_text = com.galravex.legendbox.R.color.btn_download_text;
    public static final int btn_downloaded_text = com.galravex.legendbox.R.color.btn_downloaded_text;
    public static final int btn_update_text = com.galravex.legendbox.R.color.btn_update_text;
    public static final int chat_content = com.galravex.legendbox.R.color.chat_content;
    public static final int chat_text = com.galravex.legendbox.R.color.chat_text;
    public static final int colorActive = com.galravex.legendbox.R.color.colorActive;
    public static final int colorText = com.galravex.legendbox.R.color.colorText;
    public static final int color_theme = com.galravex.legendbox.R.color.color_theme;
    public static final int confirmNegativeColor = com.galravex.legendbox.R.color.confirmNegativeColor;
    public static final int confirm_dialog_negative_color = com.galravex.legendbox.R.color.confirm_dialog_negative_color;
    public static final int countdownStatusBarColor = com.galravex.legendbox.R.color.countdownStatusBarColor;
    public static final int countdownStatusBarFallbackColor = com.galravex.legendbox.R.color.countdownStatusBarFallbackColor;
    public static final int dialogNegativeText = com.galravex.legendbox.R.color.dialogNegativeText;
    public static final int dialog_left_text = com.galravex.legendbox.R.color.dialog_left_text;
    public static final int dialog_negative_text = com.galravex.legendbox.R.color.dialog_negative_text;
    public static final int dialog_right_text = com.galravex.legendbox.R.color.dialog_right_text;
    public static final int disabledText = com.galravex.legendbox.R.color.disabledText;
    public static final int divider = com.galravex.legendbox.R.color.divider;
    public static final int dividerColor = com.galravex.legendbox.R.color.dividerColor;
    public static final int divider_color = com.galravex.legendbox.R.color.divider_color;
    public static final int down_load_hint_color = com.galravex.legendbox.R.color.down_load_hint_color;
    public static final int downloadButtonText = com.galravex.legendbox.R.color.downloadButtonText;
    public static final int downloadedActionText = com.galravex.legendbox.R.color.downloadedActionText;
    public static final int exitConfirmNegativeColor = com.galravex.legendbox.R.color.exitConfirmNegativeColor;
    public static final int exit_tip_negative_color = com.galravex.legendbox.R.color.exit_tip_negative_color;
    public static final int finishedButtonPrimary = com.galravex.legendbox.R.color.finishedButtonPrimary;
    public static final int finishedButtonSecondary = com.galravex.legendbox.R.color.finishedButtonSecondary;
    public static final int follow_text = com.galravex.legendbox.R.color.follow_text;
    public static final int followed_text = com.galravex.legendbox.R.color.followed_text;
    public static final int gotoFinishButton = com.galravex.legendbox.R.color.gotoFinishButton;
    public static final int highlight = com.galravex.legendbox.R.color.highlight;
    public static final int highlightText = com.galravex.legendbox.R.color.highlightText;
    public static final int hint_highlight = com.galravex.legendbox.R.color.hint_highlight;
    public static final int imageTag = com.galravex.legendbox.R.color.imageTag;
    public static final int ing_end = com.galravex.legendbox.R.color.ing_end;
    public static final int ing_start = com.galravex.legendbox.R.color.ing_start;
    public static final int installButtonText = com.galravex.legendbox.R.color.installButtonText;
    public static final int keywordHighlight = com.galravex.legendbox.R.color.keywordHighlight;
    public static final int live_tag_popup_background = com.galravex.legendbox.R.color.live_tag_popup_background;
    public static final int loot_all_background = com.galravex.legendbox.R.color.loot_all_background;
    public static final int loot_all_end = com.galravex.legendbox.R.color.loot_all_end;
    public static final int loot_all_start = com.galravex.legendbox.R.color.loot_all_start;
    public static final int loot_all_stroke = com.galravex.legendbox.R.color.loot_all_stroke;
    public static final int n = com.galravex.legendbox.R.color.n;
    public static final int n0 = com.galravex.legendbox.R.color.n0;
    public static final int nameHighlight = com.galravex.legendbox.R.color.nameHighlight;
    public static final int normalStatusBarColor = com.galravex.legendbox.R.color.normalStatusBarColor;
    public static final int notice_text = com.galravex.legendbox.R.color.notice_text;
    public static final int openButtonText = com.galravex.legendbox.R.color.openButtonText;
    public static final int pending_gradient_end = com.galravex.legendbox.R.color.pending_gradient_end;
    public static final int pending_gradient_start = com.galravex.legendbox.R.color.pending_gradient_start;
    public static final int popupBackground = com.galravex.legendbox.R.color.popupBackground;
    public static final int popup_background = com.galravex.legendbox.R.color.popup_background;
    public static final int rankNormal = com.galravex.legendbox.R.color.rankNormal;
    public static final int rankThird = com.galravex.legendbox.R.color.rankThird;
    public static final int rankTop = com.galravex.legendbox.R.color.rankTop;
    public static final int rechargeLimitHighlight = com.galravex.legendbox.R.color.rechargeLimitHighlight;
    public static final int rechargedAmountHighlight = com.galravex.legendbox.R.color.rechargedAmountHighlight;
    public static final int reward_value = com.galravex.legendbox.R.color.reward_value;
    public static final int sdkGameActionText = com.galravex.legendbox.R.color.sdkGameActionText;
    public static final int sign_day_text = com.galravex.legendbox.R.color.sign_day_text;
    public static final int sign_done_label = com.galravex.legendbox.R.color.sign_done_label;
    public static final int sign_done_money = com.galravex.legendbox.R.color.sign_done_money;
    public static final int sign_done_status = com.galravex.legendbox.R.color.sign_done_status;
    public static final int sign_receivable_label = com.galravex.legendbox.R.color.sign_receivable_label;
    public static final int sign_receivable_money = com.galravex.legendbox.R.color.sign_receivable_money;
    public static final int sign_receivable_status = com.galravex.legendbox.R.color.sign_receivable_status;
    public static final int sign_signable_label = com.galravex.legendbox.R.color.sign_signable_label;
    public static final int sign_signable_text = com.galravex.legendbox.R.color.sign_signable_text;
    public static final int sign_today_text = com.galravex.legendbox.R.color.sign_today_text;
    public static final int startDownloadText = com.galravex.legendbox.R.color.startDownloadText;
    public static final int start_task_end = com.galravex.legendbox.R.color.start_task_end;
    public static final int start_task_gradient_end = com.galravex.legendbox.R.color.start_task_gradient_end;
    public static final int start_task_gradient_start = com.galravex.legendbox.R.color.start_task_gradient_start;
    public static final int start_task_start = com.galravex.legendbox.R.color.start_task_start;
    public static final int statusBarColor = com.galravex.legendbox.R.color.statusBarColor;
    public static final int statusBarDefault = com.galravex.legendbox.R.color.statusBarDefault;
    public static final int statusBarFallbackColor = com.galravex.legendbox.R.color.statusBarFallbackColor;
    public static final int statusBarLight = com.galravex.legendbox.R.color.statusBarLight;
    public static final int t = com.galravex.legendbox.R.color.t;
    public static final int tagText = com.galravex.legendbox.R.color.tagText;
    public static final int tag_text = com.galravex.legendbox.R.color.tag_text;
    public static final int task_count = com.galravex.legendbox.R.color.task_count;
    public static final int textExpense = com.galravex.legendbox.R.color.textExpense;
    public static final int textHighlight = com.galravex.legendbox.R.color.textHighlight;
    public static final int textIncome = com.galravex.legendbox.R.color.textIncome;
    public static final int textNormal = com.galravex.legendbox.R.color.textNormal;
    public static final int textSelected = com.galravex.legendbox.R.color.textSelected;
    public static final int title_bg_color = com.galravex.legendbox.R.color.title_bg_color;
    public static final int userName = com.galravex.legendbox.R.color.userName;

}
