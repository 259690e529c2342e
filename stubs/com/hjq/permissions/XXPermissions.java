// Stand-in for XXPermissions (not served): asks Android for runtime permissions and reports what was granted or denied.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class XXPermissions {
    private static int requestSeq;
    private final Context context;
    private final Set<String> permissions = new LinkedHashSet<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public XXPermissions permission(String... names) {
        permissions.addAll(Arrays.asList(names));
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> ask = new ArrayList<>();
        for (String p : permissions) {
            if (!isGranted(context, p)) ask.add(p);
        }
        ComponentActivity activity = activityOf(context);
        if (ask.isEmpty() || activity == null) {
            report(activity, ask, callback);
            return;
        }
        Set<String> runtime = new LinkedHashSet<>();
        for (String p : ask) {
            // All-files access is never prompted for from Android 11 on, so it is reported as
            // denied with doNotAskAgain set; XXPermissions itself opens the all-files access
            // settings page for it and reports the outcome after the user returns.
            if (!Permission.MANAGE_EXTERNAL_STORAGE.equals(p) || Build.VERSION.SDK_INT < Build.VERSION_CODES.R) runtime.add(runtimeName(p));
        }
        if (runtime.isEmpty()) {
            report(activity, ask, callback);
            return;
        }
        @SuppressWarnings("unchecked")
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("XXPermissions#" + (++requestSeq),
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    List<String> denied = new ArrayList<>();
                    for (String p : ask) {
                        if (!isGranted(activity, p)) denied.add(p);
                    }
                    report(activity, denied, callback);
                });
        launcher[0].launch(runtime.toArray(new String[0]));
    }

    /** onGranted for what is granted (allGranted when nothing is denied), then onDenied for the rest. */
    private void report(Activity activity, List<String> denied, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>(permissions);
        granted.removeAll(denied);
        if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
        if (denied.isEmpty()) return;
        boolean doNotAskAgain = false;
        for (String p : denied) {
            // all-files access and permissions that Android no longer prompts for can only be given in settings
            if (activity != null && (Permission.MANAGE_EXTERNAL_STORAGE.equals(p)
                    || !ActivityCompat.shouldShowRequestPermissionRationale(activity, runtimeName(p)))) doNotAskAgain = true;
        }
        callback.onDenied(denied, doNotAskAgain);
    }

    public static boolean isGranted(Context context, String... names) {
        for (String p : names) {
            if (Permission.MANAGE_EXTERNAL_STORAGE.equals(p) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // the form without a path first looks up the primary volume, which a host may lack
                // (Robolectric has none), then asks this form, which reads the app op alone
                if (!Environment.isExternalStorageManager(context.getFilesDir())) return false;
            } else if (ContextCompat.checkSelfPermission(context, runtimeName(p)) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Opens the app's settings page (all-files access page for MANAGE_EXTERNAL_STORAGE) so the user can grant them there. */
    public static void startPermissionActivity(Context context, List<String> names) {
        boolean allFiles = names.contains(Permission.MANAGE_EXTERNAL_STORAGE) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
        Intent intent = new Intent(allFiles ? Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                : Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Before Android 13 the READ_MEDIA_* permissions are covered by READ_EXTERNAL_STORAGE; before 11, all-files access by WRITE_EXTERNAL_STORAGE. */
    private static String runtimeName(String p) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && p.startsWith("android.permission.READ_MEDIA_")) {
            return "android.permission.READ_EXTERNAL_STORAGE";
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && Permission.MANAGE_EXTERNAL_STORAGE.equals(p)) {
            return Permission.WRITE_EXTERNAL_STORAGE;
        }
        return p;
    }

    private static ComponentActivity activityOf(Context c) {
        while (c instanceof ContextWrapper) {
            if (c instanceof ComponentActivity) return (ComponentActivity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
