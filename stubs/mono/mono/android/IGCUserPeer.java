// Stand-in for the managed runtime's peer interface: a Java object that holds references on behalf
// of its managed (.NET) peer.
package mono.android;

public interface IGCUserPeer {
    void monodroidAddReference(Object obj);

    void monodroidClearReferences();
}
