/*
 * Handles touches on a task item's collect icon and acts only when the finger lifts. It flips the
 * item's collect flag and builds a CollectCallable chain, subscribed on ConstantsHolder2.lazyThird
 * and re-scheduled through SchedulerFactory, whose results go to a ViewHolderConsumer. It then
 * updates the item and icon at once, tells the adapter listener, and logs a click event tagged
 * with the page and the action.
 */
package com.ixvonix.lib;

import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.norsalix.art.model.PaintingTaskBrief;

// 图片收藏按钮的点击事件监听类
public final class CollectButtonTouchListener implements View.OnTouchListener {
    // 用于存储列表每个Item的视图组件信息，外部类用来保存数据项的信息辅助填充列表
    public final TaskBriefViewHolder holder;
    // 存储单个图片任务的信息
    public final PaintingTaskBrief item;
    public final int source;

    /**
     * 构造函数
     * @param holder 持有数据项信息辅助填充进视图组件的PaintingTaskViewHolder实例
     * @param item 持有单个图片任务的信息
     * @param source 所在页面，用于埋点（0 gallery，1 daily，其他 mywork）
     */
    public CollectButtonTouchListener(TaskBriefViewHolder holder, PaintingTaskBrief item, int source) {
        this.holder = holder;
        this.item = item;
        this.source = source;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        TaskBriefViewHolder holderApply = this.holder;
        Intrinsics.checkNotNullParameter(holderApply, "this$0");
        PaintingTaskBrief item = this.item;
        Intrinsics.checkNotNullParameter(item, "$item");
        // 手指抬起（ACTION_UP）时切换收藏状态
        if (motionEvent.getAction() == 1) {
            // Two-slot buffer that getLocationInWindow fills with x then y; both values are later
            // passed to onScroll.
            int[] location = {0, 0};
            // 获取收藏图标视图组件
            AppCompatImageView collectIcon = holderApply.collectIcon;
            // 获取图标对象实际在屏幕（应用窗口）中的坐标位置
            collectIcon.getLocationInWindow(location);
            int newCollectState = (item.isCollect() + 1) % 2;
            // 根据新的收藏状态创建任务
            //（ (item.isCollect() + 1) % 2 可将 0 1 变为 1 0）
            CollectCallable callable = new CollectCallable(item, newCollectState, 1);
            ObservableFromCallable v1 = new ObservableFromCallable(callable);
            // 用于在指定的线程上执行订阅的操作
            ScheduledObservable v2 = v1.subscribeOn(ConstantsHolder2.lazyThird);
            // 在指定的调度器上观察结果
            Scheduler scheduler = com.ixvonix.lib.SchedulerFactory.create();
            ScheduledObservable v3 = new ScheduledObservable(v2, scheduler, 0);
            // 当收到新的结果时执行什么操作
            v3.subscribe(new ViewHolderConsumer(holderApply, 5));
            // 将 item 对象中的 collect（表示是否收藏的属性）值进行更新
            item.setCollect(newCollectState);
            // 获取监听器接口实例
            PaintingTaskListener2 adapterListener = holderApply.adapterListener;
            // 检查 item 对象的 collect 属性（表示是否收藏）
            if (item.isCollect() == 0) {
                // 设置收藏图标为未收藏状态的图片
                collectIcon.setImageResource(DrawableIds3.ic_collect_inactivated);
            } else {
                // 设置收藏图标为已收藏状态的图片
                collectIcon.setImageResource(DrawableIds3.ic_collect_activated);
                // Only a newly collected item reports its icon position; uncollecting skips
                // onScroll.
                if (adapterListener != null) {
                    // 将收藏图标在窗口中的坐标传给监听器
                    adapterListener.onScroll(location[0], location[1]);
                }
            }
            // 是否收藏
            boolean isCollected = newCollectState == 1;
            // 监听器接口实例不为空
            if (adapterListener != null) {
                // 当收藏状态发生变化时，通过监听器接口实例调用 onCollectChanged 方法，进行相关的处理
                adapterListener.onCollectChanged(item, isCollected);
            }
            // 埋点收藏按钮点击事件的相关字符串变量
            String value;
            String value2;
            int next = source;
            value = next != 0 ? next != 1 ? "mywork" : "daily" : "gallery";
            // Reads the already updated flag, so a tap that uncollects logs cancel and a tap that
            // collects logs collect.
            if (item.isCollect() == 0) {
                value2 = "cancel";
            } else {
                value2 = "collect";
            }
            String tag = EventLog.tag;
            String value3 = value2;
            // 记录收藏按钮点击事件
            CommonUtils.logBundleEvent("page", value, "type", value3, "Collect_Button_onClick");
        }
        // Returns true for every action, so the touch is consumed even for down and move events
        // that change nothing.
        return true;
    }
}
