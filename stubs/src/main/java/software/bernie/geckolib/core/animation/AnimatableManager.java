// Stand-in for GeckoLib 4 (not the real class): only what The After calls.
package software.bernie.geckolib.core.animation;

public class AnimatableManager {
	public static class ControllerRegistrar {
	}
}
