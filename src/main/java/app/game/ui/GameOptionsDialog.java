/*
 * Bottom sheet laid out like DownloadDialog, with four action rows instead of a progress bar. Each
 * row calls one OptionsActionListener method and then closes the dialog. Setters only store
 * fields, and onCreate inflates the binding and copies them into the views once. The adapter
 * builds a new instance per tap and sets every field before show, so that single bind is enough.
 */
package app.game.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.R;
import app.ui.binding.PlayingGameMoreDialogBinding;

public class GameOptionsDialog extends Dialog {
    public PlayingGameMoreDialogBinding binding;
    public String iconUrl;
    public String title;
    public String note;
    public String subtitle;
    /**
     * When this is null, each row only closes the dialog.
     */
    public OptionsActionListener listener;

    public interface OptionsActionListener {
        void onConfirm();
        void onCancel();
        void onPlay();
        void onDetail();
    }

    public GameOptionsDialog(Context context) {
        super(context, R.style.albumArtistTitle);
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setListener(OptionsActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PlayingGameMoreDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        bindViews();
        bindClicks();
    }

    public final void bindViews() {
        // An empty icon or title leaves the layout's own content, while an empty subtitle or note
        // hides its view.
        if (!TextUtils.isEmpty(iconUrl)) {
            binding.cover.setImageURI(iconUrl);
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
        if (!TextUtils.isEmpty(note)) {
            binding.label.setVisibility(View.VISIBLE);
            binding.label.setText(note);
        } else {
            binding.label.setVisibility(View.GONE);
        }
    }

    /**
     * Callbacks are named for the adapter's handlers, not the rows: delete is confirm (the removal
     * prompt), comment is detail (the detail page at a tab), detail is cancel and recharge is play.
     */
    public final void bindClicks() {
        binding.deleteLayout.setOnClickListener(v -> onConfirmClick(v));
        binding.commentLayout.setOnClickListener(v -> onDetailClick(v));
        binding.detailLayout.setOnClickListener(v -> onCancelClick(v));
        binding.rechargeLayout.setOnClickListener(v -> onPlayClick(v));
    }

    private void onConfirmClick(View v) {
        // The listener runs before dismiss, so a prompt it opens appears as this dialog closes.
        if (listener != null) listener.onConfirm();
        dismiss();
    }
    private void onCancelClick(View v) {
        if (listener != null) listener.onCancel();
        dismiss();
    }
    private void onPlayClick(View v) {
        if (listener != null) listener.onPlay();
        dismiss();
    }
    private void onDetailClick(View v) {
        if (listener != null) listener.onDetail();
        dismiss();
    }
}
