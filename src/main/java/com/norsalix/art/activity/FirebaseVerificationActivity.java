/*
 * Shows a list of configuration key-value pairs together with whether a receive time is recorded
 * and that time. onCreate attaches a FirebaseConfigAdapter in a single vertical column, copies
 * AppHelper.initConfig(this).defaultValues into the adapter's configMap, and fills its sortedKeys
 * with the map's keys ordered by KindComparator(7). It then reads the timestamp from
 * RemoteConfigManager2 and writes it to the two text views.
 */
package com.norsalix.art.activity;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvonix.lib.AppHelper;
import com.ixvonix.lib.BaseActivity;
import com.ixvonix.lib.CollectionJoinUtil;
import com.ixvonix.lib.FirebaseConfigAdapter;
import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.KindComparator;
import com.ixvonix.lib.IntentFactory;
import com.ixvonix.lib.RemoteConfigManager2;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.LayoutRes;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import java.util.Collection;
import androidx.lifecycle.MutableLiveData;

import java.util.Date;
import java.util.HashMap;

public final class FirebaseVerificationActivity extends BaseActivity {
    public static final IntentFactory logTimeFormat = new IntentFactory(2, 0);
    public RecyclerView rvList;
    public FirebaseConfigAdapter firebaseAdapter;
    public AppCompatTextView tvReceived;
    public AppCompatTextView tvReceivedTime;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(LayoutRes.activity_firebase_verification);
        View view = this.findViewById(ResourceIds.rv_firebase_list);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.rv_firebase_list)");
        this.rvList = (RecyclerView)view;
        this.firebaseAdapter = new FirebaseConfigAdapter(this);
        RecyclerView recyclerView = this.rvList;
        FirebaseConfigAdapter adapter;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvList");
            throw (RuntimeException)null;
        } else {
            adapter = this.firebaseAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAdapter");
                throw (RuntimeException)null;
            } else {
                recyclerView.setAdapter(adapter);
                recyclerView = this.rvList;
                if (recyclerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rvList");
                    throw (RuntimeException)null;
                } else {
                    // A GridLayoutManager with span count 1 and orientation 1 (VERTICAL) lays the
                    // items out as a single vertical column.
                    LinearLayoutManager layoutManager = new GridLayoutManager(this, 1);
                    layoutManager.setOrientation(1);
                    recyclerView.setLayoutManager(layoutManager);
                    adapter = this.firebaseAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAdapter");
                        throw (RuntimeException)null;
                    } else {
                        // Fetched here, then used after the list is filled to read the timestamp.
                        RemoteConfigManager2 appHolder = RemoteConfigManager2.getInstance(this);
                        HashMap configValues = AppHelper.initConfig(this).defaultValues;
                        Intrinsics.checkNotNullParameter(configValues, "map");
                        // The map and the key list are both cleared and refilled from the same
                        // source map, which keeps the keys in sortedKeys matching the entries in
                        // configMap.
                        adapter.configMap.clear();
                        adapter.configMap.putAll(configValues);
                        adapter.sortedKeys.clear();
                        Iterable keys = (Iterable)configValues.keySet();
                        adapter.sortedKeys.addAll((Collection)CollectionJoinUtil.sortedWith(new KindComparator(7), keys));
                        adapter = this.firebaseAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("firebaseAdapter");
                            throw (RuntimeException)null;
                        } else {
                            // Redraws only after both the map and the key list are filled, so rows
                            // never bind against a half-updated pair.
                            adapter.notifyDataSetChanged();
                            view = this.findViewById(ResourceIds.tv_received_value);
                            Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.tv_received_value)");
                            this.tvReceived = (AppCompatTextView)view;
                            view = this.findViewById(ResourceIds.tv_received_time_value);
                            Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.tv_received_time_value)");
                            this.tvReceivedTime = (AppCompatTextView)view;
                            long receivedTime = appHolder.getTimestamp();
                            AppCompatTextView textView = this.tvReceived;
                            if (textView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("tvReceived");
                                throw (RuntimeException)null;
                            } else {
                                // Shows "true" for any non-zero timestamp and "false" for 0.
                                textView.setText(String.valueOf(receivedTime != 0L));
                                textView = this.tvReceivedTime;
                                if (textView == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("tvReceivedTime");
                                    throw (RuntimeException)null;
                                } else {
                                    // Formats in the device's default time zone. A timestamp of 0
                                    // still shows a formatted time, the epoch instant in local
                                    // time.
                                    textView.setText(DateFormat.format("yyyy-MM-dd HH:mm:ss", new Date(receivedTime)));
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent me) {
        // Passes each touch event to the touch detector before normal dispatch.
        DetectTouchUtils.activityOnTouch("com.airbnb.lottie", me);
        return super.dispatchTouchEvent(me);
    }

    /**
     * The developer menu's sign-in state: 2 opens this verification screen, any other value the
     * sign-in screen. Nothing changes it from 0.
     */
    public static final MutableLiveData<Integer> loginState = new MutableLiveData<>(0);
}
