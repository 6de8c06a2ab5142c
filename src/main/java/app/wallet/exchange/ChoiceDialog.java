/*
 * Shows a bottom-anchored dialog where the user picks one of up to four options, reports the pick
 * as 1 to 4 through ChoiceListener and then closes. Callers set the balances, the initial state
 * and the optional-row flags before the first show, because onCreate reads them once to fill the
 * texts, mark the current option and reveal the optional rows. Each option handler shows exactly
 * one of four markers (arrow, infoLayout, badge, thumb), so the marks match the last pick if the
 * same dialog is shown again.
 */
package app.wallet.exchange;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.ids.DimenRes;
import app.ids.ResourceIdTriple;
import app.ids.StringRes;
import app.ui.binding.GoodsDetailBinding;

public class ChoiceDialog extends Dialog {

    /**
     * Shown in titleText through the balanceFormat string; set it before the first show, because
     * later changes are not redrawn.
     */
    public long balance;
    public long altBalance;
    /**
     * Option to mark on creation, 1 to 4; any other value leaves every marker as the layout
     * defines it.
     */
    public int state;
    /**
     * Only true changes anything: it forces the priceLayout row (option 3) visible; false leaves
     * the layout's own visibility.
     */
    public boolean hasTopOption;
    public boolean hasExtraOption;

    public ChoiceListener listener;
    public GoodsDetailBinding binding;

    public ChoiceDialog(Context context) {
        super(context, ResourceIdTriple.dialogTheme);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Reached through binding.icon, which the toggle and state 2 make visible; infoLayout is this
     * option's marker.
     */
    private void onOption2Click(View view) {
        binding.infoLayout.setVisibility(View.VISIBLE);
        binding.arrow.setVisibility(View.GONE);
        binding.badge.setVisibility(View.GONE);
        binding.thumb.setVisibility(View.GONE);
        // The listener is optional; without it a pick only moves the marker and closes the dialog.
        if (listener != null) {
            listener.onSelected(2);
        }
        // The dialog is dismissed after notifying, so the listener runs while it is still showing.
        dismiss();
    }

    private void onOption1Click(View view) {
        binding.infoLayout.setVisibility(View.GONE);
        binding.arrow.setVisibility(View.VISIBLE);
        binding.badge.setVisibility(View.GONE);
        binding.thumb.setVisibility(View.GONE);
        if (listener != null) {
            listener.onSelected(1);
        }
        dismiss();
    }

    private void onOption3Click(View view) {
        binding.infoLayout.setVisibility(View.GONE);
        binding.arrow.setVisibility(View.GONE);
        binding.badge.setVisibility(View.VISIBLE);
        binding.thumb.setVisibility(View.GONE);
        if (listener != null) {
            listener.onSelected(3);
        }
        dismiss();
    }

    private void onOption4Click(View view) {
        binding.infoLayout.setVisibility(View.GONE);
        binding.arrow.setVisibility(View.GONE);
        binding.badge.setVisibility(View.GONE);
        binding.thumb.setVisibility(View.VISIBLE);
        if (listener != null) {
            listener.onSelected(4);
        }
        dismiss();
    }

    /**
     * Keeps icon's visibility in step with photo's selected state, so the option 2 control appears
     * only while the toggle is on.
     */
    private void onToggleClick(View view) {
        if (binding.photo.isSelected()) {
            binding.photo.setSelected(false);
            binding.icon.setVisibility(View.GONE);
        } else {
            binding.photo.setSelected(true);
            binding.icon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Needs the binding, so it runs from onCreate; divider closes the dialog and titleLayout picks
     * option 1.
     */
    public final void bindClicks() {
        binding.divider.setOnClickListener(this::onCloseClick);
        binding.icon.setOnClickListener(this::onOption2Click);
        binding.titleLayout.setOnClickListener(this::onOption1Click);
        binding.priceLayout.setOnClickListener(this::onOption3Click);
        binding.bottomLayout.setOnClickListener(this::onOption4Click);
        binding.listContainer.setOnClickListener(this::onToggleClick);
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public void setAltBalance(long altBalance) {
        this.altBalance = altBalance;
    }

    public void setListener(ChoiceListener listener) {
        this.listener = listener;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void enableTopOption() {
        hasTopOption = true;
    }

    public void enableExtraOption() {
        hasExtraOption = true;
    }

    /**
     * Only sets views visible and never hides the others, so it depends on the layout's initial
     * visibility. Example: state 2 selects photo and shows both icon and infoLayout.
     */
    public final void applyState() {
        switch (state) {
            case 1:
                binding.arrow.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.photo.setSelected(true);
                binding.icon.setVisibility(View.VISIBLE);
                binding.infoLayout.setVisibility(View.VISIBLE);
                break;
            case 3:
                binding.badge.setVisibility(View.VISIBLE);
                break;
            case 4:
                binding.thumb.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = GoodsDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Window window = getWindow();
        // Width fills the screen while the height comes from a dimension resource, and bottom
        // gravity anchors the sheet to the lower edge.
        int height = getContext().getResources().getDimensionPixelSize(DimenRes.choiceDialogHeight);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        window.setGravity(Gravity.BOTTOM);
        // Outside touches do not close it; only divider or an option does.
        setCanceledOnTouchOutside(false);

        // Runs after inflation because every step below uses the binding.
        applyState();

        if (hasTopOption) {
            binding.priceLayout.setVisibility(View.VISIBLE);
        }
        if (hasExtraOption) {
            binding.bottomLayout.setVisibility(View.VISIBLE);
        }

        // Both balances go in as long format arguments; e.g. balance 1200 fills the balanceFormat
        // placeholder with 1200.
        binding.titleText.setText(getContext().getResources().getString(StringRes.balanceFormat, balance));
        binding.contentText.setText(getContext().getResources().getString(StringRes.altBalanceFormat, altBalance));
        bindClicks();
    }

    public interface ChoiceListener {
        void onSelected(int option);
    }
}
