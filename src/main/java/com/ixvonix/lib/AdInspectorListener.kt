package com.ixvonix.lib

import android.content.Context
import android.widget.Toast
import com.google.android.gms.ads.AdInspectorError
import com.google.android.gms.ads.OnAdInspectorClosedListener

/** Developer menu: tells the developer why the AdMob ad inspector closed, when it closed with an error. */
class AdInspectorListener(private val context: Context) : OnAdInspectorClosedListener {
    override fun onAdInspectorClosed(error: AdInspectorError?) {
        if (error != null) {
            Toast.makeText(context, "Ad inspector: " + error.message, Toast.LENGTH_LONG).show()
        }
    }
}
