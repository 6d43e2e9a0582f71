// Stand-in.
package net.minecraft.world.level.block;

import static net.minecraft.core.registries.BuiltInRegistries.*;

public class Block {
  /**
   * Finds the item registered under the block's own id, where the game uses its block-to-item map.
   */
  public net.minecraft.world.item.Item asItem() { return ITEM.get(BLOCK.getKey(this)); }
  public net.minecraft.network.chat.Component getName() {
    return net.minecraft.network.chat.Component.translatable("block." + BLOCK.getKey(this).toString().replace(':', '.'));
  }
}
