// Stand-in.
package net.minecraft.world.item;

import net.minecraft.world.entity.EntityType;

public class SpawnEggItem extends Item {
  private static final java.util.List<SpawnEggItem> EGGS = new java.util.ArrayList<>();
  private final EntityType<?> type;
  public SpawnEggItem(EntityType<?> type) { this.type = type; EGGS.add(this); }
  public static Iterable<SpawnEggItem> eggs() { return EGGS; }
  /**
   * Ignores the stack, unlike the game.
   */
  public boolean spawnsEntity(ItemStack stack, EntityType<?> type) { return this.type == type; }
}
