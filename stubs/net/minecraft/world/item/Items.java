// Stand-in.
package net.minecraft.world.item;

import static net.minecraft.core.Registry.register;
import static net.minecraft.core.registries.BuiltInRegistries.ITEM;

public class Items {
  /**
   * Only three are registered; the others have no key, unlike the game.
   */
  public static final Item AIR = register(ITEM, "air", new Item()), PLAYER_HEAD = register(ITEM, "player_head", new Item()),
      ZOMBIE_SPAWN_EGG = register(ITEM, "zombie_spawn_egg", new SpawnEggItem(net.minecraft.world.entity.EntityType.ZOMBIE)),
      ARROW = new Item(), SPECTRAL_ARROW = new Item(), TRIDENT = new Item(),
      FIRE_CHARGE = new Item(), DRAGON_BREATH = new Item(), WITHER_SKELETON_SKULL = new Item(),
      SHULKER_SHELL = new Item(), EXPERIENCE_BOTTLE = new Item(), LINGERING_POTION = new Item(),
      LIGHTNING_ROD = new Item(), FISHING_ROD = new Item(), LEAD = new Item(),
      CHEST_MINECART = new Item(), FURNACE_MINECART = new Item(), HOPPER_MINECART = new Item(),
      TNT_MINECART = new Item(), COMMAND_BLOCK_MINECART = new Item(), MINECART = new Item();
}
