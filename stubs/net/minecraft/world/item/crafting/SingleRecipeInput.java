// Stand-in.
package net.minecraft.world.item.crafting;

public record SingleRecipeInput(net.minecraft.world.item.ItemStack item) implements RecipeInput {
}
