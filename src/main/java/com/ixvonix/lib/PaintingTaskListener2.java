package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.View;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * 列表界面交互接口
 */
public interface PaintingTaskListener2 {
    /**
     * 长按事件
     */
    void onItemLongPress(int position, PaintingTaskBrief task);

    /**
     * 点位点击事件
     *
     * @param position 触摸坐标
     * @param task            任务
     */
    void onPointTapped(Point position, PaintingTaskBrief task);

    /**
     * 对某项执行某操作
     *
     * @param action 动作
     * @param task            任务
     */
    void onItemAction(int action, PaintingTaskBrief task);

    /**
     * 某个item点击事件
     *
     * @param item 任务item
     */
    void onItemSelected(PaintingTaskBrief item);

    /**
     * 画板滚动
     */
    void onScroll(float dx, float dy);

    /**
     * 显示空布局
     */
    void onEmpty();

    /**
     * 界面消失
     */
    void onDismiss();

    /**
     * 界面刷新
     */
    void onRefresh();

    /**
     * 加载更多
     */
    void onLoadMore();

    /**
     * 绘画已存档
     *
     * @param taskIds      任务Id
     * @param savedTask    已存档的数据
     * @param currentScrollPosition 用户当前所处的列表位置
     * @param dataUpdated  数据是否更新
     * @param bitmap       位图
     * @param fromClick    是否来自用户点击
     */
    void onPaintingSaved(int[] taskIds, PaintingTaskBrief savedTask, int currentScrollPosition, boolean dataUpdated, Bitmap bitmap, boolean fromClick);

    /**
     * 切换列表视图
     *
     * @param isLits       true 列表视图
     * @param paintingView 画板视图
     * @param listView     列表视图
     */
    void onSwitchView(boolean isLits, View paintingView, View listView);

    /**
     * 收藏状态变化
     */
    void onCollectChanged(PaintingTaskBrief task, boolean collected);

    /** The unlock-pack (price) row of the list was tapped. */
    default void onUnlockPackClick() {
    }

    /** A picture of a recommendation list was tapped. */
    default void onRecommendItemClicked(int position, PaintingTaskBrief task) {
    }

    /** A picture of the list has changed (its progress or state). */
    default void onTaskUpdated(PaintingTaskBrief task) {
    }
}
