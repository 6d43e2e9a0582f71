// Stand-in.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.state.properties.Property;

public record BlockState(net.minecraft.world.level.block.Block getBlock, java.util.Map<Property<?>, Object> values) {
  public java.util.Set<Property<?>> getProperties() { return values.keySet(); }
  /**
   * A property the state lacks gives null here, where the game throws IllegalArgumentException.
   */
  public <T> T getValue(Property<T> property) { return (T) values.get(property); }
}
