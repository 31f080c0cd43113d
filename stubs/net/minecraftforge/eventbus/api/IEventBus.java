package net.minecraftforge.eventbus.api;
// Stand-in for Forge's IEventBus: calls @SubscribeEvent methods.

import java.lang.reflect.*;
import java.util.*;

public interface IEventBus {
	void register(Object target);

	boolean post(Event event);

	static IEventBus create() {
		List<Map.Entry<Method, Object>> listeners = new ArrayList<>();
		return new IEventBus() {
			public void register(Object target) {
				boolean statics = target instanceof Class;
				for (Method method : (statics ? (Class<?>) target : target.getClass()).getDeclaredMethods())
					if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == statics)
						listeners.add(Map.entry(method, target));
			}

			public boolean post(Event event) {
				for (var listener : listeners) {
					Method method = listener.getKey();
					if (method.getParameterTypes()[0].isInstance(event)) {
						try {
							method.setAccessible(true);
							method.invoke(listener.getValue(), event);
						} catch (ReflectiveOperationException e) {
							throw new IllegalStateException(e);
						}
					}
				}
				// This stub always returns false, whereas Forge returns whether the event was
				// cancelled. The stub has neither cancellation nor priorities.
				return false;
			}
		};
	}
}
