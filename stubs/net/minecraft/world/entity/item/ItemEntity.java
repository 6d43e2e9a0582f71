// Stand-in.
package net.minecraft.world.entity.item;

import net.minecraft.world.item.ItemStack;

public class ItemEntity extends net.minecraft.world.entity.Entity {
  private final ItemStack item;
  public ItemEntity(ItemStack item) { super(net.minecraft.world.entity.EntityType.ITEM); this.item = item; }
  public ItemStack getItem() { return item; }
}
