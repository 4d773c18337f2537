// Stand-in for BaseMod's subscriber interface: told once the game has started.
package basemod.interfaces;

public interface PostInitializeSubscriber {
    void receivePostInitialize();
}
