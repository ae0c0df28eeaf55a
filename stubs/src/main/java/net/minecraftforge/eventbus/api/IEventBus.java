// Stand-in for Forge 47 (not the real class): only what The After calls.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	void register(Object target);

	boolean post(Event event);
}
