/*
 * Asks for Android runtime permissions for an activity or fragment through EasyPermissions,
 * optionally running a callback once every requested permission is granted. A Builder creates a
 * helper bound to its host, ties it to the host's lifecycle and collects the permissions and
 * rationale text. A pending request is parked in a static map keyed by host and request code, and
 * the host's static onRequestPermissionsResult call finds it there and passes it to
 * EasyPermissions as an extra receiver. Rationale and settings dialogs go first to an app-wide
 * IShowPermissionDialog set by init, and fall back to the library's own dialogs when it is absent
 * or returns false.
 */
package com.solvitor.commonlib.util.permission;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.base.BaseActivity;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.util.RomUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;
import pub.devrel.easypermissions.RationaleDialogFragmentCompat;
import pub.devrel.easypermissions.helper.PermissionHelper;

@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class AppPermissionHelper<T> implements EasyPermissions.PermissionCallbacks {
    private final int reqCode;
    private static int reqTimes = 0;

    private static IShowPermissionDialog iShowPermissionDialog;

    // Holds helpers that are waiting for a result, keyed by getKey; entries are removed when the
    // host is destroyed.
    private static final Map<String, AppPermissionHelper> helperMap = new HashMap<>();
    private Context context;
    private T host;
    private String[] permissions;
    private String rationale;
    private Runnable runnableAfterGranted;
    private boolean showSettingDialog = true;

    private AppPermissionHelper(T host) {
        this.host = host;
        reqCode = getReqCode();
    }

    public static AppPermissionHelper.Builder with(BaseActivity activity) {
        return new AppPermissionHelper.Builder(activity);
    }

    public static AppPermissionHelper.Builder with(BaseFragment fragment) {
        return new AppPermissionHelper.Builder(fragment);
    }


    // Hosts must forward their permission results here so the parked helper receives
    // onPermissionsGranted/onPermissionsDenied. When the key is found, the helper is appended
    // after any given receivers; a null receivers array becomes a one-slot array holding only the
    // helper.
    public static void onRequestPermissionsResult(@NonNull Object host, int requestCode,
                                                  @NonNull String[] permissions,
                                                  @NonNull int[] grantResults, @Nullable Object... receivers) {
        String key = getKey(host, requestCode);
        if (helperMap.containsKey(key)) {
            Object[] all = receivers == null ? new Object[1] : Arrays.copyOf(receivers, receivers.length + 1);
            all[all.length - 1] = helperMap.get(key);
            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, all);
        } else {
            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, receivers);
        }
    }

    public static void init(IShowPermissionDialog iShowPermissionDialog) {
        AppPermissionHelper.iShowPermissionDialog = iShowPermissionDialog;
    }

    private static String getKey(Object host, int reqCode) {
        if (host == null) {
            return null;
        }
        // The key combines class name, identity hash and request code, so two requests from one
        // host with different codes get separate entries.
        return host.getClass().getName() + host.hashCode() + "_" + reqCode;
    }

    private static int getReqCode() {
        // Codes cycle through 50000..50499: the 1st helper gets 50001, the 499th 50499, the 500th
        // 50000, and the 501st 50001 again.
        return 50000 + (++reqTimes) % 500;
    }

    // Runs the callback at once when everything is already granted; only otherwise is it stored
    // and the helper registered, so the granted callback can run it later.
    private void requestAndRun(@NonNull Runnable runnableAfterGranted) {
        if (EasyPermissions.hasPermissions(context, permissions)) {
            if (runnableAfterGranted != null) {
                runnableAfterGranted.run();
            }
        } else {
            this.runnableAfterGranted = runnableAfterGranted;
            helperMap.put(getKey(host, reqCode), this);
            request();
        }
    }

    private void request() {
        if (EasyPermissions.hasPermissions(context, permissions)) {
            return;
        }
        // Building the request is deferred in this runnable so it can run either immediately or
        // after the reason dialog below.
        Runnable runnable = () -> {
            PermissionRequest.Builder builder;
            if (host instanceof Activity) {
                builder = new PermissionRequest.Builder((Activity) host, reqCode, permissions);
            } else if (host instanceof Fragment) {
                builder = new PermissionRequest.Builder((Fragment) host, reqCode, permissions);
            } else {
                throw new IllegalArgumentException("请检查是否扩充了 AppPermissionHelper.with()");
            }
            PermissionRequest request = builder.setRationale(rationale).build();
            try {
                // The library request's private mHelper field is replaced by reflection so its
                // rationale step is routed through showReqPermissionDialog. If the field can't be
                // set, the stack trace is printed and the request still goes out with the
                // library's default helper.
                PermissionHelper easyPermissionHelper = getEasyPermissionHelper();
                if (easyPermissionHelper != null) {
                    Field field = request.getClass().getDeclaredField("mHelper");
                    field.setAccessible(true);
                    field.set(request, easyPermissionHelper);
                }
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }
            EasyPermissions.requestPermissions(request);
        };

        boolean showDialog = false;
        FragmentManager manager = null;
        Activity activity = null;
        if (host instanceof FragmentActivity) {
            manager = ((FragmentActivity) host).getSupportFragmentManager();
            activity = (FragmentActivity) host;
        } else if (host instanceof Fragment) {
            manager = ((Fragment) host).getParentFragmentManager();
            activity = ((Fragment) host).getActivity();
        }
        // 只有华为需要在申请权限前显示原因弹窗
        if (!TextUtils.isEmpty(rationale) && RomUtils.isHuawei()
                && activity != null && !EasyPermissions.somePermissionDenied(activity, permissions)) {
            iShowPermissionDialog.showRequestReasonDialog(manager, rationale, runnable);
            showDialog = true;
        }
        if (!showDialog) {
            runnable.run();
        }
    }

    private PermissionHelper getEasyPermissionHelper() {
        if (host instanceof BaseActivity) {
            // Both anonymous helpers ignore the library's own rationale display. They pass the
            // rationale on to showReqPermissionDialog, with a runnable that requests the
            // permissions directly under the library-supplied code.
            return new AppActivityEasyPermissionHelper((BaseActivity) host) {
                @Override
                public void showRequestPermissionRationale(String rationaleMessage, String positiveButton, String negativeButton,
                                                           int theme, int requestCode, String... perms) {
                    showReqPermissionDialog(getFragmentManager(),
                            () -> directRequestPermissions(requestCode, perms),
                            rationaleMessage, positiveButton, negativeButton,
                            theme, reqCode, perms);
                }
            };
        } else if (host instanceof Fragment) {
            return new AppFragmentEasyPermissionHelper((BaseFragment) host) {
                @Override
                public void showRequestPermissionRationale(String rationaleMessage, String positiveButton, String negativeButton,
                                                           int theme, int requestCode, String... perms) {
                    showReqPermissionDialog(getFragmentManager(),
                            () -> directRequestPermissions(requestCode, perms),
                            rationaleMessage, positiveButton, negativeButton,
                            theme, reqCode, perms);
                }
            };
        } else {
            return null;
        }
    }

    // With no rationale set, the permissions are requested directly. Otherwise the custom dialog
    // is tried, then the library dialog, which is skipped if a fragment with its tag already
    // exists, to avoid a second copy.
    private void showReqPermissionDialog(FragmentManager manager,
                                         Runnable runnable,
                                         String rationaleMessage, String positiveButton, String negativeButton,
                                         int theme, int requestCode, String... perms) {
        if (TextUtils.isEmpty(rationale)) {
            runnable.run();
        } else if (iShowPermissionDialog == null
                || !iShowPermissionDialog.showRequestReasonDialog(manager, rationaleMessage, runnable)) {
            Fragment fragment = manager.findFragmentByTag(RationaleDialogFragmentCompat.TAG);
            boolean showing = fragment instanceof RationaleDialogFragmentCompat;
            if (showing) {
                LogUtil.d("Found existing fragment, not showing rationale.");
            } else {
                RationaleDialogFragmentCompat
                        .newInstance(rationaleMessage, positiveButton, negativeButton, theme, requestCode, perms)
                        .showAllowingStateLoss(manager, RationaleDialogFragmentCompat.TAG);
            }
        }
    }

    private void setLifecycle(Lifecycle lifecycle) {
        // On destroy the key must be computed before host is cleared; once host is null, getKey
        // returns null and the map entry could no longer be removed.
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                runnableAfterGranted = null;
                helperMap.remove(getKey(host, reqCode));
                host = null;
            }
        });
    }

    @Override
    public void onPermissionsGranted(int i, @NonNull List<String> list) {
        for (String p : permissions) {
            if (!list.contains(p)) {
                return;
            }
        }
        if (runnableAfterGranted != null) {
            runnableAfterGranted.run();
            runnableAfterGranted = null;
        }
    }

    @Override
    public void onPermissionsDenied(int i, @NonNull List<String> list) {
        for (String p : list) {
            if (host instanceof Activity) {
                boolean someDenied = EasyPermissions.permissionPermanentlyDenied((Activity) host, p);
                if (someDenied) {
                    if (showSettingDialog) {
                        showSettingDialog(p);
                    }
                    return;
                }
            } else if (host instanceof Fragment) {
                boolean someDenied = EasyPermissions.permissionPermanentlyDenied((Fragment) host, p);
                if (someDenied) {
                    if (showSettingDialog) {
                        showSettingDialog(p);
                    }
                    return;
                }
            }
        }
    }

    private void showSettingDialog(String p) {
        if (!showSettingDialog) {
            return;
        }
        // The custom dialog gets the first chance; the library settings dialog is shown only when
        // it is missing or returns false.
        if (host instanceof FragmentActivity) {
            if (iShowPermissionDialog == null || !iShowPermissionDialog.showSettingDialog(((FragmentActivity) host).getSupportFragmentManager(), p)) {
                new AppSettingsDialog.Builder((FragmentActivity) host).build().show();
            }
        } else if (host instanceof Fragment) {
            if (iShowPermissionDialog == null || !iShowPermissionDialog.showSettingDialog(((Fragment) host).getParentFragmentManager(), p)) {
                new AppSettingsDialog.Builder((Fragment) host).build().show();
            }
        }
    }

    public boolean hasPermission() {
        return EasyPermissions.hasPermissions(context, permissions);
    }

    // Left empty because results reach this helper through the static onRequestPermissionsResult
    // and EasyPermissions' dispatch.
    @Override
    public void onRequestPermissionsResult(int i, @NonNull String[] strings, @NonNull int[] ints) {
    }


    public static class Builder {
        private final AppPermissionHelper helper;

        /**
         * The context is taken from the host here; for a fragment, getContext() is null before
         * attachment, and hasPermission and the request checks all read it.
         */
        public Builder(BaseActivity activity) {
            helper = new AppPermissionHelper(activity);
            helper.setLifecycle(activity.getLifecycle());
            helper.context = activity;
        }

        public Builder(BaseFragment fragment) {
            helper = new AppPermissionHelper(fragment);
            helper.setLifecycle(fragment.getLifecycle());
            helper.context = fragment.getContext();
        }

        public Builder permission(@NonNull String... perms) {
            helper.permissions = perms;
            return this;
        }

        /**
         * A single group's array is used as is. Otherwise the groups are flattened in order:
         * groups holding [A] and [B, C] give [A, B, C], without removing duplicates.
         */
        public Builder permission(@NonNull Permission... perms) {
            if (perms.length == 1) {
                helper.permissions = perms[0].permissions;
            } else {
                List<String> permissionList = new ArrayList<>();
                for (Permission p : perms) {
                    for (String s : p.permissions) {
                        permissionList.add(s);
                    }
                }
                helper.permissions = permissionList.toArray(new String[0]);
            }
            return this;
        }

        public Builder setRationale(@NonNull String rationale) {
            helper.rationale = rationale;
            return this;
        }

        /**
         * When false, a permanent denial shows no settings dialog.
         */
        public Builder showSettingDialogWithForeverRefuse(boolean show) {
            helper.showSettingDialog = show;
            return this;
        }

        public void request() {
            helper.request();
        }

        public void requestAndRun(@NonNull Runnable runnableAfterGranted) {
            helper.requestAndRun(runnableAfterGranted);
        }

        public boolean hasPermission() {
            return helper.hasPermission();
        }

    }
}
