/*
 * Runs game downloads keyed by each GameInfo's sort index and keeps their database records in step
 * with the download engine. download checks the network (toast when offline, confirmation on
 * mobile data) and then reaches confirmAndDownload, which rejects bad URLs and duplicates and may
 * show a path hint before startDownloadTask. startDownloadTask settles the local path, posts event
 * code 2, inserts the record if absent and starts DownloadManager with the shared
 * downloadListener. The listener posts DownloadEvent codes 3 to 8 and writes size, progress and
 * state (1 downloading, 2 paused, 3 done) back to the record that DownloadChecker.checkStatus
 * reads, deleting the record on onPause.
 */
package app.install;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import app.prefs.UserPrefs;
import app.util.DataUtil;
import app.util.FileUtils2;
import app.util.NetworkUtils2;
import app.util.ToastUtils;
import app.ids.AppContext;
import app.ids.ColorRes;
import app.ids.StringRes;
import app.base.CommonDialog;
import app.cache.model.GameInfo;
import app.download.StoragePaths;
import app.download2.DownloadListener;
import app.download2.DownloadManager;
import app.game.launch.GameLauncher;
import org.greenrobot.eventbus.EventBus;

import java.io.File;

/**
 * 游戏下载管理器
 * <p>
 * 处理游戏下载的全生命周期，包括：
 * - 下载任务创建和执行
 * - 网络状态检查和用户确认
 * - 下载进度通知和UI更新
 * - 下载失败的错误处理
 */
public class DownloadHelper {

	/**
	 * 开始下载游戏（带确认对话框）
	 * <p>
	 * 流程：确认对话框 → 开始下载
	 *
	 * @param gameInfo 游戏信息
	 * @param activity Activity上下文
	 */
	public static void startDownload(final GameInfo gameInfo, final Context activity) {
		// Skips the network check but keeps the URL, duplicate and hint checks of
		// confirmAndDownload.
		confirmAndDownload(gameInfo, activity); // 显示确认对话框
	}

	/**
	 * 立即开始下载游戏（无确认对话框）
	 *
	 * @param gameInfo 游戏信息
	 */
	public static void downloadNow(final GameInfo gameInfo) {
		// Skips every check, including URL validity and duplicates; used after the hint dialog,
		// when they have already passed.
		startDownloadTask(gameInfo);
	}

