package com.bravorix.lloydac.ads;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** The settings keep their values when the config cannot be fetched; the error is only logged. */
public class ConfigErrorListener implements Response.ErrorListener {
    /**
     * The task argument is accepted but not kept.
     */
    public ConfigErrorListener(CarrierApplication.ConfigFetchTask configFetchTask) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.d("MyApplication", "config fetch failed: " + error);
    }
}
