// Stand-in for Forge's EventBus: calls each listener whose event type matches, in the order they were added.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private final List<Listener<?>> listeners = new ArrayList<>();

    private record Listener<T extends Event>(Class<T> type, Consumer<T> consumer) {
        void accept(Event pEvent) {
            if (type.isInstance(pEvent)) {
                consumer.accept(type.cast(pEvent));
            }
        }
    }

    /**
     * A class registers its static @SubscribeEvent methods, an object its instance ones.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void register(Object pTarget) {
        boolean isClass = pTarget instanceof Class<?>;
        Class<?> type = isClass ? (Class<?>) pTarget : pTarget.getClass();
        for (Method method : type.getDeclaredMethods()) {
            // Parameters go unchecked here, so a handler with none fails with an index error;
            // Forge rejects any handler without exactly one event parameter.
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
                addListener((Class<Event>) method.getParameterTypes()[0], event -> {
                    try {
                        method.invoke(isClass ? null : pTarget, event);
                    } catch (InvocationTargetException e) {
                        throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause());
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                });
            }
        }
    }

    @Override
    public <T extends Event> void addListener(Class<T> pType, Consumer<T> pListener) {
        listeners.add(new Listener<>(pType, pListener));
    }

    /**
     * Forge's post also returns whether a cancellable event was cancelled; here nothing is
     * returned.
     */
    @Override
    public void post(Event pEvent) {
        for (Listener<?> listener : new ArrayList<>(listeners)) {
            listener.accept(pEvent);
        }
    }
}
