package ads;

/** Marker interface. */
public interface AdMarker {

}
