// Stand-in.
package net.minecraft.world.item;

import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import static net.minecraft.core.registries.BuiltInRegistries.ITEM;

/**
 * Record equality here, where the game's ItemStack compares by identity.
 */
public record ItemStack(Item getItem, int getCount) {
  public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
  public static final StreamCodec<RegistryFriendlyByteBuf, ItemStack> OPTIONAL_STREAM_CODEC = new StreamCodec<>() {
    public ItemStack decode(RegistryFriendlyByteBuf buffer) { return new ItemStack(ITEM.byId(buffer.readInt()), buffer.readInt()); }
    // No data components are encoded, unlike the game's codec.
    public void encode(RegistryFriendlyByteBuf buffer, ItemStack stack) { buffer.writeInt(ITEM.getId(stack.getItem)).writeInt(stack.getCount); }
  };
  public ItemStack(Item item) { this(item, 1); }
  public boolean isEmpty() { return getItem == Items.AIR || getCount <= 0; }
  public ItemStack copy() { return isEmpty() ? EMPTY : new ItemStack(getItem, getCount); }
  public interface StreamCodec<B, V> {
    V decode(B buffer);
    void encode(B buffer, V value);
  }
  public static ItemStack parseOptional(RegistryAccess registries, CompoundTag tag) {
    return new ItemStack(ITEM.get(net.minecraft.resources.ResourceLocation.parse(String.valueOf(tag.get("id")))), tag.getInt("count"));
  }
}
