// Stand-in.
package net.minecraft.world.level.block.entity;

import net.minecraft.world.item.ItemStack;

public abstract class BaseContainerBlockEntity extends BlockEntity implements net.minecraft.world.Container {
  private final ItemStack[] items;
  protected BaseContainerBlockEntity(int size) { items = new ItemStack[size]; java.util.Arrays.fill(items, ItemStack.EMPTY); }
  public int getContainerSize() { return items.length; }
  public ItemStack getItem(int slot) { return items[slot]; }
  /**
   * Only stores the stack; Minecraft also limits its size and marks the block changed.
   */
  public void setItem(int slot, ItemStack stack) { items[slot] = stack; }
}
