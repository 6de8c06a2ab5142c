/*
 * Bottom-anchored, full-width dialog that shows one game's icon, name, two optional text lines and
 * a progress bar. Tapping its container runs a confirm callback and then closes the dialog. The
 * setters only store values in fields. onCreate inflates the binding, sizes the window and copies
 * the fields into the views, so binding stays null until the dialog is first shown. updateProgress
 * writes straight to the bar and skips the stored progress field.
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
import app.ui.binding.RoundProgressBinding;

/**
 * Bottom sheet showing one game's progress. Field values reach the views only through bindViews,
 * which onCreate calls and the adapter calls again at each show.
 */
public class DownloadDialog extends Dialog {
    // 底部弹出“下载/安装进度”对话框
    public RoundProgressBinding binding;
    public String iconUrl;
    public String title;
    public String note;
    public String subtitle;
    public int gameId;             // 游戏 ID，用于匹配当前弹窗对应的条目
    /**
     * updateProgress never changes this field, so a later bindViews resets the bar to the value
     * last passed to setProgress.
     */
    public int progress;           // 进度
    public OnConfirmListener listener;

    public interface OnConfirmListener {
        void onConfirm();
    }

    public DownloadDialog(Context context) {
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
    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }
    public int getGameId() { return gameId; }
    public void setGameId(int gameId) { this.gameId = gameId; }
    public void setSubtitle(String subtitle) { this.subtitle = subtitle; }
    public void setProgress(int progress) { this.progress = progress; }

    // 仅在可见时更新进度条（实时）
    public void updateProgress(int progress) {
        // binding is assigned only in onCreate, which runs on the first show. This guard keeps
        // calls made before then, or while hidden, away from the views.
        if (isShowing()) {
            binding.progressBar.setProgress(progress);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RoundProgressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        // The window is sized after setContentView: it spans the full width, wraps its content's
        // height and sits at the bottom of the screen.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);

        bindViews();
        bindClicks();
    }

    public final void bindViews() {
        // 图标
        if (!TextUtils.isEmpty(iconUrl)) {
            binding.avatar.setImageURI(iconUrl);
        }
        // 标题
        if (!TextUtils.isEmpty(title)) {
            binding.subtitleText.setText(title);
        }
        // 副标题与说明
        if (!TextUtils.isEmpty(subtitle)) {
            binding.countText.setVisibility(View.VISIBLE);
            binding.countText.setText(subtitle);
        } else {
            binding.countText.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(note)) {
            binding.titleText.setVisibility(View.VISIBLE);
            binding.titleText.setText(note);
        } else {
            binding.titleText.setVisibility(View.GONE);
        }
        binding.progressBar.setProgress(progress);
    }

    public final void bindClicks() {
        binding.container.setOnClickListener(v -> onConfirmClick(v));
    }

    private void onConfirmClick(View v) {
        if (listener != null) {
            listener.onConfirm();
        }
        // The dialog closes after the callback whether or not a listener is set.
        dismiss();
    }
}
