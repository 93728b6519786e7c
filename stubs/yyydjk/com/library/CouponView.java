/*
 * Reads no custom attributes and draws no semicircle or dash edges, unlike the library's
 * CouponView.
 */
package yyydjk.com.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Replacement for the CouponView library's CouponView: the app only uses it as a container in
 * the coupon row layout (a view-binding field), so it is a plain LinearLayout.
 */
public class CouponView extends LinearLayout {

    public CouponView(Context context) {
        super(context);
    }

    public CouponView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
