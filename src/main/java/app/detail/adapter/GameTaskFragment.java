/*
 * Shows a game's task list inside the game detail screen, with shortcuts to the user's coupons and
 * tasks. The presenter owns the task list, and initViews builds the adapter on that same list.
 * After the presenter updates it, showTasks or showEmpty switches between the list and a lazily
 * inflated empty view. A tap on a task row or its confirm action copies the game cover, name and
 * task id onto the task, then opens a task dialog whose callbacks update and redraw that row.
 * Analytics events are sent only when source is 11, except for the my-task shortcut, which always
 * logs.
 */
package app.detail.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.umeng.analytics.MobclickAgent;
import com.galravex.legendbox.main.detail.bean.GameDetailResponseBean;
import com.galravex.legendbox.main.detail.view.GameDetailActivity;
import com.galravex.legendbox.main.task.bean.TaskBean;
import com.galravex.legendbox.main.task.view.MyTaskActivity;
import com.galravex.legendbox.main.user.coupon.view.MyCouponActivity;

import app.ids.StringRes;
import app.ids.ViewIds;
import app.base.mvp.BaseMvpFragment;
import app.detail.presenter.GameDetailPresenter2;
import app.detail.view.GameDetailView2;
import app.login.ui.LoginManager;
import app.task.adapter.util.TaskCreditUtilsKt;
import app.task.dialog.TaskDetailDialog;
import app.ui.ViewUtils;
import app.ui.binding.FragmentGameTaskBinding;
import app.util.EventTracker;

import kotlin.Unit;

/**
 * 游戏内的任务列表
 */
public class GameTaskFragment extends BaseMvpFragment<GameDetailPresenter2> implements GameDetailView2 {

    private static final String EVENT_TAB_COUPON = "renwu10";
    private static final String EVENT_TAB_TASK = "renwu9";

    /**
     * Read from the arguments in onCreate and set to -1 when the key is missing. createPresenter
     * passes it to the presenter, so it must be set before the presenter is created.
     */
    public int gameId;
    /**
     * Entry source taken from the arguments; -1 when absent. A value of 11 turns on the analytics
     * events in this fragment.
     */
    public int source;
    public TaskAdapter adapter;
    public FragmentGameTaskBinding binding;
    public View emptyView;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        binding = FragmentGameTaskBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public GameDetailPresenter2 createPresenter() {
        return new GameDetailPresenter2(gameId, this);
    }

