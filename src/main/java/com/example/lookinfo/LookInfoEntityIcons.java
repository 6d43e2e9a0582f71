/*
 * Picks an item stack to represent an entity or entity type. forEntity handles dropped items and
 * falling blocks from the live entity, then falls back to forType. forType tries a spawn egg, then
 * a player head, then an item with the same registry id, then a fixed table of vanilla ids. When
 * nothing matches, the result is an empty stack.
 */
package com.example.lookinfo;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SpawnEggItem;

/** Maps entities and entity types to a representative item stack, preferring spawn eggs. */
public final class LookInfoEntityIcons {
    private LookInfoEntityIcons() {
    }

    public static ItemStack forEntity(Entity entity) {
        // Returns a copy, so the caller can change or keep the stack without touching the entity's
        // own item.
        if (entity instanceof ItemEntity itemEntity) {
            return itemEntity.getItem().copy();
        }

        if (entity instanceof FallingBlockEntity fallingBlock) {
            // A block with no item form gives an empty stack here and falls through to the type
            // lookup.
            ItemStack block = fallingBlock.getBlockState().getBlock().asItem().getDefaultInstance();
            if (!block.isEmpty()) {
                return block;
            }
        }

        return forType(entity.getType());
    }

    public static ItemStack forType(EntityType<?> type) {
        // Scans every registered spawn egg and returns the first one whose default stack spawns
        // this type.
        for (SpawnEggItem egg : SpawnEggItem.eggs()) {
            ItemStack stack = egg.getDefaultInstance();
            if (egg.spawnsEntity(stack, type)) {
                return stack;
            }
        }

        if (type == EntityType.PLAYER) {
            return new ItemStack(Items.PLAYER_HEAD);
        }

        ResourceLocation id = BuiltInRegistries.ENTITY_TYPE.getKey(type);
        // An id with no matching item yields air, which the check below tests for; for example,
        // the minecart entity id also names the minecart item.
        Item direct = BuiltInRegistries.ITEM.get(id);
        if (direct != Items.AIR) {
            return new ItemStack(direct);
        }

        // Only vanilla types reach the table below, so a modded type with no egg or same-id item
        // ends as an empty stack.
        if (!"minecraft".equals(id.getNamespace())) {
            return ItemStack.EMPTY;
        }

        // spawner_minecart falls back to a plain minecart, and any path not listed maps to air.
        Item representative = switch (id.getPath()) {
            case "arrow" -> Items.ARROW;
            case "spectral_arrow" -> Items.SPECTRAL_ARROW;
            case "trident" -> Items.TRIDENT;
            case "fireball", "small_fireball" -> Items.FIRE_CHARGE;
            case "dragon_fireball" -> Items.DRAGON_BREATH;
            case "wither_skull" -> Items.WITHER_SKELETON_SKULL;
            case "shulker_bullet" -> Items.SHULKER_SHELL;
            case "experience_orb" -> Items.EXPERIENCE_BOTTLE;
            case "area_effect_cloud" -> Items.LINGERING_POTION;
            case "lightning_bolt" -> Items.LIGHTNING_ROD;
            case "fishing_bobber" -> Items.FISHING_ROD;
            case "leash_knot" -> Items.LEAD;
            case "chest_minecart" -> Items.CHEST_MINECART;
            case "furnace_minecart" -> Items.FURNACE_MINECART;
            case "hopper_minecart" -> Items.HOPPER_MINECART;
            case "tnt_minecart" -> Items.TNT_MINECART;
            case "command_block_minecart" -> Items.COMMAND_BLOCK_MINECART;
            case "spawner_minecart" -> Items.MINECART;
            default -> Items.AIR;
        };

        return representative == Items.AIR ? ItemStack.EMPTY : new ItemStack(representative);
    }
}
