/*
 * Lists the tasks for one game and opens a task dialog when a task or its action button is tapped.
 * The presenter is created with the 'game_id' argument and owns the task list, which initView
 * hands to the adapter. It reports back through onTasksLoaded or onTasksEmpty. The host passes
 * game details in through setGameDetail, and the click handlers read the game's cover and name
 * from them, so details must arrive before a task is tapped.
 */
package app.detail.title.adapter;

import core.base.MvpFragment;
import app.ui.binding.FragmentGameTaskBinding;
import app.game.detail.contract.TaskView;
import app.game.detail.presenter.TaskPresenter;
import app.client.core.feature.login.LoginManager;
import app.task.detail.dialog.TaskDrawDialog;
import app.task.dialog.TaskDialogKtKt;
import app.ui.ViewExtKt;
import app.util.EventTracker;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galravex.legendbox.R;
import com.galravex.legendbox.main.detail.bean.GameDetailResponseBean;
import com.galravex.legendbox.main.detail.view.GameDetailActivity;
import com.galravex.legendbox.main.task.bean.TaskBean;
import com.galravex.legendbox.main.task.view.MyTaskActivity;
import com.galravex.legendbox.main.user.coupon.view.MyCouponActivity;

import kotlin.Unit;

public class TaskFragment extends MvpFragment<TaskPresenter> implements TaskView {
    public FragmentGameTaskBinding binding;
    public TaskAdapter adapter;
    public int gameId;
    public View emptyView;

    /**
     * Returns null to fit the Kotlin click callback, which must return Unit. A logged-out user is
     * sent to login and the coupon screen is not opened.
     */
    private Unit openMyCoupon() {
        if (LoginManager.getInstance().isLogin()) {

            Intent intent = new Intent(getContext(), MyCouponActivity.class);
            intent.putExtra("scene", 2);
            startActivity(intent);
        } else {
            LoginManager.getInstance().toLogin();
        }
        return null;
    }

    private Unit openMyTask() {
        if (LoginManager.getInstance().isLogin()) {
            startActivity(new Intent(getContext(), MyTaskActivity.class));
        } else {
            LoginManager.getInstance().toLogin();
        }
        return null;
    }

    @Override
    public void onTasksLoaded() {
        // If the list is empty after loading, the empty hint is shown instead of redrawing the
        // adapter.
        if (presenter.getTasks().isEmpty()) {
            onTasksEmpty();
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public TaskPresenter createPresenter() {
        return new TaskPresenter(gameId, this);
    }


    public final void bindTaskCallbacks() {
        ViewExtKt.setOnFastClickListener(binding.tvMyCoupon, this::openMyCoupon);
        ViewExtKt.setOnFastClickListener(binding.tvMyTask, this::openMyTask);
        adapter.setTaskListener(new TaskAdapter.TaskActionListener() {
            @Override
            public void onItemClick(int position, TaskBean task, int index) {
                /**
                 * 任务详情
                 */
                task.setGameLogo(presenter.getGameDetail().getGameInfo().getGameCover());
                // Before the dialog opens, the task is given the game's cover and name from the
                // presenter's game detail, and its taskId is copied from its id. getGameDetail
                // must therefore already be set through setGameDetail.
                task.setTaskGameName(presenter.getGameDetail().getGameInfo().getGameName());
                task.setTaskId(task.getId());
                TaskDialogKtKt.showTaskDetailDialog(getContext(), task, index, new TaskDrawDialog.Listener() {
                    @Override
                    public void onTaskSelected(int selectedIndex) {
                        // Selecting a task sets the taskisLooT flag to 1 on the shared bean and
                        // redraws only this row.
                        task.setTaskisLooT(1);
                        adapter.notifyItemChanged(position);
                    }

                    // Starting the game asks the host to refresh, which requires the host activity
                    // to be a GameDetailActivity.
                    @Override
                    public void onStartGame() {
                        ((GameDetailActivity) getActivity()).refreshGame();
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling adds one to getTaskNum and sets taskState back to 0, so a
                        // count of 2 becomes 3. The row is then redrawn from the updated bean.
                        task.setGetTaskNum(task.getGetTaskNum() + 1);
                        task.setTaskState(0);
                        adapter.notifyItemChanged(position);
                    }
                });
            }

            @Override
            public void onActionClick(int position, TaskBean task, int index) {
                // Reports event '6' before showing the hint dialog. The bean is prepared the same
                // way as for an item tap, and the dialog listener updates it the same way.
                new EventTracker().report("6");
                task.setGameLogo(presenter.getGameDetail().getGameInfo().getGameCover());
                task.setTaskGameName(presenter.getGameDetail().getGameInfo().getGameName());
                task.setTaskId(task.getId());
                TaskDialogKtKt.showDrawTaskHintDialog(getContext(), task, index, new TaskDrawDialog.Listener() {
                    @Override
                    public void onCancel() {
                        task.setGetTaskNum(task.getGetTaskNum() + 1);
                        task.setTaskState(0);
                        adapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onStartGame() {

                        ((GameDetailActivity) getActivity()).refreshGame();
                    }

                    @Override
                    public void onTaskSelected(int selectedIndex) {
                        task.setTaskisLooT(1);
                        adapter.notifyItemChanged(position);
                    }
                });
            }
        });
    }

    @Override
    public void onTasksEmpty() {
        if (emptyView == null) {
            // The ViewStub inflates only once, and later empty results reuse the kept view. The
            // refresh layout holding the list is hidden in both cases.
            emptyView = binding.notGameViewstub.inflate();
            ((TextView) emptyView.findViewById(R.id.tv_hint)).setText(getResources().getString(R.string.no_task));
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }

        binding.refreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // gameId is read before super.onCreate because createPresenter uses it. A missing key
        // gives -1, and missing arguments leave it at 0.
        Bundle arguments = getArguments();
        if (arguments != null) {
            gameId = arguments.getInt("game_id", -1);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releases the adapter's timers on every stop. The adapter is created in initView, so this
        // needs the view to have been set up first.
        adapter.releaseTimers();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGameTaskBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    public void setGameDetail(GameDetailResponseBean gameDetail) {
        presenter.updateGameDetail(gameDetail);
    }

    @Override
    public void initView(View view) {
        adapter = new TaskAdapter(presenter.getTasks());
        binding.rvGameList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvGameList.setAdapter(adapter);
        bindTaskCallbacks();
    }

}
