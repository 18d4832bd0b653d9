package ads;

/** Stand-in for the ad SDK's manager: its report service and the client's ad unit id. */
public class AdManager {
    public static AdManager instance = new AdManager();
    public AdService adService = new AdService();
    public final ClientInfo clientInfo = new ClientInfo();

    public static class ClientInfo {
        public String adUnitId;
    }
}
