/*
 * Lists every download task held by DownloadTaskManager and keeps the rows live. Tasks are read on
 * a worker thread and handed back to the UI thread. There the previous listeners are dropped and
 * the rows are rebuilt, and a progress listener is registered for each task with an id. Listener
 * callbacks write the new state into the task object and redraw the list. Resume and delete each
 * run their change on that same worker thread before the reread, so the rows reflect the change.
 * All listeners this screen added are removed when its view is destroyed.
 */
package com.sy277.app.core.view.game;

import android.app.DownloadManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.AppUtils;
import com.sy277.app.R;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.databinding.ItemGameDownloadBinding;
import com.sy277.app.download.DownloadDatabase;
import com.sy277.app.download.DownloadListener2;
import com.sy277.app.download.DownloadTask2;
import com.sy277.app.download.DownloadTaskManager;
import com.sy277.app.glide.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 下载管理: the game downloads kept by DownloadTaskManager, each with icon, name, size and live
 * progress. The button opens an installed game, installs a finished download, or restarts a
 * failed / paused one; a long press deletes the task (after confirming).
 */
public class GameDownloadManagerFragment extends BaseListFragment {

    /**
     * Ids of the listeners this screen registered with the shared manager. removeListeners
     * therefore removes only these and leaves other listeners alone.
     */
    private final List<Long> listenedIds = new ArrayList<>();

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return rowAdapter(DownloadTask2.class, new TaskHolder(_mActivity));
    }

    @Override
    protected boolean isAddStatusBarLayout() {
        return true;
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        showSuccess();
        initActionBackBarAndTitle(getS(R.string.title_download_manager));
        setLoadingMoreEnabled(false);
        // The content state is shown and paging turned off before setRefresh. Every refresh
        // rereads the whole task list.
        setRefresh();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        loadTasks();
    }

    private void loadTasks() {
        loadTasks(null);
    }

    /**
     * The tasks are read from the download database on a worker thread, after first (if any) has
     * run there.
     */
    private void loadTasks(Runnable first) {
        // The read runs off the main thread. first runs before the read, so a resume or a delete
        // is already applied when the tasks are listed.
        new Thread(() -> {
            if (first != null) first.run();
            List<DownloadTask2> tasks = new ArrayList<>();
            for (DownloadTask2 task : DownloadTaskManager.INSTANCE.getAllTasks()) {
                // Null tasks from the manager are dropped.
                if (task != null) tasks.add(task);
            }
            // If the fragment has no activity anymore, the result is discarded.
            if (getActivity() == null) return;
            getActivity().runOnUiThread(() -> showTasks(tasks));
        }).start();
    }

    private void showTasks(List<DownloadTask2> tasks) {
        // The reply is ignored once the list view is gone.
        if (mRecyclerView == null) return;
        // Old listeners are removed before the rows are rebuilt. Otherwise callbacks would keep
        // updating task objects that are no longer in the list.
        removeListeners();
        clearData();
        // An empty result shows the empty-list placeholder row instead.
        if (tasks.isEmpty()) {
            addData(new EmptyDataVo(R.mipmap.img_empty_list));
        } else {
            addAllData(tasks);
            for (DownloadTask2 task : tasks) {
                listen(task);
            }
        }
        notifyData();
        refreshAndLoadMoreComplete();
    }

    /**
     * Progress of a task updates its row.
     */
    private void listen(DownloadTask2 task) {
        long id = task.getId();
        // Tasks without a positive id get no listener.
        if (id <= 0) return;
        listenedIds.add(id);
        DownloadTaskManager.INSTANCE.getActiveIds().add(id);
        DownloadTaskManager.INSTANCE.getListeners().put(id, new DownloadListener2() {
            @Override
            public void progress(int state, int progress, int total) {
                if (getActivity() == null) return;
                // State and progress are written on the UI thread, and the whole list is then
                // redrawn.
                getActivity().runOnUiThread(() -> {
                    task.status = state;
                    task.progress = progress;
                    task.total = total;
                    notifyData();
                });
            }
        });
    }

    private void removeListeners() {
        for (Long id : listenedIds) {
            DownloadTaskManager.INSTANCE.getListeners().remove(id);
        }
        listenedIds.clear();
    }

    /**
     * The row's button.
     */
    void onActionClick(DownloadTask2 task) {
        // The branches run in the same order as the row's button text. An installed package opens
        // first; otherwise a finished download installs. A task neither running nor pending is
        // resumed. A running or pending task does nothing.
        if (!TextUtils.isEmpty(task.packageName) && AppUtils.isAppInstalled(task.packageName)) {
            AppUtils.launchApp(task.packageName);
        } else if (task.status == DownloadManager.STATUS_SUCCESSFUL) {
            DownloadTaskManager.INSTANCE.installTask(task);
        } else if (task.status != DownloadManager.STATUS_RUNNING && task.status != DownloadManager.STATUS_PENDING) {
            // the task gets a new download id as it is queued again: the rows are read after that
            checkWiFiType(() -> loadTasks(new DownloadTaskManager.ResumeRunnable(task)));
        }
    }

    /**
     * Long press on a row.
     */
    void onDeleteClick(DownloadTask2 task) {
        new AlertDialog.Builder(_mActivity)
                .setMessage(getS(R.string.text_delete_download_tips))
                .setPositiveButton(getS(R.string.ok), (dialog, which) -> {
                    dialog.dismiss();
                    // The task leaves the manager first. Its database row is then deleted on the
                    // worker thread before the list is read again.
                    DownloadTaskManager.INSTANCE.removeTask(task.getId());
                    loadTasks(() -> DownloadDatabase.getInstance().delete(task));
                })
                .setNegativeButton(getS(R.string.btn_cancel), (dialog, which) -> dialog.dismiss())
                .create().show();
    }

    @Override
    public void onDestroyView() {
        // Listeners are removed before the view goes away, so later progress does not reach a dead
        // list.
        removeListeners();
        super.onDestroyView();
    }

    /**
     * A download row.
     */
    static class TaskHolder extends AbsItemHolder<DownloadTask2, TaskHolder.ViewHolder> {

        TaskHolder(Context context) {
            super(context);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.item_game_download;
        }

        @Override
        public ViewHolder createViewHolder(View view) {
            return new ViewHolder(view);
        }

        @Override
        protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull DownloadTask2 task) {
            ItemGameDownloadBinding bd = holder.bd;
            ImageLoader.loadGameIcon(mContext, task.gameIcon, bd.icon);
            bd.name.setText(task.gameName);
            // The long math keeps large sizes from overflowing: 30,000,000 × 100 does not fit an
            // int. For example, a progress of 5 MB out of 20 MB gives 25. A total of 0 gives 0%.
            int percent = task.total > 0 ? (int) (task.progress * 100L / task.total) : 0;
            bd.pbProgress.setMax(100);
            bd.pbProgress.setProgress(percent);
            bd.tvProgress.setText(percent + "%");
            // The size text stays empty until the total is known.
            bd.downloadSize.setText(task.total > 0 ? formatSize(task.progress) + "/" + formatSize(task.total) : "");
            bd.netSpeed.setVisibility(View.GONE);
            // The button text follows the same order as onActionClick: open, install, downloading,
            // then continue.
            boolean installed = !TextUtils.isEmpty(task.packageName) && AppUtils.isAppInstalled(task.packageName);
            if (installed) {
                bd.tvDownload.setText(getS(R.string.text_open));
            } else if (task.status == DownloadManager.STATUS_SUCCESSFUL) {
                bd.tvDownload.setText(getS(R.string.text_install));
            } else if (task.status == DownloadManager.STATUS_RUNNING || task.status == DownloadManager.STATUS_PENDING) {
                bd.tvDownload.setText(getS(R.string.text_downloading));
            } else {
                bd.tvDownload.setText(getS(R.string.string_download_go_on));
            }
            bd.tvDownload.setOnClickListener(v -> {
                if (_mFragment instanceof GameDownloadManagerFragment) {
                    ((GameDownloadManagerFragment) _mFragment).onActionClick(task);
                }
            });
            bd.llItemDownload.setOnLongClickListener(v -> {
                if (_mFragment instanceof GameDownloadManagerFragment) {
                    ((GameDownloadManagerFragment) _mFragment).onDeleteClick(task);
                }
                // Returning true consumes the long press, so no normal click follows it.
                return true;
            });
        }

        private static String formatSize(long bytes) {
            // Bytes are shown as megabytes with one decimal, for example 5,242,880 becomes "5.0M".
            // Locale.US keeps the decimal point a dot.
            return String.format(Locale.US, "%.1fM", bytes / 1024f / 1024f);
        }

        static class ViewHolder extends AbsHolder {
            final ItemGameDownloadBinding bd;

            ViewHolder(View itemView) {
                super(itemView);
                bd = ItemGameDownloadBinding.bind(itemView);
            }
        }
    }
}
