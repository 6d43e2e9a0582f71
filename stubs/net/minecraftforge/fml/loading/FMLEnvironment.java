// Stand-in.
package net.minecraftforge.fml.loading;

public class FMLEnvironment {
  /**
   * Null until code sets it, where Forge fills it in at launch.
   */
  public static net.minecraftforge.api.distmarker.Dist dist;
}
