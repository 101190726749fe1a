// Stand-in for GeckoLib 4 (not the real class): only what Fenvilia calls.
package software.bernie.geckolib.core.object;

public enum PlayState { CONTINUE, STOP }
