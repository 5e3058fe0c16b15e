/*
 * Builds a tab view from an inflated layout and swaps its look in setActivated. Active tabs show
 * either a freshly created Lottie animation or a static icon, and inactive tabs show the
 * inactivated container. Text styling goes through GradientTextView when the text view is one, and
 * otherwise through a ColorStateList keyed on the activated state. Badge views (red dot, new
 * label, daily gift, news tips) are toggled by separate visibility setters. setTabActivatedLottie
 * must run before activation for the animated path to be taken.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.norsalix.art.view.GradientTextView;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TaskTabView extends LinearLayout {

  /**
   * Null unless setTabActivatedLottie got a non-null name; together with lottieFileName it decides
   * whether activation takes the animated path.
   */
  public FrameLayout lottieContainer;
  public String lottieFileName;
  public final View newLabel;
  public final ViewGroup inactivatedContainer;
  public final AppCompatImageView inactivatedIcon;
  public final AppCompatImageView activatedIcon;
  public final View dailyIcon;
  public final View redDot;
  public final AppCompatTextView tabText;
  /**
   * Index 0 is the activated text colour and index 1 the normal one, matching the order of the
   * state list built in setNormalTabTextColor.
   */
  public int[] textColors = {0, 0};
  /**
   * Stays -1 until setTabInfoOrdinal is called.
   */
  public int tabInfoOrdinal = -1;
  public int tabIconResource;
  public View newTipsIcon;

  /**
   * Gives the activated icon's position relative to the icon's own parent, including any
   * translation, unlike getRedDotPosition, which reports screen coordinates.
   */
  @NotNull
  public final float[] getActivatePosition() {
    return new float[]{this.activatedIcon.getX(), this.activatedIcon.getY()};
  }

  @NotNull
  public final int[] getRedDotPosition() {
    int[] position = new int[2];
    this.redDot.getLocationOnScreen(position);
    return position;
  }

  public final int getTabIconResource() {
    return this.tabIconResource;
  }

  public final int getTabInfoOrdinal() {
    return this.tabInfoOrdinal;
  }

  /**
   * Activation removes any earlier children of the container and adds a new LottieAnimationView,
   * so each activation replays the animation from the start. Without a file name or container, the
   * static activated icon is shown instead.
   */
  @Override
  public void setActivated(boolean activated) {
    super.setActivated(activated);
    boolean enabled = FeatureFlags3.enabled;

    if (activated) {
      if (this.lottieFileName != null && this.lottieContainer != null) {
        FrameLayout frameLayout = this.lottieContainer;
        if (frameLayout != null) {
          frameLayout.removeAllViews();
        }

        LottieAnimationView lottieAnimationView = new LottieAnimationView(this.getContext());
        lottieAnimationView.setAnimation(this.lottieFileName);
        lottieAnimationView.playAnimation();
        frameLayout = this.lottieContainer;
        if (frameLayout != null) {
          frameLayout.addView(lottieAnimationView);
        }

        frameLayout = this.lottieContainer;
        if (frameLayout != null) {
          frameLayout.setVisibility(View.VISIBLE);
        }

        this.activatedIcon.setVisibility(View.GONE);
      } else {
        this.activatedIcon.setVisibility(View.VISIBLE);
      }

      this.inactivatedContainer.setVisibility(View.GONE);
    } else {
      this.activatedIcon.setVisibility(View.GONE);
      FrameLayout frameLayout = this.lottieContainer;
      if (frameLayout != null) {
        frameLayout.setVisibility(View.GONE);
      }

      this.inactivatedContainer.setVisibility(View.VISIBLE);
    }

    TextView textView = this.tabText;
    GradientTextView gradientTextView = null;
    if (textView instanceof GradientTextView) {
      gradientTextView = (GradientTextView) textView;
    }

    // A GradientTextView applies its own styles. A plain text view relies on its activated flag to
    // pick a colour from the state list and is forced visible.
    if (gradientTextView != null) {
      if (activated) {
        gradientTextView.showActivatedStyle();
      } else {
        gradientTextView.showNormalStyle();
      }
    } else {
      this.tabText.setActivated(activated);
      this.tabText.setVisibility(View.VISIBLE);
    }

  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    boolean measure = true;

    if (measure) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    } else {
      this.setMeasuredDimension(0, 0);
    }

  }

  /**
   * Does nothing when the layout has no daily_icon view.
   */
  public final void setDailyGiftVisibility(int visibility) {
    View view = this.dailyIcon;
    if (view != null) {
      view.setVisibility(visibility);
    }

  }

  public final void setNewLabelVisibility(int visibility) {
    this.newLabel.setVisibility(visibility);
  }

  /**
   * Does nothing unless the news module flag was on at construction, since only then is
   * newTipsIcon looked up.
   */
  public final void setNewTipsVisibility(int visibility) {
    View view = this.newTipsIcon;
    if (view != null) {
      view.setVisibility(visibility);
    }

  }

  /**
   * For a GradientTextView the colour is passed on. Otherwise it becomes the normal entry of a
   * state list whose activated entry stays textColors[0]. The empty state set matches every state,
   * so it must stay last, or it would shadow the activated entry.
   */
  public final void setNormalTabTextColor(@ColorInt int color) {
    TextView textView = this.tabText;
    GradientTextView gradientView = null;
    if (textView instanceof GradientTextView) {
      gradientView = (GradientTextView) textView;
    }

    GradientTextView gradientTextView = (GradientTextView) gradientView;
    if (gradientTextView != null) {
      gradientTextView.setNormalTextColor(color);
    } else {
      int[][] states = new int[][]{new int[]{android.R.attr.state_activated}, new int[0]};
      this.textColors[1] = color;
      this.tabText.setTextColor(new ColorStateList(states, this.textColors));
    }

  }

  public final void setRedDotVisibility(int visibility) {
    this.redDot.setVisibility(visibility);
  }

  /**
   * Only the name is stored here; the animation view is created later in setActivated. A null name
   * also clears the container reference, so the next activation shows the static icon.
   */
  public final void setTabActivatedLottie(@Nullable String lottieFileName) {
    FrameLayout frameLayout;
    this.lottieFileName = lottieFileName;
    if (lottieFileName != null) {
      Resources resources = this.getContext().getResources();
      NullChecks.checkValue(resources, "context.resources");
      frameLayout = (FrameLayout) this.findViewById(com.facebook.appevents.i.m(resources, "fl_tab_activated_lottie_container", "id", this.getContext().getPackageName()));
    } else {
      frameLayout = null;
    }

    this.lottieContainer = frameLayout;
  }

  public final void setTabIconResource(int tabIconResource) {
    this.tabIconResource = tabIconResource;
  }

  public final void setTabInfoOrdinal(int tabInfoOrdinal) {
    this.tabInfoOrdinal = tabInfoOrdinal;
  }

  public final void setTabText(@NotNull PaintingTabInfo tabInfo) {
    NullChecks.checkParam(tabInfo, "tabInfo");
    this.tabText.setText(tabInfo.text);
    boolean enabled = FeatureFlags3.enabled;

  }

  /**
   * Inflates the tab layout into this view and then binds its children. Fixed ids are required and
   * pass through checkValue, while daily_icon and iv_news_tips are looked up by name and may be
   * null.
   */
  public TaskTabView(Context context) {
    super(context, null);
    NullChecks.checkParam(context, "context");
    LayoutInflater.from(context).inflate(LayoutRes.layout_task_list_container_tab, this, true);
    View view = this.findViewById(ResourceIds.iv_tab_activated);
    NullChecks.checkValue(view, "findViewById(R.id.iv_tab_activated)");
    this.activatedIcon = (AppCompatImageView) view;
    view = this.findViewById(ResourceIds.iv_tab_inactivated);
    NullChecks.checkValue(view, "findViewById(R.id.iv_tab_inactivated)");
    this.inactivatedIcon = (AppCompatImageView) view;
    view = this.findViewById(ResourceIds.tab_inactivated_container);
    NullChecks.checkValue(view, "findViewById(R.id.tab_inactivated_container)");
    this.inactivatedContainer = (ViewGroup) view;
    view = this.findViewById(ResourceIds.new_label);
    NullChecks.checkValue(view, "findViewById(R.id.new_label)");
    this.newLabel = view;
    view = this.findViewById(ResourceIds.red_dot);
    NullChecks.checkValue(view, "findViewById(R.id.red_dot)");
    this.redDot = view;
    Resources resources = this.getResources();
    NullChecks.checkValue(resources, "resources");
    AppCompatImageView tabIcon = (AppCompatImageView) this.findViewById(com.facebook.appevents.i.m(resources, "iv_tab", "id", context.getPackageName()));

    resources = this.getResources();
    NullChecks.checkValue(resources, "resources");
    this.dailyIcon = this.findViewById(com.facebook.appevents.i.m(resources, "daily_icon", "id", context.getPackageName()));
    // Read as a Boolean and checked before unboxing; when it is false, newTipsIcon stays null.
    Boolean enableNewsModule = FeatureFlags.enableNewsModule;
    NullChecks.checkValue(enableNewsModule, "enableNewsModule");
    if(enableNewsModule) {
      resources = this.getResources();
      NullChecks.checkValue(resources, "resources");
      this.newTipsIcon = this.findViewById(com.facebook.appevents.i.m(resources, "iv_news_tips", "id", context.getPackageName()));
    }

    boolean enabled = FeatureFlags3.enabled;
    view = this.findViewById(ResourceIds.tv_tab);
    NullChecks.checkValue(view, "findViewById(R.id.tv_tab)");
    this.tabText = (AppCompatTextView) view;

  }

  /**
   * Each touch event is first passed to DetectTouchUtils and then dispatched normally; the return
   * value comes only from the normal dispatch.
   */
  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    DetectTouchUtils.viewOnTouch("com.airbnb.lottie", this, event);
    return super.dispatchTouchEvent(event);
  }
}
