/*
 * Screen listing the user's games, backed by the presenter from createPresenter. The presenter
 * owns the game list and calls back into the notify, showEmpty and showList methods here. initView
 * builds the adapter over presenter.getGames() and routes each row action to a presenter method.
 * Install and download-status events arrive through EventBus on the main thread and are passed to
 * the presenter. An uninstall toggle switches the adapter into selection mode and reveals a delete
 * bar whose confirmation asks the presenter to act. onResume refreshes the account header.
 */
package app.game.manage;

import app.ui.binding.GameListFragmentBinding;
import app.client.main.common.ConfirmDialog;
import core.base.MvpFragment;
import app.download.DownloadStatusEvent;
import app.playing.contract.PlayingPresenter;
import app.playing.contract.PlayingView;
import app.playing.presenter.PlayingPresenterImpl;
import app.install.event.AppInstallEvent;
import app.storage.UserInfoPrefs;
import app.ui.EdgeOffsetDecoration;
import app.ui.ViewExtKt;
import app.util.ToastUtil;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.umeng.analytics.MobclickAgent;
import com.galravex.legendbox.R;
import com.galravex.legendbox.main.user.accountmanager.AccountCenterActivity;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GameListFragment extends MvpFragment<PlayingView> implements PlayingPresenter {


    /**
     * Created in initView, and the notify callbacks use it directly, so they rely on initView
     * having run.
     */
    public GameListAdapter adapter;
    public View emptyView;
    public GameListFragmentBinding binding;

    /**
     * 是否处于卸载状态
     */
    public boolean uninstallMode = false;

    @Override
    public PlayingView createPresenter() {
        return new PlayingPresenterImpl(getContext(), this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy. The two @Subscribe methods receive events only
        // between these calls.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports an analytics event on every resume.
        MobclickAgent.onEvent(getContext(), "996_Enter_to_play");

        // When the stored uid equals the child uid, the header shows the main account's label,
        // photo and nickname. Otherwise it shows the child account's label, cover and name.
        if (UserInfoPrefs.getUid() == UserInfoPrefs.getChildUid()) {
            binding.tvAccountLabel.setText(getString(R.string.max_account_line));
            binding.ivAvatar.setImageURI(UserInfoPrefs.getPhotoUrl());
            binding.tvAccountName.setText(UserInfoPrefs.getNickname());
        } else {
            binding.tvAccountLabel.setText(getString(R.string.child_account_line));
            binding.ivAvatar.setImageURI(UserInfoPrefs.getChildAccountCover());
            binding.tvAccountName.setText(UserInfoPrefs.getChildAccountName());
        }
    }

    @Override
    public void notifyItemChanged(int position) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public void notifyItemRemoved(int position) {
        adapter.notifyItemRemoved(position);
    }

    public final void bindEvents() {
        binding.uninstallButton.setOnClickListener(this::onUninstallClick);
        binding.deleteButton.setOnClickListener(this::onDeleteSelectedClick);
        ViewExtKt.setOnFastClickListener(binding.accountLayout, this::openAccountCenter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void appInstallCallback(AppInstallEvent event) {
        presenter.onDownloadStateChanged(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downloadStatusCallback(DownloadStatusEvent event) {
        presenter.onGameEvent(event);
    }

    @Override
    public void showEmpty() {
        if (emptyView == null) {
            // A ViewStub can be inflated only once, so the first call inflates it and sets the
            // hint text. Later calls just reveal the cached view.
            emptyView = binding.emptyStub.inflate();
            TextView hintMessage = emptyView.findViewById(R.id.tv_hint);
            hintMessage.setText(getResources().getString(R.string.no_game));
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        binding.recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showList() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        binding.recyclerView.setVisibility(View.VISIBLE);
    }

    private void onUninstallClick(View view) {
        // Leaving the mode clears the presenter's selection. notifyDataSetChanged then rebinds
        // every row so checkboxes or action buttons switch at once.
        uninstallMode = !uninstallMode;
        if (uninstallMode) {
            binding.uninstallButton.setText(getContext().getResources().getString(R.string.cancel_uninstall));
            binding.deleteLayout.setVisibility(View.VISIBLE);
        } else {
            binding.uninstallButton.setText(getContext().getResources().getString(R.string.uninstall_game));
            binding.deleteLayout.setVisibility(View.GONE);
            presenter.clearSelection();
        }
        adapter.setEditMode(uninstallMode);
        adapter.notifyDataSetChanged();
    }

    /**
     * Declared as returning Unit to fit the Kotlin function type setOnFastClickListener takes; the
     * value returned is null.
     */
    private Unit openAccountCenter() {
        startActivity(new Intent(getContext(), AccountCenterActivity.class));
        return null;
    }

    private void onDeleteSelectedClick(View view) {
        // The confirmation opens only when getPlayingCount() is positive; at zero a toast asks for
        // a selection. Confirming calls handleFinishedGames, and cancelling does nothing.
        if (presenter.getPlayingCount() > 0) {
            ConfirmDialog dialog = new ConfirmDialog(getContext());
            dialog.setTitle(getContext().getResources().getString(R.string.warm_prompt));
            dialog.setMessage(getContext().getResources().getString(R.string.confirm_delete_selected_game));
            dialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onConfirm() {
                    presenter.handleFinishedGames();
                }

                @Override
                public void onCancel() {

                }
            });
            dialog.show();
        } else {
            ToastUtil.showToast(getContext().getResources().getString(R.string.please_select_game));
        }
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = GameListFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    @Override
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initView(View view) {
        // The adapter reads the list returned by getGames, so the presenter's notify callbacks are
        // what tell it about changes.
        adapter = new GameListAdapter(getContext(), presenter.getGames());

        // dp_8 is used for the decoration's spacing and for its first and last offsets.
        EdgeOffsetDecoration decoration = new EdgeOffsetDecoration(1,
                getResources().getDimensionPixelSize(R.dimen.dp_8));
        decoration.setFirstOffset(getResources().getDimensionPixelSize(R.dimen.dp_8));
        decoration.setLastOffset(getResources().getDimensionPixelSize(R.dimen.dp_8));
        binding.recyclerView.addItemDecoration(decoration);

        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // With no item animator, frequent notifyItemChanged calls for progress redraw rows in
        // place, without the default change animation.
        binding.recyclerView.setItemAnimator(null);
        // Row actions map one to one onto presenter calls. The button passes its bind-time status
        // and the activity, and a ring click calls cancelDownload. A confirmed record delete calls
        // removeGame, and a confirmed downloading delete calls notifyDownloadFinished.
        adapter.setListener(new GameListAdapter.ItemActionListener() {
            @Override
            public void onButtonClick(int position, int status) {
                presenter.onItemAction(status, position, getActivity());
            }

            @Override
            public void onProgressClick(int position) {
                presenter.cancelDownload(position);
            }

            @Override
            public void onDeleteRecord(int position) {
                presenter.removeGame(position);
            }

            @Override
            public void onCancelDownload(int position) {
                presenter.notifyDownloadFinished(position);
            }
        });
        bindEvents();
    }
}
