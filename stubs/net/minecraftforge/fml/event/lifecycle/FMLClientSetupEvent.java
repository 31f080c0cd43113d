package net.minecraftforge.fml.event.lifecycle;
// Stand-in for Forge's FMLClientSetupEvent: runs work at once.

import java.util.concurrent.CompletableFuture;
import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
	public CompletableFuture<Void> enqueueWork(Runnable work) {
		work.run();
		return CompletableFuture.completedFuture(null);
	}
}
