/*
 * Bottom-anchored dialog offering four choices for a game: detail, recharge, comment tab and
 * delete. Callers set cover, name, version and footer fields plus a listener, then show it.
 * onCreate inflates the binding, copies the fields into the views once and binds the rows, so
 * later field changes need refreshViews. Each row forwards to the listener, if set, and then
 * dismisses.
 */
package app.game.manage;

import app.ui.binding.PlayingGameMoreDialogBinding;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.galravex.legendbox.R;

public class GameOptionsDialog extends Dialog {

    public GameOptionsListener listener;
    public String imageUrl;
    public String title;
    public String subtitle;
    public String footerText;

    /**
     * Null until onCreate runs during the first show.
     */
    public PlayingGameMoreDialogBinding binding;

    public GameOptionsDialog(Context context) {
        super(context, R.style.Dialog);
    }

    public final void bindListeners() {
        binding.detailLayout.setOnClickListener(this::onDetailClick);
        binding.rechargeLayout.setOnClickListener(this::onRechargeClick);
        // The comment row is reported through onTabDetailClick.
        binding.commentLayout.setOnClickListener(this::onTabDetailClick);
        binding.deleteLayout.setOnClickListener(this::onDeleteClick);
    }

    /**
     * A null or empty image or title leaves what those views already show, while an empty version
     * or footer hides that view.
     */
    public final void refreshViews() {
        if (!TextUtils.isEmpty(imageUrl)) {
            binding.cover.setImageURI(imageUrl);
        }
        if (!TextUtils.isEmpty(title)) {
            binding.gameName.setText(title);
        }
        if (!TextUtils.isEmpty(subtitle)) {
            binding.gameVersion.setVisibility(View.VISIBLE);
            binding.gameVersion.setText(subtitle);
        } else {
            binding.gameVersion.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(footerText)) {
            binding.label.setVisibility(View.VISIBLE);
            binding.label.setText(footerText);
        } else {
            binding.label.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PlayingGameMoreDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        refreshViews();
        bindListeners();
    }


    public void setFooterText(String footerText) {
        this.footerText = footerText;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }


    /**
     * All four row handlers follow this pattern. The listener runs first, so it may start an
     * activity or open another dialog, and then this dialog closes.
     */
    private void onRechargeClick(View view) {
        if (listener != null) {
            listener.onRechargeClick();
        }
        dismiss();
    }

    private void onTabDetailClick(View view) {
        if (listener != null) {
            listener.onTabDetailClick();
        }
        dismiss();
    }

    private void onDeleteClick(View view) {
        if (listener != null) {
            listener.onDeleteClick();
        }
        dismiss();
    }

    private void onDetailClick(View view) {
        if (listener != null) {
            listener.onDetailClick();
        }
        dismiss();
    }

    /**
     * Overloads Dialog.setTitle for String arguments. The name is stored for the gameName view
     * rather than becoming the window title.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setListener(GameOptionsListener listener) {
        this.listener = listener;
    }

    public interface GameOptionsListener {
        void onRechargeClick();

        void onTabDetailClick();

        void onDetailClick();

        void onDeleteClick();
    }
}
