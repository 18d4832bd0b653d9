package util;

/** Stand-in for the ad SDK's extra report parameters. */
public class ExtraParams {
}
