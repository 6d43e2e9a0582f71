// Stand-in.
package net.minecraftforge.fml;

public class DistExecutor {
  public static void unsafeRunWhenOn(net.minecraftforge.api.distmarker.Dist dist, java.util.function.Supplier<Runnable> toRun) {
    if (net.minecraftforge.fml.loading.FMLEnvironment.dist == dist) {
      toRun.get().run();
    }
  }
}