    /**
     * Sets a listener on adapter, so it has to run after initViews creates the adapter; earlier,
     * the null adapter throws NullPointerException.
     */
    public final void setupAdapterCallbacks() {
        // 点击优惠券
        ViewUtils.setFastClickListener(binding.tvMyCoupon, this::onCouponClicked);
        // 点击我的任务
        ViewUtils.setFastClickListener(binding.tvMyTask, this::onTaskClicked);

        adapter.setListener(new TaskAdapter.TaskActionListener() {
            @Override
            public void onItemClick(int position, TaskBean task, int type) {
                if (source == 11) {
                    MobclickAgent.onEvent(getContext(), "renwu12");
                }
                // Requires the presenter's detail response to be loaded already. The cover and
                // name are copied onto the task so the dialog can show them, and the task id is
                // set from the task's own id.
                task.setGameLogo(presenter.getDetailResponse().getGameInfo().getGameCover());
                task.setTaskGameName(presenter.getDetailResponse().getGameInfo().getGameName());
                task.setTaskId(task.getId());
                TaskCreditUtilsKt.showTaskDetail(getContext(), task, type, new TaskDetailDialog.TaskDialogListener() {
                    @Override
                    public void onDismiss() {
                        // Counts the task as taken once more, resets its state to 0, and redraws
                        // only this row.
                        task.setGetTaskNum(task.getGetTaskNum() + 1);
                        task.setTaskState(0);
                        adapter.notifyItemChanged(position);
                    }

                    // Casts the host activity, so this fragment must be hosted by
                    // GameDetailActivity; any other host throws ClassCastException.
                    @Override
                    public void onStartGame() {
                        ((GameDetailActivity) getActivity()).refreshGame();
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onResult(int result) {
                        // The result value is ignored. Any result sets the flag to 1 and redraws
                        // the row.
                        task.setTaskisLooT(1);
                        adapter.notifyItemChanged(position);
                    }
                });
            }

            @Override
            public void onConfirmClick(int position, TaskBean task, int type) {
                if (source == 11) {
                    MobclickAgent.onEvent(getContext(), "renwu11");
                }
                // Logged on every confirm tap, regardless of source.
                new EventTracker().track("6");
                task.setGameLogo(presenter.getDetailResponse().getGameInfo().getGameCover());
                task.setTaskGameName(presenter.getDetailResponse().getGameInfo().getGameName());
                task.setTaskId(task.getId());
                // Prepares the task the same way as onItemClick, but hands it to handleTaskClick
                // instead of showTaskDetail.
                TaskCreditUtilsKt.handleTaskClick(getContext(), task, type, new TaskDetailDialog.TaskDialogListener() {
                    @Override
                    public void onDismiss() {
                        if (source == 11) {
                            Log.e("TAG", "drawTaskSuccess: ");
                            MobclickAgent.onEvent(getContext(), "renwu14");
                        }
                        task.setGetTaskNum(task.getGetTaskNum() + 1);
                        task.setTaskState(0);
                        adapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onStartGame() {
                        ((GameDetailActivity) getActivity()).refreshGame();
                    }

                    @Override
                    public void onCancel() {
                        if (source == 11) {
                            MobclickAgent.onEvent(getContext(), "renwu13");
                        }
                    }

                    @Override
                    public void onResult(int result) {
                        // As in onItemClick, any result sets the flag to 1 and redraws the row.
                        task.setTaskisLooT(1);
                        adapter.notifyItemChanged(position);
                    }
                });
            }
        });
    }

    /**
     * Opens the coupon screen with scene 2 for a logged-in user and shows login otherwise. It
     * returns null as the Unit result of the function passed to setFastClickListener.
     */
    private Unit onCouponClicked() {
        if (source == 11) {
            MobclickAgent.onEvent(getContext(), EVENT_TAB_COUPON);
        }
        if (LoginManager.getInstance().isLoggedIn()) {
            Intent intent = new Intent(getContext(), MyCouponActivity.class);
            intent.putExtra("scene", 2);
            startActivity(intent);
        } else {
            LoginManager.getInstance().showLogin();
        }
        return null;
    }

    /**
     * Opens the user's task screen when logged in and shows login otherwise. The event is logged
     * regardless of source.
     */
    private Unit onTaskClicked() {
        MobclickAgent.onEvent(getContext(), EVENT_TAB_TASK);
        if (LoginManager.getInstance().isLoggedIn()) {
            startActivity(new Intent(getContext(), MyTaskActivity.class));
        } else {
            LoginManager.getInstance().showLogin();
        }
        return null;
    }

    /**
     * An empty presenter list switches to the empty view. Otherwise the empty view is hidden if it
     * was ever inflated, the list is shown again, and the whole adapter is redrawn.
     */
    @Override
    public void showTasks() {
        if (presenter.getTasks().isEmpty()) {
            showEmpty();
            return;
        }

        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        binding.refreshLayout.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEmpty() {
        // A ViewStub can be inflated only once, so the first call inflates it and sets its text,
        // and later calls just show the kept view.
        if (emptyView == null) {
            emptyView = binding.notGameViewstub.inflate();
            TextView emptyTv = emptyView.findViewById(ViewIds.wj);
            emptyTv.setText(getResources().getString(StringRes.c6));
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        binding.refreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void initViews(View rootView) {
        // The adapter shares the presenter's list instance. Because showTasks only notifies, the
        // presenter must change this same list.
        adapter = new TaskAdapter(presenter.getTasks());
        binding.rvGameList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvGameList.setAdapter(adapter);
        setupAdapterCallbacks();
    }

    /**
     * Hands a newly loaded game detail to the presenter, which later uses it for the cover and
     * name copied onto tasks.
     */
    public void refreshDetail(GameDetailResponseBean detailResponseBean) {
        presenter.onDetailLoaded(detailResponseBean);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The arguments are read before super.onCreate, so gameId and source are already set when
        // the base class's onCreate runs.
        Bundle bundle = getArguments();
        if (bundle != null) {
            gameId = bundle.getInt("game_id", -1);
            source = bundle.getInt("source", -1);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clears the adapter's timers each time the fragment stops. This relies on initViews
        // having already created the adapter.
        adapter.clearTimers();
    }
}
