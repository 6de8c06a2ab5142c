package app.ids;

/**
 * Drawable resources, by the names their callers use.
 */
public final class DrawableRes {

    private DrawableRes() {
    }

    public static final int C = com.galravex.legendbox.R.drawable.C;
    public static final int E = com.galravex.legendbox.R.drawable.E;
    public static final int GAME = com.galravex.legendbox.R.drawable.GAME;
    public static final int GAME_OFF = com.galravex.legendbox.R.drawable.GAME_OFF;
    public static final int GAME_ON = com.galravex.legendbox.R.drawable.GAME_ON;
    public static final int IMAGE = com.galravex.legendbox.R.drawable.IMAGE;
    public static final int IMAGE_OFF = com.galravex.legendbox.R.drawable.IMAGE_OFF;
    public static final int IMAGE_ON = com.galravex.legendbox.R.drawable.IMAGE_ON;
    public static final int Q1 = com.galravex.legendbox.R.drawable.Q1;
    public static final int R1 = com.galravex.legendbox.R.drawable.R1;
    public static final int VIDEO = com.galravex.legendbox.R.drawable.VIDEO;
    public static final int VIDEO_OFF = com.galravex.legendbox.R.drawable.VIDEO_OFF;
    public static final int VIDEO_ON = com.galravex.legendbox.R.drawable.VIDEO_ON;
    public static final int addImage = com.galravex.legendbox.R.drawable.addImage;
    public static final int arrow_collapse = com.galravex.legendbox.R.drawable.arrow_collapse;
    public static final int arrow_expand = com.galravex.legendbox.R.drawable.arrow_expand;
    public static final int bgStatusDefault = com.galravex.legendbox.R.drawable.bgStatusDefault;
    public static final int bgStatusNotOpen = com.galravex.legendbox.R.drawable.bgStatusNotOpen;
    public static final int bg_btn_download = com.galravex.legendbox.R.drawable.bg_btn_download;
    public static final int bg_btn_downloaded = com.galravex.legendbox.R.drawable.bg_btn_downloaded;
    public static final int bg_btn_update = com.galravex.legendbox.R.drawable.bg_btn_update;
    public static final int bg_follow = com.galravex.legendbox.R.drawable.bg_follow;
    public static final int bg_followed = com.galravex.legendbox.R.drawable.bg_followed;
    public static final int bg_post_tag = com.galravex.legendbox.R.drawable.bg_post_tag;
    public static final int btn_download_bg = com.galravex.legendbox.R.drawable.btn_download_bg;
    public static final int btn_open_bg = com.galravex.legendbox.R.drawable.btn_open_bg;
    public static final int btn_waiting_bg = com.galravex.legendbox.R.drawable.btn_waiting_bg;
    public static final int completed_task_icon = com.galravex.legendbox.R.drawable.completed_task_icon;
    public static final int daily_task_game_bg = com.galravex.legendbox.R.drawable.daily_task_game_bg;
    public static final int defaultImage = com.galravex.legendbox.R.drawable.defaultImage;
    public static final int defaultPostCover = com.galravex.legendbox.R.drawable.defaultPostCover;
    public static final int disabled_task_icon = com.galravex.legendbox.R.drawable.disabled_task_icon;
    public static final int discoveryTaskIcon = com.galravex.legendbox.R.drawable.discoveryTaskIcon;
    public static final int down_icon = com.galravex.legendbox.R.drawable.down_icon;
    public static final int downloadButtonBg = com.galravex.legendbox.R.drawable.downloadButtonBg;
    public static final int downloadedActionButton = com.galravex.legendbox.R.drawable.downloadedActionButton;
    public static final int emptyViewBackground = com.galravex.legendbox.R.drawable.emptyViewBackground;
    public static final int gameTag = com.galravex.legendbox.R.drawable.gameTag;
    public static final int genderIcon = com.galravex.legendbox.R.drawable.genderIcon;
    public static final int icDefaultHead = com.galravex.legendbox.R.drawable.icDefaultHead;
    public static final int ic_collapse = com.galravex.legendbox.R.drawable.ic_collapse;
    public static final int ic_collapsed = com.galravex.legendbox.R.drawable.ic_collapsed;
    public static final int ic_expand = com.galravex.legendbox.R.drawable.ic_expand;
    public static final int ic_expanded = com.galravex.legendbox.R.drawable.ic_expanded;
    public static final int ic_home_entry_child_3 = com.galravex.legendbox.R.drawable.ic_home_entry_child_3;
    public static final int ic_home_entry_child_4 = com.galravex.legendbox.R.drawable.ic_home_entry_child_4;
    public static final int ic_home_entry_find_service = com.galravex.legendbox.R.drawable.ic_home_entry_find_service;
    public static final int ic_home_entry_gift = com.galravex.legendbox.R.drawable.ic_home_entry_gift;
    public static final int ic_home_entry_member = com.galravex.legendbox.R.drawable.ic_home_entry_member;
    public static final int ic_home_entry_new_game = com.galravex.legendbox.R.drawable.ic_home_entry_new_game;
    public static final int ic_like_checked = com.galravex.legendbox.R.drawable.ic_like_checked;
    public static final int ic_like_normal = com.galravex.legendbox.R.drawable.ic_like_normal;
    public static final int ic_like_selected = com.galravex.legendbox.R.drawable.ic_like_selected;
    public static final int ic_like_unchecked = com.galravex.legendbox.R.drawable.ic_like_unchecked;
    public static final int ic_live_pause = com.galravex.legendbox.R.drawable.ic_live_pause;
    public static final int ic_live_play = com.galravex.legendbox.R.drawable.ic_live_play;
    public static final int ic_sex_one = com.galravex.legendbox.R.drawable.ic_sex_one;
    public static final int ic_sound_off = com.galravex.legendbox.R.drawable.ic_sound_off;
    public static final int ic_sound_on = com.galravex.legendbox.R.drawable.ic_sound_on;
    public static final int iconAlign = com.galravex.legendbox.R.drawable.iconAlign;
    public static final int iconBold = com.galravex.legendbox.R.drawable.iconBold;
    public static final int iconBoldActive = com.galravex.legendbox.R.drawable.iconBoldActive;
    public static final int iconItalic = com.galravex.legendbox.R.drawable.iconItalic;
    public static final int iconItalicActive = com.galravex.legendbox.R.drawable.iconItalicActive;
    public static final int installButtonBg = com.galravex.legendbox.R.drawable.installButtonBg;
    public static final int item_round_corner_bg = com.galravex.legendbox.R.drawable.item_round_corner_bg;
    public static final int liked = com.galravex.legendbox.R.drawable.liked;
    public static final int likedIcon = com.galravex.legendbox.R.drawable.likedIcon;
    public static final int openButtonBg = com.galravex.legendbox.R.drawable.openButtonBg;
    public static final int pay_method_checked = com.galravex.legendbox.R.drawable.pay_method_checked;
    public static final int pay_method_unchecked = com.galravex.legendbox.R.drawable.pay_method_unchecked;
    public static final int postImagePlaceholder = com.galravex.legendbox.R.drawable.postImagePlaceholder;
    public static final int rank_first = com.galravex.legendbox.R.drawable.rank_first;
    public static final int rank_other = com.galravex.legendbox.R.drawable.rank_other;
    public static final int rank_second = com.galravex.legendbox.R.drawable.rank_second;
    public static final int rank_third = com.galravex.legendbox.R.drawable.rank_third;
    public static final int rechargeTaskIcon = com.galravex.legendbox.R.drawable.rechargeTaskIcon;
    public static final int rechargeTaskIconBackground = com.galravex.legendbox.R.drawable.rechargeTaskIconBackground;
    public static final int sdkGameActionButton = com.galravex.legendbox.R.drawable.sdkGameActionButton;
    public static final int sign_bg_missed = com.galravex.legendbox.R.drawable.sign_bg_missed;
    public static final int sign_bg_receivable = com.galravex.legendbox.R.drawable.sign_bg_receivable;
    public static final int sign_bg_received = com.galravex.legendbox.R.drawable.sign_bg_received;
    public static final int sign_bg_signable = com.galravex.legendbox.R.drawable.sign_bg_signable;
    public static final int sort_down_normal = com.galravex.legendbox.R.drawable.sort_down_normal;
    public static final int sort_down_selected = com.galravex.legendbox.R.drawable.sort_down_selected;
    public static final int sort_up_normal = com.galravex.legendbox.R.drawable.sort_up_normal;
    public static final int sort_up_selected = com.galravex.legendbox.R.drawable.sort_up_selected;
    public static final int startDownloadButton = com.galravex.legendbox.R.drawable.startDownloadButton;
    public static final int switchOff = com.galravex.legendbox.R.drawable.switchOff;
    public static final int switchOn = com.galravex.legendbox.R.drawable.switchOn;
    public static final int tabBgFirst = com.galravex.legendbox.R.drawable.tabBgFirst;
    public static final int tabBgLast = com.galravex.legendbox.R.drawable.tabBgLast;
    public static final int tabBgMiddle = com.galravex.legendbox.R.drawable.tabBgMiddle;
    public static final int tabBgSingle = com.galravex.legendbox.R.drawable.tabBgSingle;
    public static final int taskIconBackground = com.galravex.legendbox.R.drawable.taskIconBackground;
    public static final int taskOneIcon = com.galravex.legendbox.R.drawable.taskOneIcon;
    public static final int taskTabTaskIcon = com.galravex.legendbox.R.drawable.taskTabTaskIcon;
    public static final int taskThreeIcon = com.galravex.legendbox.R.drawable.taskThreeIcon;
    public static final int taskThreeIconBackground = com.galravex.legendbox.R.drawable.taskThreeIconBackground;
    public static final int unliked = com.galravex.legendbox.R.drawable.unliked;
    public static final int unlikedIcon = com.galravex.legendbox.R.drawable.unlikedIcon;
    public static final int up_icon = com.galravex.legendbox.R.drawable.up_icon;

}
