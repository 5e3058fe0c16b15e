package com.ixvonix.lib;

import com.google.android.material.resources.MaterialResources;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.os.Build;


import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.t;

import java.util.ArrayList;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The roles that shared the name ResourceDao besides the resource_status DAO: an app/package info
 * holder, Moloco's renderer holder (destroy) and a set of material calendar day styles. Their
 * callers are renamed copies of those libraries and stay pending.
 */
public final class MolocoResourceRenderer implements com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.j {
    public Object database;
    public Object converter;
    public Object insertAdapter;
    public Object statusAdapter;
    public Object selectAdapter;
    public Object updateAdapter;
    public Object renderHolder;
    public Object deleteAdapter;


    /**
     * Builds an instance in the info-holder role: fields hold plain strings, the item list and the
     * provider rather than database objects. Throws if the package manager cannot find this app's
     * own package.
     */
    public static MolocoResourceRenderer create(Context context, AppDataSource source, String firstValue, String secondValue, ArrayList items, DataProvider provider) throws PackageManager.NameNotFoundException {
        MolocoResourceRenderer resourceDao = new MolocoResourceRenderer();
        String packageName = context.getPackageName();
        String sourceValue = source.readValue();
        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        // API 28 added the long version code; older releases only expose the int field, which is
        // deprecated there.
        String versionCode = Build.VERSION.SDK_INT >= 28 ? Long.toString(packageInfo.getLongVersionCode()) : Integer.toString(packageInfo.versionCode);
        String versionName = packageInfo.versionName;
        // A package may declare no version name, so "0.0" stands in to keep the field non-null.
        String versionNameOrDefault = versionName == null ? "0.0" : versionName;
        resourceDao.database = firstValue;
        resourceDao.insertAdapter = secondValue;
        resourceDao.converter = items;
        resourceDao.statusAdapter = sourceValue;
        resourceDao.selectAdapter = packageName;
        resourceDao.updateAdapter = versionCode;
        resourceDao.renderHolder = versionNameOrDefault;
        resourceDao.deleteAdapter = provider;
        return resourceDao;
    }

    /**
     * Only valid in the role where renderHolder holds a MutableStateFlow; in the other roles the cast
     * fails.
     */
    @Override // com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.j
    public final void destroy() {
        MutableStateFlow fetchListener = (MutableStateFlow) this.renderHolder;
        t value = (t) fetchListener.getValue();
        if (value != null) {
            value.destroy();
        }
        // The holder is cleared even when it was already empty, so repeated calls are harmless and
        // never destroy the same value twice.
        fetchListener.setValue(null);
    }

    /**
     * Builds an instance in the calendar-style role, reading each day and year style from the
     * resolved material calendar style; a missing attribute yields resource id 0.
     */
    public MolocoResourceRenderer(Context context) {
        int calendarStyle = com.google.android.material.resources.MaterialAttributes.resolveOrThrow(context, AttrResources.materialCalendarStyle, com.google.android.material.datepicker.MaterialCalendar.class.getCanonicalName());
        TypedArray array = context.obtainStyledAttributes(calendarStyle, StyleableResources.MaterialCalendar);
        this.database = CalendarItemStyle.create(array.getResourceId(StyleableResources.MaterialCalendar_dayStyle, 0), context);
        this.renderHolder = CalendarItemStyle.create(array.getResourceId(StyleableResources.MaterialCalendar_dayInvalidStyle, 0), context);
        this.insertAdapter = CalendarItemStyle.create(array.getResourceId(StyleableResources.MaterialCalendar_daySelectedStyle, 0), context);
        this.converter = CalendarItemStyle.create(array.getResourceId(StyleableResources.MaterialCalendar_dayTodayStyle, 0), context);
        ColorStateList rangeFillColor = MaterialResources.getColorStateList(context, array, StyleableResources.MaterialCalendar_rangeFillColor);
        this.statusAdapter = CalendarItemStyle.create(array.getResourceId(StyleableResources.MaterialCalendar_yearStyle, 0), context);
        this.selectAdapter = CalendarItemStyle.create(array.getResourceId(StyleableResources.MaterialCalendar_yearSelectedStyle, 0), context);
        this.updateAdapter = CalendarItemStyle.create(array.getResourceId(StyleableResources.MaterialCalendar_yearTodayStyle, 0), context);
        Paint paint = new Paint();
        this.deleteAdapter = paint;
        // Only the default color of the range fill list is used; state-dependent colors are
        // dropped.
        paint.setColor(rangeFillColor.getDefaultColor());
        // The TypedArray must be recycled after the last read and never touched afterward.
        array.recycle();
    }

    public MolocoResourceRenderer() {
    }
}
