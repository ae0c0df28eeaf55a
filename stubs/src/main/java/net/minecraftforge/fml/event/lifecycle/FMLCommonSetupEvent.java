// Stand-in for Forge 47 (not the real class): only what The After calls.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
	public void enqueueWork(Runnable work) {
		// This runs the work at once, while Forge queues it for the main thread.
		work.run();
	}
}
