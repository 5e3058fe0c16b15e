/*
 * Builds one single-line text view per hot word and places the views in wrapped rows. setData only
 * stores the list, and refresh rebuilds the children from it. onMeasure and onLayout walk the
 * children with the same rule: a word starts a new row when it would cross the right edge, unless
 * it is the first in its row. spacing separates both words and rows. Clicks pass the clicked
 * word's name to the listener.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixvonix.lib.OnItemClickListener;
import com.norsalix.art.model.HotWord;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out one text per word, left to right, wrapping into rows; a click on a word hands the
 * word to the listener set with setOnMultipleTVItemClickListener.
 */
public class MultipleTextViewGroup extends ViewGroup {
    /**
     * Replacing data does not rebuild the views; refresh must follow.
     */
    public List<HotWord> data = new ArrayList<>();
    public OnItemClickListener block;
    /**
     * 8 dp converted to pixels once, for example 24 px at density 3.
     */
    private final int spacing;

    public MultipleTextViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = dp(8);
    }

    public List<HotWord> getData() {
        return data;
    }

    public void setData(List<HotWord> data) {
        // A null list becomes empty, so a later refresh clears all words.
        this.data = data != null ? data : new ArrayList<>();
    }

    public void setOnMultipleTVItemClickListener(OnItemClickListener listener) {
        this.block = listener;
    }

    /** Rebuilds the texts from data. */
    public void refresh() {
        applyTexts(this, data);
    }

    /**
     * Every element must be a HotWord; the cast throws for any other type.
     */
    public static void applyTexts(MultipleTextViewGroup group, List list) {
        group.removeAllViews();
        if (list == null) {
            return;
        }
        for (Object item : list) {
            String name = ((HotWord) item).getName();
            // Words with no name get no view.
            if (name == null || name.isEmpty()) {
                continue;
            }
            AppCompatTextView text = new AppCompatTextView(group.getContext());
            text.setText(name);
            // The tag carries the name to the shared click logic below.
            text.setTag(name);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            text.setSingleLine(true);
            text.setPadding(group.dp(12), group.dp(6), group.dp(12), group.dp(6));
            text.setOnClickListener(v -> {
                // The listener is read at click time, so one set after refresh still receives
                // clicks.
                if (group.block != null) {
                    group.block.onItemClick((String) v.getTag());
                }
            });
            group.addView(text);
        }
        group.requestLayout();
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With no width limit every word goes on one row.
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int x = 0;
        int rowHeight = 0;
        int height = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Limiting a child to the row width keeps a single over-long word within the row.
            child.measure(unbounded ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                            : MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int w = child.getMeasuredWidth();
            // Example with maxWidth 300 and spacing 24: words of 120 and 130 fit, leaving x at
            // 298. A third word of 50 would end at 348, so it starts a new row.
            if (x > 0 && !unbounded && x + w > maxWidth) {
                height += rowHeight + spacing;
                x = 0;
                rowHeight = 0;
            }
            x += w + spacing;
            // The spacing after the last word is not counted.
            widest = Math.max(widest, x - spacing);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // The last row is added here, without trailing spacing.
        height += rowHeight + getPaddingTop() + getPaddingBottom();
        // A bounded spec always takes its full width; an unbounded one takes the widest row.
        int width = unbounded ? widest + getPaddingLeft() + getPaddingRight() : MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Same test as in onMeasure, measured from the left padding, so rows break at the same
            // words.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + spacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
