/*
 * Holds typed, final references to the root and ten child views of the fragment_red_packet layout,
 * so callers read fields instead of searching the view tree. Both inflate overloads inflate the
 * layout and pass its root to bind; bind can also be called on a view inflated elsewhere. bind
 * looks up every child ID in a fixed order and builds the object only when all are found,
 * otherwise it throws a NullPointerException that names the first missing ID.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

/**
 * Instances come only from bind through the private constructor, so every public field is non-null
 * and never reassigned.
 */
public final class FragmentRedPacketBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnPrepareRedPacket;

    @NonNull
    public final Button btnReset;

    @NonNull
    public final ImageView ivRedPacket;

    @NonNull
    public final LinearLayout llContentLayout;

    @NonNull
    public final LinearLayout llRedPacket;

    @NonNull
    public final EditText tvEnterNumber;

    @NonNull
    public final EditText tvInputTotal;

    @NonNull
    public final TextView tvRedPacketLog;

    @NonNull
    public final TextView tvRedPacketTips;

    @NonNull
    public final TextView tvUmengDeviceInfo;

    /**
     * Only assigns references; bind has already done every null check and the root cast.
     */
    private FragmentRedPacketBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnPrepareRedPacket, @NonNull Button btnReset,
            @NonNull ImageView ivRedPacket, @NonNull LinearLayout llContentLayout,
            @NonNull LinearLayout llRedPacket, @NonNull EditText tvEnterNumber,
            @NonNull EditText tvInputTotal, @NonNull TextView tvRedPacketLog,
            @NonNull TextView tvRedPacketTips, @NonNull TextView tvUmengDeviceInfo) {
        this.rootView = rootView;
        this.btnPrepareRedPacket = btnPrepareRedPacket;
        this.btnReset = btnReset;
        this.ivRedPacket = ivRedPacket;
        this.llContentLayout = llContentLayout;
        this.llRedPacket = llRedPacket;
        this.tvEnterNumber = tvEnterNumber;
        this.tvInputTotal = tvInputTotal;
        this.tvRedPacketLog = tvRedPacketLog;
        this.tvRedPacketTips = tvRedPacketTips;
        this.tvUmengDeviceInfo = tvUmengDeviceInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout params from the XML are not applied, and the
        // caller must add the root to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRedPacketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false because with true the inflater returns parent rather than the
        // layout root, and bind needs the layout root. If attachToParent is true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_red_packet, parent, false);
        if (attachToParent) {
            // Runs before bind, so if a view is missing, root is already attached to parent when
            // the exception is thrown.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRedPacketBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds its resource ID.
        int id;
        missingId: {
            // id is set before each search, so a break leaves it on the view that failed; when
            // several views are absent, only the earliest in this order is reported.
            id = R.id.btn_prepare_red_packet;
            Button btnPrepareRedPacket = rootView.findViewById(id);
            if (btnPrepareRedPacket == null) {
                break missingId;
            }

            id = R.id.btn_reset;
            Button btnReset = rootView.findViewById(id);
            if (btnReset == null) {
                break missingId;
            }

            id = R.id.iv_redPacket;
            ImageView ivRedPacket = rootView.findViewById(id);
            if (ivRedPacket == null) {
                break missingId;
            }

            id = R.id.ll_content_layout;
            LinearLayout llContentLayout = rootView.findViewById(id);
            if (llContentLayout == null) {
                break missingId;
            }

            id = R.id.ll_red_packet;
            LinearLayout llRedPacket = rootView.findViewById(id);
            if (llRedPacket == null) {
                break missingId;
            }

            id = R.id.tv_enterNumber;
            EditText tvEnterNumber = rootView.findViewById(id);
            if (tvEnterNumber == null) {
                break missingId;
            }

            id = R.id.tv_inputTotal;
            EditText tvInputTotal = rootView.findViewById(id);
            if (tvInputTotal == null) {
                break missingId;
            }

            id = R.id.tv_redPacketLog;
            TextView tvRedPacketLog = rootView.findViewById(id);
            if (tvRedPacketLog == null) {
                break missingId;
            }

            id = R.id.tv_redPacketTips;
            TextView tvRedPacketTips = rootView.findViewById(id);
            if (tvRedPacketTips == null) {
                break missingId;
            }

            id = R.id.tv_umeng_device_info;
            TextView tvUmengDeviceInfo = rootView.findViewById(id);
            if (tvUmengDeviceInfo == null) {
                break missingId;
            }

            // Requires the layout root to be a LinearLayout, otherwise ClassCastException is
            // thrown here, after all lookups have passed.
            return new FragmentRedPacketBinding((LinearLayout) rootView, btnPrepareRedPacket,
                    btnReset, ivRedPacket, llContentLayout, llRedPacket, tvEnterNumber, tvInputTotal,
                    tvRedPacketLog, tvRedPacketTips, tvUmengDeviceInfo);
        }
        // For example, if btn_reset is absent, id holds R.id.btn_reset and the message ends with a
        // name of the form <package>:id/btn_reset.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
