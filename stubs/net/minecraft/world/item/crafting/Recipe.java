// Stand-in.
package net.minecraft.world.item.crafting;

public interface Recipe<I extends RecipeInput> {
  net.minecraft.world.item.ItemStack getResultItem(net.minecraft.core.RegistryAccess registries);
  record Holder<T>(T value) { }
}
