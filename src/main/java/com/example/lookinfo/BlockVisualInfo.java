/*
 * Packs what the HUD shows for one block (a kind, some item stacks, two fractions and two
 * integers) and moves it through a registry-aware byte buffer. read must take fields in the exact
 * order write puts them: kind ordinal, stack count, the stacks, then progress, fuel, primary and
 * secondary.
 */
package com.example.lookinfo;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.item.ItemStack;

public record BlockVisualInfo(Kind kind, List<ItemStack> items, float progress, float fuel, int primary, int secondary) {
    public enum Kind { FURNACE, BREWING, BEEHIVE, CAMPFIRE, INVENTORY, OTHER }

    public void write(RegistryFriendlyByteBuf buffer) {
        buffer.writeByte(kind.ordinal());
        buffer.writeInt(items.size());
        items.forEach(stack -> ItemStack.OPTIONAL_STREAM_CODEC.encode(buffer, stack));
        buffer.writeFloat(progress).writeFloat(fuel).writeInt(primary).writeInt(secondary);
    }

    public static BlockVisualInfo read(RegistryFriendlyByteBuf buffer) {
        // An unknown ordinal throws ArrayIndexOutOfBoundsException.
        Kind kind = Kind.values()[buffer.readByte()];
        List<ItemStack> items = new ArrayList<>();
        for (int i = buffer.readInt(); i > 0; i--) {
            items.add(ItemStack.OPTIONAL_STREAM_CODEC.decode(buffer));
        }
        return new BlockVisualInfo(kind, items, buffer.readFloat(), buffer.readFloat(), buffer.readInt(), buffer.readInt());
    }
}
