/*
 * Fragment that hosts the games list. It builds the adapter on the presenter's game list, routes
 * the adapter's callbacks to presenter methods, and implements PlayingGameView so the presenter
 * can refresh the list, show the empty state or notify single rows. Download and package events
 * arrive over EventBus on the main thread and go straight to the presenter. The subscription is
 * registered in onCreate and released in onDestroy. An edit button toggles edit mode in both this
 * fragment and the adapter, and a delete button removes the presenter's selected games after
 * confirmation.
 */
package app.game.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.umeng.analytics.MobclickAgent;
import com.galravex.legendbox.main.user.accountmanager.AccountCenterActivity;

import app.R;
import app.base.CommonDialog;
import app.base.mvp.BaseMvpFragment;
import app.event.PackageEvent;
import app.install.DownloadEvent;
import app.playing.contract.PlayingGamePresenter;
import app.playing.contract.PlayingGameView;
import app.playing.presenter.PlayingGamePresenterImpl;
import app.prefs.LoginUserPrefs;
import app.ui.SpacingItemDecoration;
import app.ui.ViewUtils;
import app.ui.binding.ListPageBinding;
import app.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import kotlin.Unit;

public class GameListFragment extends BaseMvpFragment<PlayingGamePresenter> implements PlayingGameView {

    public View emptyView;
    public ListPageBinding binding;
    public GameListAdapter adapter;
    public boolean editing = false;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ListPageBinding.inflateWithParent(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public PlayingGamePresenter createPresenter() {
        return new PlayingGamePresenterImpl(getContext(), this);
    }

    @Override
    public void initViews(View view) {
        // The adapter keeps the list returned by getGameList, so the presenter's changes to that
        // list become visible through the notify methods below.
        adapter = new GameListAdapter(getContext(), presenter.getGameList());
        // One dimension serves for the spacing between items and for the offsets before the first
        // item and after the last.
        SpacingItemDecoration decoration = new SpacingItemDecoration(1, getResources().getDimensionPixelSize(R.dimen.quality_border_9));
        decoration.setFirstOffset(getResources().getDimensionPixelSize(R.dimen.quality_border_9));
        decoration.setLastOffset(getResources().getDimensionPixelSize(R.dimen.quality_border_9));
        binding.list.addItemDecoration(decoration);
        binding.list.setAdapter(adapter);
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        // With no item animator, frequent notifyItemChanged calls for progress redraw rows in
        // place without change animations.
        binding.list.setItemAnimator(null);
        adapter.setListener(new GameListAdapter.ItemActionListener() {
            @Override
            public void onPlay(int position) {
                presenter.openGame(position);
            }
            // 下载、安装或打开
            @Override
            public void onDownload(int position, int status) {
                presenter.handleAction(position, status, getActivity());
            }
            @Override
            public void onRecharge(int position) {
                // onRecharge comes from the options dialog's confirmed prompt and leads to
                // removal.
                presenter.removeGameAt(position);
            }
            // 我的游戏界面 删除游戏
            @Override
            public void onDelete(int position) {
                // onDelete comes from the progress dialog's confirmation, using the position
                // captured when that dialog opened.
                presenter.verifyGame(position);
            }
        });
        bindListeners();
    }

    // 点击编辑、取消按钮
    private void toggleEditMode(View view) {
        // ^= flips the flag and yields its new value. For example, false becomes true, which
        // switches the label to cancel and shows the bottom frame.
        if(editing ^=true){
            binding.info.setText(getContext().getResources().getString(R.string.com_cancel));
            binding.frame.setVisibility(View.VISIBLE);
        } else {
            binding.info.setText(getContext().getResources().getString(R.string.my_game_edit));
            binding.frame.setVisibility(View.GONE);
            // Leaving edit mode clears the presenter's selection so a later edit session starts
            // with nothing selected.
            presenter.clearSelection();
        }
        adapter.setEditMode(editing);
        // A full refresh is needed because every row's controls change with the mode.
        adapter.notifyDataSetChanged();
    }

    // 点击删除按钮，确认后删除选中的游戏
    private void confirmClearAll(View view) {
        // With nothing selected, only a toast is shown and no dialog opens.
        if (presenter.getSelectedCount() > 0) {
            CommonDialog dialog = new CommonDialog(getContext());
            dialog.setCheckboxText(getContext().getResources().getString(R.string.dialog_my_game_checkbox));
            dialog.setTitleText(getContext().getResources().getString(R.string.my_game_all_delete));
            dialog.setCallback(new CommonDialog.Callback() {
                @Override
                public void onPositive() {
                    presenter.removeSelectedGames();
                }

                @Override
                public void onNegative() {

                }
            });
            dialog.show();
        } else {
            ToastUtils.showCenterMessage(getContext().getResources().getString(R.string.my_game_no_choice));
        }
    }


    public final void bindListeners() {
        binding.info.setOnClickListener(v -> toggleEditMode(v));
        binding.button.setOnClickListener(v-> confirmClearAll(v));
        ViewUtils.setFastClickListener(binding.header, () -> openAccountCenter());
    }

    private Unit openAccountCenter() {
        startActivity(new Intent(getContext(), AccountCenterActivity.class));
        return null;
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, so the presenter can notify the adapter
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downloadStatusCallback(DownloadEvent event) {
        presenter.onDownloadStateChanged(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void appInstallCallback(PackageEvent event) {
        presenter.onGameEvent(event);
    }

    @Override
    public void showEmptyView() {
        // A ViewStub can be inflated only once, so the first call keeps the inflated view and
        // later calls just make it visible again.
        if (emptyView == null) {
            emptyView = binding.stub.inflate();
            TextView textView = emptyView.findViewById(R.id.empty_text);
            textView.setText(getResources().getString(R.string.my_game_not_data));
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        binding.list.setVisibility(View.GONE);
    }

    @Override
    public void refreshList() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showList() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        binding.list.setVisibility(View.VISIBLE);
    }

    @Override
    public void notifyItemChanged(int position) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public void notifyItemRemoved(int position) {
        adapter.notifyItemRemoved(position);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy keeps one subscription for the
        // fragment's whole lifetime.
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
        MobclickAgent.onEvent(getContext(), "996_Enter_to_play");
        // When the user id equals the child id, the main account's label, photo and nickname are
        // shown; otherwise the child account's cover and name are shown under another label.
        if (LoginUserPrefs.getUid() == LoginUserPrefs.getChildUid()) {
            binding.actionText.setText(getString(R.string.account));
            binding.image.setImageURI(LoginUserPrefs.getPhotoUrl());
            binding.detail.setText(LoginUserPrefs.getNickname());
        } else {
            binding.actionText.setText(getString(R.string.main_repair));
            binding.image.setImageURI(LoginUserPrefs.getChildAccountCover());
            binding.detail.setText(LoginUserPrefs.getChildAccountName());
        }
    }

}
