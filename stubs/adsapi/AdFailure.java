package adsapi;

/** Stand-in for the ad SDK's error when an ad fails to show. */
public class AdFailure {
}