	/**
	 * Receives the listener's error messages: what 6 shows obj as a centered toast, other values
	 * are ignored. Built in the class initializer with the no-argument constructor, it uses the
	 * looper of the thread that first initializes DownloadHelper.
	 */
	public static final Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 6) {
				ToastUtils.showCenterMessage((String) msg.obj);
			}
		}
	};

	/**
	 * 获取全局下载消息处理器
	 *
	 * @return Handler实例
	 */
	public static Handler getHandler() {
		return DownloadHelper.handler;
	}

	/**
	 * 检查下载任务是否正在运行
	 *
	 * @param id 游戏ID
	 * @return 是否正在运行
	 */
	public static boolean isRunning(final int id) {
		// Returns whatever DownloadManager.cancel reports for this id; each call passes the id to
		// cancel.
		return DownloadManager.cancel(id);
	}

	/**
	 * 网络感知的下载启动
	 * <p>
	 * 根据网络状态处理下载：
	 * - 无网络：显示提示
	 * - WiFi：直接下载
	 * - 移动网络：显示确认对话框
	 *
	 * @param gameInfo 游戏信息
	 * @param activity Activity上下文
	 */
	public static void download(final GameInfo gameInfo, final Context activity) {
		// Offline returns after the toast; the mobile and WiFi branches both end in
		// confirmAndDownload, the mobile one only after the user confirms.
		if (!NetworkUtils2.isNetworkAvailable()) { // 无网络连接
			ToastUtils.showCenterToast(StringRes.network_unavailable);
		} else if (NetworkUtils2.isMobileNetwork()) { // 使用移动网络
			showMobileDialog(gameInfo, activity);
		} else { // WiFi网络
			confirmAndDownload(gameInfo, activity);
		}
	}

	/**
	 * 构建本地文件路径
	 *
	 * @param url 下载URL
	 * @return 本地文件路径
	 */
	public static String buildFilePath(final String url) {
		// 提取文件名
		String fileName = url.substring(url.lastIndexOf("/") + 1);
		// 移除参数部分
		if (fileName.contains("?")) {
			fileName = fileName.substring(0, fileName.indexOf('?'));
		}
		// 返回完整路径
		return StoragePaths.getDownloadsDir() + fileName;
	}

	/**
	 * 确认并开始下载
	 * <p>
	 * 检查条件：
	 * - URL格式有效性
	 * - 是否已在下载中
	 * - 首次下载提示（可配置不再提示）
	 *
	 * @param gameInfo 游戏信息
	 * @param activity Activity上下文
	 */
	public static void confirmAndDownload(final GameInfo gameInfo, final Context activity) {
		// 检查URL有效性
		if (!FileUtils2.isValidUrl(gameInfo.getUrl())) {
			// A rejected URL returns before any event, record or task is created.
			ToastUtils.showCenterToast(StringRes.task_url_error);
			return;
		}

		// 检查是否已在下载
		if (isActive(gameInfo.getSortIndex())) {
			// The same DownloadManager.contains test that checkStatus uses to report 1.
			ToastUtils.showCenterToast(StringRes.task_already_exists);
			return;
		}

		// 首次下载提示
		if (DataUtil.shouldShowPathTips() && !UserPrefs.isShowDownloadHint()) {
			// 显示下载提示对话框
			final CommonDialog.Builder builder = new CommonDialog.Builder(
					activity == null ? AppContext.getCurrentContext() : activity);
			// The hint appears only when DataUtil.shouldShowPathTips() is true and
			// UserPrefs.isShowDownloadHint() is false; every string and color is resolved from the
			// activity, or the current context when activity is null.
			builder.setCheckboxText(
					(activity == null ? AppContext.getCurrentContext() : activity).getString(
							StringRes.no_tips_again));
			builder.setTitle(
					(activity == null ? AppContext.getCurrentContext() : activity).getString(
							StringRes.downloads_path_first_tips));
			builder.setButtonVisibility(false, true);
			builder.setCheckboxVisible(true);
			// The second button label is empty, so the dialog offers a single OK action next to
			// the checkbox.
			builder.setButtons(
					(activity == null ? AppContext.getCurrentContext() : activity).getString(
							StringRes.button_ok), "");
			builder.setButtonColors(
					Color.WHITE,
					(activity == null ? AppContext.getCurrentContext() : activity).getResources()
							.getColor(ColorRes.down_load_hint_color));

			builder.setCallback(new CommonDialog.Callback() {

				@Override
				public void onPositive() {

					// OK starts the task directly; the negative callback does nothing, so no
					// record or task is created.
					downloadNow(gameInfo);
				}

				@Override
				public void onNegative() {
				}
			});
			builder.build().show();
		} else {
			// Without the hint the task starts at once.
			startDownloadTask(gameInfo);
		}
	}

	/**
	 * 检查下载任务是否正在进行
	 *
	 * @param id 游戏ID
	 * @return 是否正在下载
	 */
	public static boolean isActive(final int id) {
		// True while DownloadManager holds a task for this sort index, whether it is running or
		// queued there.
		return DownloadManager.contains(id);
	}

	/**
	 * 取消所有下载任务
	 */
	public static void cancelAll() {
		// 停止下载引擎
		DownloadHelper.stopEngine();

		// 清空下载任务表
		app.core.AppDatabaseProvider.getDatabase().getDownloadDao().deleteAll();

		// 通知UI更新
		EventBus.getDefault().post(new InstallItem(true, null));
	}

	/**
	 * 启动实际的下载任务
	 * <p>
	 * 处理下载前的准备工作：
	 * - 构建本地文件路径
	 * - 检查路径有效性
	 * - 保存下载记录
	 * - 启动下载管理器
	 *
	 * @param gameInfo 游戏信息
	 */
	public static void startDownloadTask(final GameInfo gameInfo) {
		// A stored banner path is reused, so a restarted task writes to the same file; only a
		// record without one derives the path from the URL.
		String path;

		// 构建本地文件路径
		if (!TextUtils.isEmpty(gameInfo.getBanner())) {
			path = gameInfo.getBanner();
		} else {
			path = DownloadHelper.buildFilePath(gameInfo.getUrl());
			// An empty derived path is rejected before any event or record is created.
			if (TextUtils.isEmpty(path)) {
				ToastUtils.showCenterToast(StringRes.task_url_error);
				return;
			}
		}

		// 通知UI开始下载
		final DownloadEvent downloadEvent = new DownloadEvent(gameInfo.getSortIndex(), 2);
		// Code 2 carries the path and is posted before the record is saved and before the engine's
		// own start (code 3).
		downloadEvent.setMessage(path);
		EventBus.getDefault().post(downloadEvent);

		// 保存下载记录到数据库
		if (app.core.AppDatabaseProvider.getDatabase().getDownloadDao().findById(gameInfo.getSortIndex()) == null) {
			// Stores seconds rounded to the nearest whole one: 1700000000499 ms becomes
			// 1700000000, 1700000000500 ms becomes 1700000001.
			gameInfo.setTimestamp((long) (System.currentTimeMillis() * 1.0 / 1000 + 0.5));
			// Banner and timestamp are written only when the record is first inserted; an existing
			// record keeps its stored values, and the task is then started with the record's size.
			gameInfo.setBanner(path); // 更新为实际下载路径
			app.core.AppDatabaseProvider.getDatabase().getDownloadDao().insert(gameInfo);
		}

		// 启动下载任务
		DownloadManager.start(gameInfo.getSortIndex(), gameInfo.getUrl(), path, gameInfo.getSize(),
				DownloadHelper.downloadListener);
	}

	/**
	 * 停止下载引擎
	 * <p>
	 * 暂停所有下载任务
	 */
	public static void stopEngine() {
		// Cancels every task DownloadManager holds; cancelAll calls it before wiping the download
		// table.
		DownloadManager.cancelAll();
	}

	/**
	 * 检查下载是否已完成
	 *
	 * @param id 游戏ID
	 * @return 是否已完成
	 */
	public static boolean isFinished(final int id) {
		// Returns whatever DownloadManager.pause reports for this id; each call passes the id to
		// pause.
		return DownloadManager.pause(id);
	}

	/**
	 * 显示移动网络下载确认对话框
	 * <p>
	 * 用户需要确认是否在移动网络下进行下载，避免意外的数据流量消耗
	 *
	 * @param gameInfo 游戏信息
	 * @param activity Activity上下文
	 */
	public static void showMobileDialog(final GameInfo gameInfo, final Context activity) {
		// Falls back to the current context when no activity is given.
		final CommonDialog dialog = new CommonDialog(activity == null ? AppContext.getCurrentContext() : activity);
		dialog.setTitleText(
				(activity == null ? AppContext.getCurrentContext() : activity).getResources().getString(
						StringRes.download_on_mobile_data_tips));
		dialog.setCallback(new CommonDialog.Callback() {

			@Override
			public void onPositive() {
				// Accepting mobile data leads into confirmAndDownload, so URL, duplicate and hint
				// checks still run; the negative callback does nothing.
				DownloadHelper.startDownload(gameInfo,
						activity == null ? AppContext.getCurrentContext() : activity);
			}

			@Override
			public void onNegative() {
			}
		});
		dialog.show();
	}

	/**
	 * 下载事件监听器
	 * <p>
	 * 处理下载过程中的各种事件：
	 * - 下载开始
	 * - 进度更新
	 * - 下载暂停
	 * - 下载取消
	 * - 下载错误
	 * - 下载完成
	 */
	public static final DownloadListener downloadListener = new DownloadListener() {

		/** 下载取消 */
		@Override
		public void onPause(final int id, final String file) {

			// 删除未完成的文件
			File f = new File(file);
			// Deletes the partial file, removes the record and posts code 8, then reports the id
			// to GameLauncher.
			if (f.exists()) {
				f.delete();
			}

			// 从数据库删除任务
			app.core.AppDatabaseProvider.getDatabase().getDownloadDao().deleteById(id);

			// 通知取消事件
			final DownloadEvent downloadEvent = new DownloadEvent(id, 8);
			EventBus.getDefault().post(downloadEvent);
			GameLauncher.reportGameId(id);
		}

		/** 下载开始 */
		@Override
		public void onStart(int id, boolean progress, long max, String file) {

			// 通知开始事件
			final DownloadEvent downloadEvent = new DownloadEvent(id, 3);
			// The engine's boolean is passed on as the event's finished flag, with the file path
			// and max; max goes into setTimestamp.
			downloadEvent.setFinished(progress);
			downloadEvent.setMessage(file);
			downloadEvent.setTimestamp(max);
			EventBus.getDefault().post(downloadEvent);

			// 更新数据库
			GameInfo gameInfo = app.core.AppDatabaseProvider.getDatabase().getDownloadDao().findById(id);
			if (gameInfo != null) {
				// The record's size is replaced by max only when the flag is false.
				if (!progress) {
					gameInfo.setSize(max);
				}
				// Version 1 is the downloading state that checkStatus returns as 1 while the
				// engine holds the task.
				gameInfo.setVersion(1); // 设置为下载版本
				app.core.AppDatabaseProvider.getDatabase().getDownloadDao().update(gameInfo);
			}
		}

		/** 进度更新 */
		@Override
		public void onProgress(int id, int count) {

			// 通知进度更新
			final DownloadEvent downloadEvent = new DownloadEvent(id, 4);
			downloadEvent.setProgress(count);
			EventBus.getDefault().post(downloadEvent);

			// 更新数据库进度
			GameInfo gameInfo = app.core.AppDatabaseProvider.getDatabase().getDownloadDao().findById(id);
			// Every progress callback does a lookup and a full record update, so the stored count
			// follows the latest event.
			if (gameInfo != null) {
				gameInfo.setCount(count);
				app.core.AppDatabaseProvider.getDatabase().getDownloadDao().update(gameInfo);
			}
		}

		/** 下载暂停 */
		@Override
		public void onCancel(int id) {

			// 更新数据库状态
			app.core.AppDatabaseProvider.getDatabase().getDownloadDao().updateStatus(id, 2);

			// 通知暂停事件
			final DownloadEvent downloadEvent = new DownloadEvent(id, 5);
			// Status 2 is written before code 5 is posted; checkStatus reports it as paused.
			EventBus.getDefault().post(downloadEvent);
		}

		/** 下载错误 */
		@Override
		public void onError(int id, String error) {

			// 显示错误提示
			final Message msg = Message.obtain();
			// The error text is shown as a toast through the handler on its looper.
			msg.what = 6;
			msg.obj = error;
			DownloadHelper.getHandler().sendMessage(msg);

			// 通知错误事件
			final DownloadEvent downloadEvent = new DownloadEvent(id, 6);
			// Code 6 is posted and the record then set to 2, so a failed download reads as paused
			// in checkStatus.
			EventBus.getDefault().post(downloadEvent);

			// 更新数据库状态
			app.core.AppDatabaseProvider.getDatabase().getDownloadDao().updateStatus(id, 2);
		}

		/** 下载完成 */
		@Override
		public void onComplete(int id) {

			// 通知完成事件
			final DownloadEvent downloadEvent = new DownloadEvent(id, 7);
			// Code 7 is posted, then status 3 with progress 100 is stored; checkStatus reports 3
			// only while the file at the banner path still exists.
			EventBus.getDefault().post(downloadEvent);

			// 更新数据库状态和进度
			app.core.AppDatabaseProvider.getDatabase().getDownloadDao().updateStatusAndProgress(id, 3, 100);
		}
	};

}
