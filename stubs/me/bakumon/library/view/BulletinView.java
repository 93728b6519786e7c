package me.bakumon.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

import me.bakumon.library.adapter.BulletinAdapter;

/**
 * Replacement for BulletinView: a bulletin board that shows the adapter's views one at a time and
 * moves on to the next every few seconds; a click reports the shown item's position. Written from
 * the app's calls.
 */
public class BulletinView extends ViewFlipper {

    private OnBulletinItemClickListener mListener;

    public BulletinView(Context context) {
        super(context);
    }

    public BulletinView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnBulletinItemClickListener {
        void onBulletinItemClick(int position);
    }

    public void setOnBulletinItemClickListener(OnBulletinItemClickListener listener) {
        this.mListener = listener;
    }

    public void setAdapter(BulletinAdapter<?> adapter) {
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View item = adapter.getView(i);
            item.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onBulletinItemClick(position);
                }
            });
            addView(item);
        }
        if (getChildCount() > 1) {
            startFlipping();
        }
    }
}
