package com.ixvonix.lib;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.activity.ModuleDetailActivity;
import com.norsalix.art.activity.SearchActivity;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.activity.ThemeDetailActivity;
import com.norsalix.art.model.PaintingTaskBrief;

public final class CallbackAdapter3 implements SilentSignInCallback, CompletionObserver {
    public final int kind;
    public final Object arg1;
    public final Object arg2;


    public CallbackAdapter3(int kind, Object arg1, Object arg2) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }


    @Override
    public void onLogInFailed() {
        int kind = this.kind;
        Object arg1 = this.arg1;
        Object arg2 = this.arg2;
        switch (kind) {
            case 0: {
                Context context = (FragmentActivity) arg2;
                String string = context.getString(StringResources.log_in_failed);
                ToastUtils.makeToast(context, string, 1, 0).show();
                ((LocalTaskListContainerFragment) arg1).syncInProgress = false;
                return;
            }
            case 1: {
                FragmentActivity activity = (FragmentActivity) arg2;
                PaintingTaskListFragment fragment = (PaintingTaskListFragment) arg1;
                String string = activity.getString(StringResources.log_in_failed);
                ToastUtils.makeToast(activity, string, 1, 0).show();
                Bundle loginType = new Bundle();
                loginType.putString("from", Intrinsics.areEqual(fragment.lastUploadSource, "click_upload_button") ? "upload" : "");
                loginType.putString("result", "fail");
                AnalyticsUtils.logEvent(loginType, "Login_onCreate");
                fragment.lastUploadSource = null;

                return;
            }
            case 2:
                com.facebook.appevents.i.c("t44", "checkDeviceInfo, onLogInFailed");
                ((DeviceCheckCallback) arg1).onFail(new Throwable("Log in failed"));
                return;
            default:
                ((SuccessListener) arg2).onFailure(new Throwable("Log in failed"));

        }
    }

    @Override
    public void onLogIn() {
        int kind = this.kind;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        switch (kind) {
            case 0: {
                LocalTaskListContainerFragment container = (LocalTaskListContainerFragment) arg1;
                container.syncInProgress = false;

                FragmentActivity host = (FragmentActivity) arg2;
                Analytics.setLastSyncState(host, "SYNCING");
                Analytics.checkDeviceInfo(host, new ContainerSyncCallback(container, host, 1));
                return;
            }
            case 1: {
                PaintingTaskListFragment fragment = (PaintingTaskListFragment) arg1;
                FragmentActivity parentActivity = (FragmentActivity) arg2;
                if (Intrinsics.areEqual(fragment.lastUploadSource, "click_upload_button")) {
                    parentActivity.getSupportFragmentManager();
                    throw new RuntimeException("Should not be here");
                } else {

                    Bundle loginType = new Bundle();
                    loginType.putString("from", Intrinsics.areEqual(fragment.lastUploadSource, "click_upload_button") ? "upload" : "");
                    loginType.putString("result", "success");
                    AnalyticsUtils.logEvent(loginType, "Login_onCreate");
                    fragment.lastUploadSource = null;

                    Analytics.setLastSyncState(parentActivity, "SYNCING");
                    Analytics.checkDeviceInfo(parentActivity, new ListSyncCallback(0, fragment, parentActivity));
                    return;
                }
            }
            case 2: {
                Context context = (Context) arg2;
                GoogleSignInHelper.fetchSavedData(context, "type_device_info", new DeviceInfoCheckCallback((DeviceCheckCallback) arg1, context));
                return;
            }
            default:
                Analytics.setSyncProgress(20);
                CoroutineLauncher.launch(CoroutineScopes.createScope(CoroutineScopes.backgroundContext()), null, 0, new AppListPreloader((Context) arg1, (SuccessListener) arg2, null), 3);
        }
    }

    @Override
    public void onComplete() {
        int kind = this.kind;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        switch (kind) {
            case 0: {
                ModuleDetailActivity activity = (ModuleDetailActivity) arg1;
                PaintingTaskBrief param = (PaintingTaskBrief) arg2;
                activity.selectedTask = param;
                Analytics.uploadWithDeviceCheckFromActivity(activity, "type_unlock_task");
                String moduleId = activity.getIntent().getStringExtra("extra_module_theme_id");
                Bundle params = new Bundle();
                params.putString("cardName", param.getId());
                params.putString("themeName", moduleId);
                AnalyticsUtils.logEvent(params, "Explorer_ImagePurchase_onCreate");
                return;
            }
            case 1: {
                SearchActivity o = (SearchActivity) arg1;
                o.selectedBrief = (PaintingTaskBrief) arg2;
                Analytics.uploadWithDeviceCheckFromActivity(o, "type_unlock_task");
                return;
            }
            case 2: {
                TaskFinishedWithRecommendListActivity activityArg = (TaskFinishedWithRecommendListActivity) arg1;
                activityArg.selectedBrief = (PaintingTaskBrief) arg2;
                Analytics.uploadWithDeviceCheckFromActivity(activityArg, "type_unlock_task");
                return;
            }
            case 3: {
                ThemeDetailActivity activity2 = (ThemeDetailActivity) arg1;
                PaintingTaskBrief brief = (PaintingTaskBrief) arg2;
                activity2.selectedTask = brief;
                Analytics.uploadWithDeviceCheckFromActivity(activity2, "type_unlock_task");
                String themeId = activity2.getThemeId();

               Bundle params = new Bundle();
               params.putString("cardName", brief.getId());
               params.putString("themeName", themeId);
               AnalyticsUtils.logEvent(params, "Explorer_ImagePurchase_onCreate");
               return;
            }
            case 4: {
                PaintingTaskListFragment listFragment = (PaintingTaskListFragment) arg1;
                listFragment.setSelectedTask((PaintingTaskBrief) arg2);

               FragmentActivity activity = listFragment.getActivity();
               if (activity != null) {
                  Analytics.uploadWithDeviceCheck(activity, "type_unlock_task");
               }
               return;
            }
            default:
                Analytics.notifyLocalDataChange((String) arg1);
                ((SuccessListener) arg2).onSuccess();
        }
    }

    @Override
    public void onError(Throwable error) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                break;
            default:
                ((SuccessListener) this.arg2).onFailure(error);
        }
    }

    @Override
    public void onSubscribe(ResultCallback3 disposable) {
        // Subscription needs no handling.
    }
}
