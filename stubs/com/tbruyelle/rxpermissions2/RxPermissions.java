// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2.RxPermissions): answers from the
// activity's real permission state (checkSelfPermission). There is no system dialog here, so a
// request emits the state each permission is in now.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import io.reactivex.Observable;

public class RxPermissions {
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isRevoked(String permission) {
        return !isGranted(permission);
    }

    /** One Permission per name, in order. */
    public Observable<Permission> requestEach(String... permissions) {
        // Emits present states without asking; RxPermissions shows the system dialog for ungranted
        // ones.
        return Observable.fromArray(permissions).map(p -> new Permission(p, isGranted(p),
                ActivityCompat.shouldShowRequestPermissionRationale(activity, p)));
    }

    /** Whether all the permissions are granted. */
    public Observable<Boolean> request(String... permissions) {
        return requestEach(permissions).all(p -> p.granted).toObservable();
    }
}
