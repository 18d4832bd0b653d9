package com.bravorix.lloydac.ads;

import w1.q_2;

/**
 * Typed to String results. It keeps the task that sent the request.
 */
public class ConfigSuccessListener implements q_2.b_2<String> {
                    public final CarrierApplication.ConfigFetchTask configFetchTask;

                    public ConfigSuccessListener(CarrierApplication.ConfigFetchTask configFetchTask) {
                        this.configFetchTask = configFetchTask;
                    }
                }
