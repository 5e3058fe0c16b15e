/*
 * Binds one news row. The constructor looks up and casts the row's views and prepares three lazily
 * built date formatters, and bind fills the views from a NewsInfo. bind turns the post's
 * Unix-seconds date into a relative text or an absolute date, and falls back to a fixed pattern on
 * any exception. It then sets the like count, heart state and username, and loads the avatar with
 * Glide when a context check passes.
 */
package com.ixvonix.lib;

import kotlin.Lazy;

import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norsalix.art.model.NewsInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class NewsViewHolder extends RecyclerView.ViewHolder {

    public static final int viewType = 0;

    public final AppCompatImageView avatarView;

    public final AppCompatTextView dateView;
    public final AppCompatTextView usernameView;
    public final AppCompatTextView descriptionView;

    public final AppCompatImageView heartView;
    public final AppCompatTextView heartCountView;

    public final AppCompatImageView defaultIconView;

    /**
     * Each formatter is built on its first getValue, so a holder only creates the styles its rows
     * need, and bind picks one by the post's age.
     */
    public final Lazy yesterdayFormatter;
    public final Lazy recentFormatter;
    public final Lazy olderFormatter;

    public NewsViewHolder(View view) {
        super(view);

        View avatar = view.findViewById(ResourceIds.iv_avatar);
        // Each lookup is checked for null before the cast, so a layout missing any of these ids
        // fails at construction rather than in bind.
        Intrinsics.checkNotNullExpressionValue(avatar, "itemView.findViewById(R.id.iv_avatar)");
        avatarView = (AppCompatImageView) avatar;

        View date = view.findViewById(ResourceIds.tv_date);
        Intrinsics.checkNotNullExpressionValue(date, "itemView.findViewById(R.id.tv_date)");
        dateView = (AppCompatTextView) date;

        View username = view.findViewById(ResourceIds.tv_username);
        Intrinsics.checkNotNullExpressionValue(username, "itemView.findViewById(R.id.tv_username)");
        usernameView = (AppCompatTextView) username;

        View description = view.findViewById(ResourceIds.tv_description);
        Intrinsics.checkNotNullExpressionValue(description, "itemView.findViewById(R.id.tv_description)");
        descriptionView = (AppCompatTextView) description;

        View heart = view.findViewById(ResourceIds.iv_heart);
        Intrinsics.checkNotNullExpressionValue(heart, "itemView.findViewById(R.id.iv_heart)");
        heartView = (AppCompatImageView) heart;

        View heartCount = view.findViewById(ResourceIds.tv_heart_count);
        Intrinsics.checkNotNullExpressionValue(heartCount, "itemView.findViewById(R.id.tv_heart_count)");
        heartCountView = (AppCompatTextView) heartCount;

        View defaultIcon = view.findViewById(ResourceIds.iv_default_icon);
        Intrinsics.checkNotNullExpressionValue(defaultIcon, "itemView.findViewById(R.id.iv_default_icon)");
        defaultIconView = (AppCompatImageView) defaultIcon;

        yesterdayFormatter = CoroutineLauncher.lazyFormatter(AnimationConfig.TIME_ONLY);
        recentFormatter = CoroutineLauncher.lazyFormatter(AnimationConfig.DATE_TIME_SHORT);
        olderFormatter = CoroutineLauncher.lazyFormatter(AnimationConfig.DATE_TIME_LONG);

        // Avatar, username and date each get their own ClickActionListener, told apart only by the
        // integer passed in.
        avatarView.setOnClickListener(new ClickActionListener(6));
        usernameView.setOnClickListener(new ClickActionListener(7));
        dateView.setOnClickListener(new ClickActionListener(8));
    }

    /**
     * Counts up to and including 1000 come back as plain digits. From 1001 to 9999 the count is
     * divided by 1000 with pattern %.1f and suffixed k, and larger counts are divided by 10000 and
     * suffixed w. A trailing .0 goes through StringUtils.replace, so 2000 gives 2.0 and then 2k,
     * and 25000 gives 2.5w.
     */
    public static String formatCount(long count) {
        String formatted;

        if (count <= 1000) {
            return String.valueOf(count);
        }
        if (count < 10000L) {
            String thousands = com.facebook.z.c(new Object[]{Double.valueOf(count / 1000.0d)}, 1, Locale.getDefault(), "%.1f", "format(...)");
            String trimmedThousands = StringUtils.replace(thousands, ".0", "", false);
            formatted = trimmedThousands + "k";
        } else {
            String tenThousands = com.facebook.z.c(new Object[]{Double.valueOf(count / 10000.0d)}, 1, Locale.getDefault(), "%.1f", "format(...)");
            String trimmedTenThousands = StringUtils.replace(tenThousands, ".0", "", false);
            formatted = trimmedTenThousands + "w";
        }
        return formatted;
    }

    public void bind(NewsInfo info) {
        long newsDate = info.getDate();
        int defaultIconVisibility = 1;

        String date;
        try {
            // Both sides are in seconds: the current time is cut down from milliseconds, and
            // newsDate is multiplied by 1000 wherever a formatter needs milliseconds.
            long timestamp = System.currentTimeMillis() / 1000;
            long timeDiff = timestamp - newsDate;
            // Units are truncated, so 7199 seconds gives 119 minutes and 1 hour. A date in the
            // future makes timeDiff negative, and that lands in the seconds branch.
            int minutes = (int) (timeDiff / 60);
            int hours = minutes / 60;
            int days = hours / 24;

            Resources resource = itemView.getContext().getResources();
            if (timeDiff < 60) {
                date = timeDiff + " " + resource.getQuantityString(TimePluralIds.second, (int) timeDiff);
            } else if (minutes < 60) {
                date = minutes + " " + resource.getQuantityString(TimePluralIds.minute, minutes);
            } else if (hours < 24) {
                date = hours + " " + resource.getQuantityString(TimePluralIds.hour, hours);
            } else {
                String yesterday;
                // days counts whole 24-hour periods, not calendar days. 90000 seconds is 25 hours,
                // so days is 1 and the yesterday text is used. Days 2 to 365 use the recent style
                // and anything beyond uses the older style.
                if (days == 1) {
                    yesterday = resource.getString(StringResources.yesterday);
                    date = new StringBuilder(yesterday).append(" at ").append(((SimpleDateFormat) yesterdayFormatter.getValue()).format(newsDate * 1000)).toString();
                } else {
                    if (days <= 365) {
                        SimpleDateFormat format = (SimpleDateFormat) recentFormatter.getValue();
                        date = format.format(newsDate * 1000);
                    } else {
                        date = ((SimpleDateFormat) olderFormatter.getValue()).format(newsDate * 1000);
                    }
                }
                // Absolute dates are shown as they are, without the relative "ago" wrapper
                defaultIconVisibility = 0;
            }
            // defaultIconVisibility serves here only as a flag. A value of 1 means the text is
            // relative and goes into the news_date string, and 0 means an absolute date shown as
            // it is.
            if (defaultIconVisibility == 0) {
                Intrinsics.checkNotNullExpressionValue(date, "beforeTime");
            } else {
                String newsDate2 = resource.getString(StringResources.news_date, date);
                Intrinsics.checkNotNullExpressionValue(newsDate2, "resource.getString(R.string.news_date, beforeTime)");
                date = newsDate2;
            }
        } catch (Exception e) {
            // Any exception above, such as a missing resource, is reported, and the date is then
            // shown with the fixed yyyy-MM-dd HH:mm pattern instead.
            e.printStackTrace();
            DescriptorHashUtil.report(e);
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            Date dateObj = new Date(newsDate * 1000);
            date = formatter.format(dateObj);
            Intrinsics.checkNotNullExpressionValue(date, "formatter.format(date)");
        }
        dateView.setText(date);

        String count = formatCount(info.getLike());
        heartCountView.setText(count);
        heartView.setSelected(info.isHeart());
        usernameView.setText(info.getUsername());

        // The avatar is loaded only when this check on the context passes; otherwise avatarView
        // keeps whatever it already shows.
        if (com.facebook.appevents.g.y(itemView.getContext())) {
            // 36 dp is converted to pixels and rounded, so Glide decodes a square image at the
            // displayed size, center-cropped to fill it.
            float sizeDp = DeviceUtils.dpToPx(36.0F);
            int sizePx = ResultUtils.roundToInt(sizeDp);
            Glide.with(itemView.getContext())
                    .load(info.getAvatar())
                    .centerCrop()
                    .override(sizePx, sizePx)
                    .into(avatarView);
        }
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE, and bind does not call it.
     */
    public final void setDefaultIconVisibility(int i) {
        defaultIconView.setVisibility(i);
    }
}
