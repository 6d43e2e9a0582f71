// Stand-in.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.item.*;

public class BuiltInRegistries {
  public static final Registry<Item> ITEM = new Registry<>(() -> Items.AIR);
  /**
   * Unknown ids give null, not air.
   */
  public static final Registry<net.minecraft.world.level.block.Block> BLOCK = new Registry<>(() -> null);
  public static final Registry<net.minecraft.world.entity.EntityType<?>> ENTITY_TYPE = new Registry<>(() -> null);
}
