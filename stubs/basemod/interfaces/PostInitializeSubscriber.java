// BaseMod stand-in: told once the game has started.
package basemod.interfaces;

public interface PostInitializeSubscriber {
    void receivePostInitialize();
}
