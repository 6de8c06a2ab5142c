package app.game.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import app.R;
import app.ui.binding.ProfileBinding;

/**
 * Action sheet for rows not at status 1. The adapter builds a new one per tap, so onCreate binds
 * that tap's values.
 */
public class GameOptionsDialog extends Dialog {
    public ProfileBinding binding;
    public String iconUrl;
    public String title;
    public String note;
    public String subtitle;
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
        binding = ProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        window.setLayout(-1, -2);
        // Full width, content height, pinned to the bottom, like the progress sheet.
        window.setGravity(Gravity.BOTTOM);
        bindViews();
        bindClicks();
    }

    /**
     * An empty icon or title keeps the layout's default. An empty subtitle or note hides its row.
     */
    public final void bindViews() {
        if (!TextUtils.isEmpty(iconUrl)) {
            binding.avatar.setImageURI(iconUrl);
        }
        if (!TextUtils.isEmpty(title)) {
            binding.secondText.setText(title);
        }
        if (!TextUtils.isEmpty(subtitle)) {
            binding.thirdText.setVisibility(View.VISIBLE);
            binding.thirdText.setText(subtitle);
        } else {
            binding.thirdText.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(note)) {
            binding.firstText.setVisibility(View.VISIBLE);
            binding.firstText.setText(note);
        } else {
            binding.firstText.setVisibility(View.GONE);
        }
    }

    /**
     * Layouts map to callbacks by position, not by name: fourth is cancel, third is play, first is
     * detail and second is confirm.
     */
    public final void bindClicks() {
        binding.fourthLayout.setOnClickListener(v -> onCancelClick(v));
        binding.thirdLayout.setOnClickListener(v -> onPlayClick(v));
        binding.firstLayout.setOnClickListener(v -> onDetailClick(v));
        binding.secondLayout.setOnClickListener(v -> onConfirmClick(v));
    }

    /**
     * Every action calls the listener if one is set, then always closes the sheet.
     */
    private void onConfirmClick(View v) {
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
