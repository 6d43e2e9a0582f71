// Stand-in.
package net.minecraftforge.eventbus.api;

import java.util.*;
import java.util.function.Consumer;

public interface IEventBus {
  <T> void addListener(Consumer<T> listener);
  void post(Object event);
  static IEventBus create() {
    Map<Class<?>, List<Consumer>> listeners = new HashMap<>();
    return new IEventBus() {
      public <T> void addListener(Consumer<T> listener) {
        listeners.computeIfAbsent(net.jodah.typetools.TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()),
            type -> new ArrayList<>()).add(listener);
      }

      // Only listeners keyed by the exact event class run, where Forge also calls listeners of
      // parent event types.
      public void post(Object event) { listeners.getOrDefault(event.getClass(), List.of()).forEach(listener -> listener.accept(event)); }
    };
  }
}
