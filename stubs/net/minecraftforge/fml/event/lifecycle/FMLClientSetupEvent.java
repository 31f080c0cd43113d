package net.minecraftforge.fml.event.lifecycle;
// Stand-in for Forge's client setup event: enqueued work runs at once, on the loader's thread.

import java.util.concurrent.CompletableFuture;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
	public CompletableFuture<Void> enqueueWork(Runnable work) {
		work.run();
		return CompletableFuture.completedFuture(null);
	}
}
