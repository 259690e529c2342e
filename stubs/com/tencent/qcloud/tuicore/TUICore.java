// Stand-in for TUICore (not served): starts the app's own activities, named by simple class name, from the manifest.
package com.tencent.qcloud.tuicore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuicore.interfaces.ITUINotification;

import java.util.HashMap;
import java.util.Map;

public class TUICore {
    private static final String TAG = "TUICore";
    private static Map<String, String> activities;
    private static int resultSeq;

    public static void startActivity(String activityName, Bundle param) {
        startActivity(null, activityName, param, -1);
    }

    /** starter: the Activity or Fragment that gets the result for requestCode; null starts from the application. */
    public static void startActivity(Object starter, String activityName, Bundle param, int requestCode) {
        Context context = starter instanceof Fragment ? ((Fragment) starter).requireContext()
                : starter instanceof Context ? (Context) starter : appContext();
        String className = activityClass(context, activityName);
        if (className == null) {
            Log.e(TAG, "startActivity: no activity named " + activityName + " is declared in the manifest");
            return;
        }
        Intent intent = new Intent().setClassName(context, className);
        if (param != null) intent.putExtras(param);
        if (starter instanceof Fragment) {
            ((Fragment) starter).startActivityForResult(intent, requestCode);
        } else if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public static void startActivityForResult(ActivityResultCaller caller, Class<? extends Activity> activityClass,
                                              Bundle param, ActivityResultCallback<ActivityResult> callback) {
        Fragment fragment = caller instanceof Fragment ? (Fragment) caller : null;
        ComponentActivity activity = (ComponentActivity) (fragment != null ? fragment.requireActivity() : caller);
        ActivityResultRegistry registry = activity.getActivityResultRegistry();
        Intent intent = new Intent(activity, activityClass);
        if (param != null) intent.putExtras(param);
        @SuppressWarnings("unchecked")
        ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = registry.register("TUICore#" + (++resultSeq), new ActivityResultContracts.StartActivityForResult(),
                (ActivityResult result) -> {
                    launcher[0].unregister();
                    callback.onActivityResult(result);
                });
        launcher[0].launch(intent);
    }

    /** No push or IM service runs here, so no event is ever raised to the listener. */
    public static void registerEvent(String key, String subKey, ITUINotification notification) {
        // TUICore keeps the notification so a later notifyEvent can reach it; this stub keeps
        // nothing, so the notification is dropped.
        Log.i(TAG, "registerEvent " + key + "/" + subKey + ": no event source (IM and push services unavailable)");
    }

    static Context appContext() {
        return com.therouter.InnerTheRouterContentProviderKt.getApplicationContext();
    }

    private static synchronized String activityClass(Context context, String simpleName) {
        if (activities == null) {
            activities = new HashMap<>();
            try {
                ActivityInfo[] infos = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
                if (infos != null) {
                    for (ActivityInfo info : infos) {
                        activities.put(info.name.substring(info.name.lastIndexOf('.') + 1), info.name);
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.e(TAG, "cannot read the manifest", e);
            }
        }
        return activities.get(simpleName);
    }
}
