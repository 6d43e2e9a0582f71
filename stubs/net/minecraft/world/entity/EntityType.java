// Stand-in.
package net.minecraft.world.entity;

import static net.minecraft.core.Registry.register;
import static net.minecraft.core.registries.BuiltInRegistries.ENTITY_TYPE;

public class EntityType<T> {
  public static final EntityType<?> PLAYER = register(ENTITY_TYPE, "player", new EntityType<>()),
      ITEM = register(ENTITY_TYPE, "item", new EntityType<>()), FALLING_BLOCK = register(ENTITY_TYPE, "falling_block", new EntityType<>()),
      ZOMBIE = register(ENTITY_TYPE, "zombie", new EntityType<>());
  public net.minecraft.network.chat.Component getDescription() {
    return net.minecraft.network.chat.Component.translatable("entity." + ENTITY_TYPE.getKey(this).toString().replace(':', '.'));
  }
}
