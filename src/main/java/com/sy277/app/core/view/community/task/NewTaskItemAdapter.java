/*
 * Binds each task entry to a list row: an icon picked from the task's icon name, the title, the
 * points reward, the description, and one of three buttons chosen by task status. The adapter
 * handles no clicks itself. It passes the task id to whichever of the two task fragments was
 * registered through the overloaded setFragment, so a host must call setFragment after creating
 * the adapter or the buttons do nothing. Text comes from the adapter's context, or from the
 * application when there is no context.
 */
package com.sy277.app.core.view.community.task;

import com.sy277.app.R;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sy277.app.App;
import com.sy277.app.core.data.model.community.task.TaskItemVo;
import com.sy277.app.databinding.ItemTaskNewBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class NewTaskItemAdapter extends BaseQuickAdapter<TaskItemVo.DataBean, BaseViewHolder> {
    /**
     * Either may be null. A click calls each one that is set, so setting both sends one click to
     * both fragments.
     */
    private NewTaskRookieFragment mRookieFragment;
    private NewTaskDailyFragment mDailyFragment;

    public NewTaskItemAdapter(int layoutResId, @NotNull List<TaskItemVo.DataBean> data) {
        super(layoutResId, data);
    }

    protected void convert(@NotNull BaseViewHolder helper, final TaskItemVo.DataBean bean) {
        // A null bean returns early, so a reused row keeps whatever it showed for its previous
        // task.
        if (bean == null) {
            return;
        }
        ItemTaskNewBinding itemTaskNewBinding = ItemTaskNewBinding.bind(helper.itemView);
        itemTaskNewBinding.iv1.setImageResource(getImage(bean.getTask_icon()));
        TextView textView = itemTaskNewBinding.tv1;
        String task_name = bean.getTask_name();
        if (task_name == null) {
            task_name = "";
        }
        textView.setText(task_name);
        TextView textView4 = itemTaskNewBinding.tvJifen;
        // A reward of 50 shows as "+50" followed directly by the integral label, with no space.
        textView4.setText("+" + bean.getReward_integral() + getS(R.string.integral));
        TextView textView2 = itemTaskNewBinding.tvDescription;
        textView2.setText(bean.getDescription());

        // All three buttons are hidden first because rows are reused; without this, a button shown
        // for an earlier task would stay visible.
        Button button = itemTaskNewBinding.qmuiRB1;
        button.setVisibility(View.GONE);
        Button button2 = itemTaskNewBinding.btnGet;
        button2.setVisibility(View.GONE);
        Button button3 = itemTaskNewBinding.qmuiRB3;
        button3.setVisibility(View.GONE);
        // Status -1 or 0 shows qmuiRB1, 1 shows btnGet, 10 shows qmuiRB3, and any other value
        // leaves all three hidden.
        int task_status = bean.getTask_status();
        if (!(task_status == -1 || task_status == 0)) {
            if (task_status == 1) {
                Button button4 = itemTaskNewBinding.btnGet;
                button4.setVisibility(View.VISIBLE);
            } else if (task_status == 10) {
                Button button5 = itemTaskNewBinding.qmuiRB3;
                button5.setVisibility(View.VISIBLE);
            }
        } else {
            Button button6 = itemTaskNewBinding.qmuiRB1;
            button6.setVisibility(View.VISIBLE);
        }
        // Listeners are set again on every bind so they capture this bean's tid rather than the
        // tid of a row bound earlier.
        itemTaskNewBinding.btnGet.setOnClickListener(v -> {
            if (mDailyFragment != null) {
                mDailyFragment.getTaskReward(bean.getTid());
            }
            if (mRookieFragment != null) {
                mRookieFragment.getTaskReward(bean.getTid());
            }
        });
        // The same button does different work per host: the daily fragment shows a tip dialog,
        // while the rookie fragment dispatches through goToTask.
        itemTaskNewBinding.qmuiRB1.setOnClickListener(v -> {
            if (mDailyFragment != null) {
                mDailyFragment.showTipDialog(bean.getTid());
            }
            if (mRookieFragment != null) {
                mRookieFragment.goToTask(bean.getTid());
            }
        });
    }

    public final String getS(int resId) {
        String string;
        Context context = mContext;
        // Falls back to the application's resources when the adapter has no context, so the reward
        // label can still be built.
        if (context == null || context.getResources() == null) {
            string = App.getResString(resId);
        } else {
            string = context.getResources().getString(resId);
        }
        return string;
    }

    /**
     * Checks the name's hash first and then confirms with equals, so a different string with the
     * same hash still falls through. A null name gets hash 0, which matches no case, and like any
     * name not matched it ends at the default icon.
     */
    private final int getImage(final String str) {
        int hashCode = (str != null) ? str.hashCode() : 0;
        if (hashCode == 3093570) {
            if (str.equals("dt_1")) {
                return R.mipmap.ic_task_dt_1;
            }
        } else if (hashCode == 3093571) {
            str.equals("dt_2");
        } else if (hashCode == 3093572) {
            if (str.equals("dt_3")) {
                return R.mipmap.ic_task_dt_3;
            }
        } else {
            switch (hashCode) {
                case 3391480:
                    if (str.equals("nt_1")) {
                        return R.mipmap.ic_task_nt_1;
                    }
                    break;
                case 3391481:
                    if (str.equals("nt_2")) {
                        return R.mipmap.ic_task_nt_2;
                    }
                    break;
                case 3391482:
                    if (str.equals("nt_3")) {
                        return R.mipmap.ic_task_nt_3;
                    }
                    break;
                case 3391483:
                    if (str.equals("nt_4")) {
                        return R.mipmap.ic_task_nt_4;
                    }
                    break;
                case 3391484:
                    if (str.equals("nt_5")) {
                        return R.mipmap.ic_task_nt_5;
                    }
                    break;
            }
        }
        return R.mipmap.ic_task_default;
    }

    /**
     * The overloads choose the field by fragment type; each call replaces any fragment of that
     * type set earlier.
     */
    public final void setFragment(@NotNull NewTaskRookieFragment fragment) {
        this.mRookieFragment = fragment;
    }

    public final void setFragment(@NotNull NewTaskDailyFragment fragment) {
        this.mDailyFragment = fragment;
    }
}
