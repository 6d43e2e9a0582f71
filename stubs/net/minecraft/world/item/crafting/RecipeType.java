// Stand-in.
package net.minecraft.world.item.crafting;

public class RecipeType<T> {
  public static final RecipeType<Recipe<SingleRecipeInput>> SMELTING = new RecipeType<>(), BLASTING = new RecipeType<>(),
      SMOKING = new RecipeType<>();
}
