/*
 * Exposes an ad's response, metadata and settings, typed by the ad's class.
 */
package ads;

public interface AdProvider<AdT> {

  AdResponse<AdT> getAdResponse();

  AdMetadata getAdMetadata();

  AdSettings getAdSettings();
}
