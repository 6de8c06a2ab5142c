/*
 * Bottom-anchored dialog that shows one download's cover, name, version, status label and
 * progress, with a single delete row. Callers fill the fields through the setters and then show
 * it. onCreate inflates the binding and copies the fields into the views only once. A reused
 * instance therefore needs refreshViews after each change. Tapping the delete row runs the
 * ActionCallback and then dismisses.
 */
package app.game.manage;

import app.ui.binding.DownloadingGameMoreDialogBinding;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.galravex.legendbox.R;

public class DownloadDialog extends Dialog {

    public String imageUrl;
    public String title;
    public String subtitle;
    public String statusText;
    public int gameId;
    public int progress;

    /**
     * Null until onCreate runs during the first show(), so refreshViews and updateProgress depend
     * on the dialog having been shown at least once.
     */
    public DownloadingGameMoreDialogBinding binding;
    public ActionCallback callback;

    public DownloadDialog(Context context) {
        super(context, R.style.Dialog);
    }

    public final void setupClickListeners() {
        binding.llDeleteLayout.setOnClickListener(this::onActionClicked);
    }

    /**
     * Overloads Dialog.setTitle for String arguments. The name is stored for tvGameName instead of
     * becoming the window title.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * A null or empty image or title leaves whatever those views already show. An empty subtitle
     * or status hides its row. Progress is applied unconditionally.
     */
    public final void refreshViews() {
        if (!TextUtils.isEmpty(imageUrl)) {
            binding.ivGameCover.setImageURI(imageUrl);
        }
        if (!TextUtils.isEmpty(title)) {
            binding.tvGameName.setText(title);
        }
        if (!TextUtils.isEmpty(subtitle)) {
            binding.tvGameVersion.setVisibility(View.VISIBLE);
            binding.tvGameVersion.setText(subtitle);
        } else {
            binding.tvGameVersion.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(statusText)) {
            binding.tvGameLabel.setVisibility(View.VISIBLE);
            binding.tvGameLabel.setText(statusText);
        } else {
            binding.tvGameLabel.setVisibility(View.GONE);
        }
        binding.progressBar.setProgress(progress);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DownloadingGameMoreDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        refreshViews();
        setupClickListeners();
    }

    /**
     * The callback runs before dismiss, so it can open its own dialog while this one closes.
     */
    private void onActionClicked(View view) {
        if (callback != null) {
            callback.onAction();
        }
        dismiss();
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getGameId() {
        return gameId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public void setCallback(ActionCallback callback) {
        this.callback = callback;
    }

    /**
     * Writes straight to the bar without changing the progress field. The isShowing guard keeps it
     * away from a binding that has not been inflated yet.
     */
    public void updateProgress(int progress) {
        if (isShowing()) {
            binding.progressBar.setProgress(progress);
        }
    }

    public interface ActionCallback {
        void onAction();
    }
}
