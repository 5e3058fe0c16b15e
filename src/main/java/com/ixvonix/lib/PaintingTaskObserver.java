/*
 * Observes LiveData changes for PaintingTaskListActivity, with the type given at construction
 * choosing how each value is read. Type 0 treats the value as a Resource and logs its status,
 * message and list size. It goes further only on SUCCESS with ads enabled, where it compares a
 * stored date preference with today's key. Any other type treats the value as a SubscriptionState:
 * it sets the activity's hasShownPromotionTip to whether any product id is a yearly subscription,
 * then calls dispatchPendingRewards.
 */
package com.ixvonix.lib;

import androidx.lifecycle.Observer;

import com.norsalix.art.activity.PaintingTaskListActivity;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

// 实现 LiveData 的 Observer 接口，用于处理 UI 或状态数据源变更时的后续动作
// final：防止该类被继承
public final class PaintingTaskObserver implements Observer {
    // type 标识观察者的类型
    public final int type;
    // activity 持有观察者所在的 PaintingTaskListActivity 实例（当前列表页面）
    public final PaintingTaskListActivity activity;

    /**
     * 构造函数，传入 activity 和 type
     * @param activity 持有观察者所在的 PaintingTaskListActivity 实例（当前列表页面）
     * @param type 标识观察者的类型
     */
    public PaintingTaskObserver(PaintingTaskListActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Each branch casts the value without checking, so the type must match the LiveData this
        // observer is attached to, or the cast throws ClassCastException.
        switch (this.type) {
            case 0:
                Resource resource = (Resource) obj;
                boolean isFirebasePromotionActive = PaintingTaskListActivity.ALWAYS_TRUE_FLAG;
                PaintingTaskListActivity paintingTaskListAct = this.activity;
                // Status, message and size stay null when the resource or its data is null, so the
                // log line below prints null instead of failing.
                Status status = resource == null ? null : resource.status;
                String message = resource == null ? null : resource.message;
                Integer listSize = null;
                if (resource != null) {
                    List tasks = (List) resource.data;
                    if (tasks != null) {
                        listSize = tasks.size();
                    }
                }
                com.facebook.appevents.i.c("PaintingTaskListActivity", "onChange, status: " + status + ", message: " + message + ", data: " + listSize);
                // Status is read again here; a null resource, a null status or any status other
                // than SUCCESS ends the callback.
                if (resource == null || (status = resource.status) == null || status != Status.SUCCESS) {
                    return;
                } else {
                    if (AdState.adsEnabled) {
                        boolean remoteConfigPromotionEnabled = Flags.FALSE_VALUE;
                        String todayDateString = PaintingTaskListActivity.getDateKey(true);
                        String lastShownDate = AnalyticsLogger.getString(paintingTaskListAct, "prefAchieveIgnoreDate");
                        // The block is entered only when the stored date differs from today's key
                        // from getDateKey(true).
                        if (!StringUtils.isEqualTo(lastShownDate, todayDateString, false)) {
                            LinkedHashMap logBook = CacheRegistry.primaryRegistry;
                        }
                    }
                    return;
                }
            default:
                SubscriptionState state = (SubscriptionState) obj;
                boolean isFirebasePromotionActive2 = PaintingTaskListActivity.ALWAYS_TRUE_FLAG;
                PaintingTaskListActivity paintingTaskListAct2 = this.activity;
                // A null state or a null productIds list returns without touching the activity, so
                // hasShownPromotionTip keeps its previous value.
                if (state != null) {
                    List activeProductIds = state.productIds;
                    if (activeProductIds != null) {
                        Iterable activeSkus = activeProductIds;
                        // An empty collection skips the loop and leaves the flag false; for ids
                        // [a, b] where only b passes the check, the loop reads a, then b, sets
                        // true and stops.
                        boolean isCollectionEmpty = activeSkus instanceof Collection && ((Collection) activeSkus).isEmpty();
                        // 列表中任一 ID 满足 isYearlySubscription 即为 true
                        boolean isYearlySubscription = false;
                        if (!isCollectionEmpty) {
                            Iterator it = activeSkus.iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    break;
                                }
                                if (AppHelpers.isYearlySubscription((String) it.next())) {
                                    isYearlySubscription = true;
                                    break;
                                }
                            }
                        }
                        // Set before dispatchPendingRewards runs, so any read of the field inside
                        // that call gets the new value.
                        paintingTaskListAct2.hasShownPromotionTip = isYearlySubscription;
                        paintingTaskListAct2.dispatchPendingRewards();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
