// Stand-in for Forge 47's eventbus: registers @SubscribeEvent listeners and posts events, handing both to net.neoforged:bus.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.function.Consumer;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.EventPriority;

public interface IEventBus {
	void register(Object target);

	<T extends Event> void addListener(Class<T> type, Consumer<T> listener);

	boolean post(Event event);

	static IEventBus create() {
		net.neoforged.bus.api.IEventBus bus = BusBuilder.builder().build();
		return new IEventBus() {
			@Override
			@SuppressWarnings("unchecked")
			public void register(Object target) {
				Class<?> type = target instanceof Class<?> c ? c : target.getClass();
				for (Method method : type.getDeclaredMethods()) {
					if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != (target instanceof Class))
						continue;
					method.setAccessible(true);
					Object receiver = target instanceof Class ? null : target;
					addListener((Class<Event>) method.getParameterTypes()[0], event -> {
						try {
							method.invoke(receiver, event);
						} catch (InvocationTargetException e) {
							throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause());
						} catch (IllegalAccessException e) {
							throw new RuntimeException(e);
						}
					});
				}
			}

			@Override
			public <T extends Event> void addListener(Class<T> type, Consumer<T> listener) {
				bus.addListener(EventPriority.NORMAL, false, type, listener);
			}

			@Override
			public boolean post(Event event) {
				bus.post(event);
				// Always false, so a cancelled event reads as not cancelled; Forge's post returns
				// true when a cancelable event was cancelled.
				return false;
			}
		};
	}
}
