package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.ObservableEmitter;

/**
 * Part of the RxPermissions replacement: the view-less fragment that asks the system for
 * permissions and hands each answer to the waiting emitter. Written for RxPermissions.requestEach.
 */
public class RxPermissionsFragment extends Fragment {

    private static final int REQUEST_CODE = 42;

    private final List<ObservableEmitter<Permission>> pending = new ArrayList<>();

    void request(String[] permissions, ObservableEmitter<Permission> emitter) {
        pending.add(emitter);
        requestPermissions(permissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != REQUEST_CODE || pending.isEmpty()) return;
        // Answers go to the waiting emitters in the order the requests were made, one answer per
        // request; RxPermissions instead keeps one subject per permission name.
        ObservableEmitter<Permission> emitter = pending.remove(0);
        for (int i = 0; i < permissions.length; i++) {
            boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
            emitter.onNext(new Permission(permissions[i], granted,
                    !granted && shouldShowRequestPermissionRationale(permissions[i])));
        }
        emitter.onComplete();
    }
}
