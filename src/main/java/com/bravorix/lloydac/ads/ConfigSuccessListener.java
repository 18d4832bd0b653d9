/*
 * Applies a fetched JSON config to the shared preferences of the application that sent the
 * request, through its shared editor.
 */
package com.bravorix.lloydac.ads;

import android.util.Log;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Typed to String results. It keeps the task that sent the request, and through it reaches the
 * application whose settings the fetched config replaces.
 */
public class ConfigSuccessListener implements Response.Listener<String> {
                    public final CarrierApplication.ConfigFetchTask configFetchTask;

                    public ConfigSuccessListener(CarrierApplication.ConfigFetchTask configFetchTask) {
                        this.configFetchTask = configFetchTask;
                    }

                    @Override
                    public void onResponse(String response) {
                        CarrierApplication application = configFetchTask.application;
                        try {
                            JSONObject config = new JSONObject(response);
                            // Only these five keys are copied, and only when present, so absent
                            // keys keep their stored values. getString turns non-string values
                            // into text, so a JSON true is stored as "true".
                            for (String key : new String[]{"production", "banner", "interstitial", "appopen", "native"}) {
                                if (config.has(key)) {
                                    application.preferencesEditor.putString(key, config.getString(key));
                                }
                            }
                            // Committed once after the loop. If the response is not valid JSON the
                            // constructor throws and nothing is written.
                            application.preferencesEditor.commit();
                        } catch (JSONException e) {
                            Log.d("MyApplication", "config not understood: " + e);
                        }
                    }
                }
