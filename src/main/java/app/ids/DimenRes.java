package app.ids;

/**
 * Dimension resources, by the names their callers use.
 */
public final class DimenRes {

    private DimenRes() {
    }

    public static final int R = com.galravex.legendbox.R.dimen.R;
    public static final int chat_edge_spacing = com.galravex.legendbox.R.dimen.chat_edge_spacing;
    public static final int chat_item_spacing = com.galravex.legendbox.R.dimen.chat_item_spacing;
    public static final int chat_list_edge_spacing = com.galravex.legendbox.R.dimen.chat_list_edge_spacing;
    public static final int choiceDialogHeight = com.galravex.legendbox.R.dimen.choiceDialogHeight;
    public static final int currencySymbolSize = com.galravex.legendbox.R.dimen.currencySymbolSize;
    public static final int d_310 = com.galravex.legendbox.R.dimen.d_310;
    public static final int dialogWidth = com.galravex.legendbox.R.dimen.dialogWidth;
    public static final int dialog_width = com.galravex.legendbox.R.dimen.dialog_width;
    public static final int dividerHeight = com.galravex.legendbox.R.dimen.dividerHeight;
    public static final int dividerMargin = com.galravex.legendbox.R.dimen.dividerMargin;
    public static final int dividerMarginEnd = com.galravex.legendbox.R.dimen.dividerMarginEnd;
    public static final int dividerMarginStart = com.galravex.legendbox.R.dimen.dividerMarginStart;
    public static final int divider_edge_space = com.galravex.legendbox.R.dimen.divider_edge_space;
    public static final int divider_height = com.galravex.legendbox.R.dimen.divider_height;
    public static final int divider_margin = com.galravex.legendbox.R.dimen.divider_margin;
    public static final int divider_size = com.galravex.legendbox.R.dimen.divider_size;
    public static final int edge_spacing = com.galravex.legendbox.R.dimen.edge_spacing;
    public static final int empty_hint_padding = com.galravex.legendbox.R.dimen.empty_hint_padding;
    public static final int fadingEdgeLength = com.galravex.legendbox.R.dimen.fadingEdgeLength;
    public static final int gameTagSize = com.galravex.legendbox.R.dimen.gameTagSize;
    public static final int gift_icon_size = com.galravex.legendbox.R.dimen.gift_icon_size;
    public static final int goodsPriceTailSize = com.galravex.legendbox.R.dimen.goodsPriceTailSize;
    public static final int goods_tag_height = com.galravex.legendbox.R.dimen.goods_tag_height;
    public static final int goods_tag_width = com.galravex.legendbox.R.dimen.goods_tag_width;
    public static final int gridSpacing = com.galravex.legendbox.R.dimen.gridSpacing;
    public static final int grid_spacing_edge = com.galravex.legendbox.R.dimen.grid_spacing_edge;
    public static final int grid_spacing_horizontal = com.galravex.legendbox.R.dimen.grid_spacing_horizontal;
    public static final int grid_spacing_vertical = com.galravex.legendbox.R.dimen.grid_spacing_vertical;
    public static final int imageCornerRadius = com.galravex.legendbox.R.dimen.imageCornerRadius;
    public static final int item_spacing = com.galravex.legendbox.R.dimen.item_spacing;
    public static final int k = com.galravex.legendbox.R.dimen.k;
    public static final int live_clarity_padding_horizontal = com.galravex.legendbox.R.dimen.live_clarity_padding_horizontal;
    public static final int live_clarity_padding_top = com.galravex.legendbox.R.dimen.live_clarity_padding_top;
    public static final int live_control_margin = com.galravex.legendbox.R.dimen.live_control_margin;
    public static final int live_edge_spacing = com.galravex.legendbox.R.dimen.live_edge_spacing;
    public static final int live_fullscreen_margin_horizontal = com.galravex.legendbox.R.dimen.live_fullscreen_margin_horizontal;
    public static final int live_fullscreen_margin_top = com.galravex.legendbox.R.dimen.live_fullscreen_margin_top;
    public static final int live_item_spacing = com.galravex.legendbox.R.dimen.live_item_spacing;
    public static final int live_row_spacing = com.galravex.legendbox.R.dimen.live_row_spacing;
    public static final int live_tag_edge_spacing = com.galravex.legendbox.R.dimen.live_tag_edge_spacing;
    public static final int live_tag_popup_padding = com.galravex.legendbox.R.dimen.live_tag_popup_padding;
    public static final int live_tag_popup_spacing = com.galravex.legendbox.R.dimen.live_tag_popup_spacing;
    public static final int live_tag_spacing = com.galravex.legendbox.R.dimen.live_tag_spacing;
    public static final int message_item_spacing = com.galravex.legendbox.R.dimen.message_item_spacing;
    public static final int orderMoneyTailSize = com.galravex.legendbox.R.dimen.orderMoneyTailSize;
    public static final int padding = com.galravex.legendbox.R.dimen.padding;
    public static final int panelOffset = com.galravex.legendbox.R.dimen.panelOffset;
    public static final int payDialogHeight = com.galravex.legendbox.R.dimen.payDialogHeight;
    public static final int play_together_offset = com.galravex.legendbox.R.dimen.play_together_offset;
    public static final int popupVerticalGap = com.galravex.legendbox.R.dimen.popupVerticalGap;
    public static final int postItemSpacing = com.galravex.legendbox.R.dimen.postItemSpacing;
    public static final int postListEdge = com.galravex.legendbox.R.dimen.postListEdge;
    public static final int rankingItemInset = com.galravex.legendbox.R.dimen.rankingItemInset;
    public static final int rankingItemSpacing = com.galravex.legendbox.R.dimen.rankingItemSpacing;
    public static final int reply_item_spacing = com.galravex.legendbox.R.dimen.reply_item_spacing;
    public static final int scoreLarge = com.galravex.legendbox.R.dimen.scoreLarge;
    public static final int scoreSmall = com.galravex.legendbox.R.dimen.scoreSmall;
    public static final int spacing = com.galravex.legendbox.R.dimen.spacing;
    public static final int status_dialog_width = com.galravex.legendbox.R.dimen.status_dialog_width;
    public static final int tabHeight = com.galravex.legendbox.R.dimen.tabHeight;
    public static final int tabOffset = com.galravex.legendbox.R.dimen.tabOffset;
    public static final int tabTextSize = com.galravex.legendbox.R.dimen.tabTextSize;
    public static final int tabWidth = com.galravex.legendbox.R.dimen.tabWidth;
    public static final int tagItemHeight = com.galravex.legendbox.R.dimen.tagItemHeight;
    public static final int tagTextSize = com.galravex.legendbox.R.dimen.tagTextSize;
    public static final int tag_height = com.galravex.legendbox.R.dimen.tag_height;
    public static final int tag_spacing = com.galravex.legendbox.R.dimen.tag_spacing;
    public static final int tag_text_size = com.galravex.legendbox.R.dimen.tag_text_size;
    public static final int topPostSpacing = com.galravex.legendbox.R.dimen.topPostSpacing;

}
