/*
 * Deprecated interface that declares no members of its own and only inherits the VideoAdListener
 * contract.
 */
package ads.nativebinding;

@Deprecated
public interface LegacyAdCallback extends VideoAdListener {

}
