/*
 * Hosts a UgcFragment in the fragment-holder layout only when FeatureFlags.enableUgc is on,
 * leaving the container empty otherwise. It also passes each touch event to DetectTouchUtils
 * before normal dispatch.
 */
package com.norsalix.art.activity

import android.os.Bundle
import android.view.MotionEvent

import com.color.by.numbers.dark.skull.R
import com.ixvonix.lib.BaseActivity
import com.ixvonix.lib.FeatureFlags
import com.ixvonix.lib.UgcFragment
import com.safedk.android.analytics.brandsafety.DetectTouchUtils

class UgcActivity : BaseActivity() {

    companion object {
        const val defaultState = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_holder)

        // savedInstanceState is not checked, so on recreation this replaces any restored fragment
        // with a fresh UgcFragment.
        if (FeatureFlags.enableUgc) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, UgcFragment()).commit()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        DetectTouchUtils.activityOnTouch("bolts", ev)
        return super.dispatchTouchEvent(ev)
    }
}
