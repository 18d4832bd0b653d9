package com.bravorix.lloydac.ads;

import w1.q_2;

public class ConfigErrorListener implements q_2.a_2 {
    /**
     * The task argument is accepted but not kept.
     */
    public ConfigErrorListener(CarrierApplication.ConfigFetchTask configFetchTask) {
    }
}
