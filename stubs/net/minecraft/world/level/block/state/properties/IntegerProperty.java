// Stand-in.
package net.minecraft.world.level.block.state.properties;

public class IntegerProperty extends Property<Integer> {
  public IntegerProperty(String name) { super(name); }
}
