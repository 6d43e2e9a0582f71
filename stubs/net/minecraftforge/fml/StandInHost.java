// Stand-in for the launcher and the game, with the example.
package net.minecraftforge.fml;

import static net.minecraft.core.registries.BuiltInRegistries.*;

import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.commands.CommandSourceStack;
import java.nio.file.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.client.event.*;

public final class StandInHost {
  public static final Minecraft CLIENT = Minecraft.getInstance();
  public static final ServerLevel LEVEL = new ServerLevel();
  public static final LayeredDraw GUI = new LayeredDraw();
  public static final CommandDispatcher<CommandSourceStack> COMMANDS = new CommandDispatcher<>();
  public static final RegisterKeyMappingsEvent KEYS = new RegisterKeyMappingsEvent();
  public static final Item COAL = Registry.register(ITEM, "coal", new Item());
  public static final AbstractFurnaceBlockEntity FURNACE = place("furnace", 2, new AbstractFurnaceBlockEntity() { });

  static {
    Item ore = Registry.register(ITEM, "ore", new Item());
    LEVEL.addCooking(net.minecraft.world.item.crafting.RecipeType.SMELTING, ore, new ItemStack(COAL));
    FURNACE.setItem(0, new ItemStack(ore, 3));
    FURNACE.setItem(1, new ItemStack(COAL, 5));
    FURNACE.data.putAll(java.util.Map.of("BurnTime", 1200, "CookTime", 100, "CookTimeTotal", 200));
    CLIENT.level = LEVEL;
    CLIENT.player = new ServerPlayer(LEVEL);
    CLIENT.player.x = CLIENT.player.y = CLIENT.player.z = 0.5D;
    // Forge's loader sets the dist itself; here it is forced to CLIENT before the mod is built, so
    // client-only setup runs.
    net.minecraftforge.fml.loading.FMLEnvironment.dist = net.minecraftforge.api.distmarker.Dist.CLIENT;
    var context = new net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext();
    // Forge's loader builds the @Mod class and then fires the registration events; here the mod is
    // constructed directly and each event is posted once, in this order.
    new com.example.lookinfo.forge.LookInfoForge(context);
    context.getModEventBus().post(KEYS);
    context.getModEventBus().post(new AddGuiOverlayLayersEvent(GUI));
    net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new RegisterClientCommandsEvent(COMMANDS));
  }

  public static <T extends BlockEntity> T place(String id, int x, T blockEntity) {
    Registry.register(ITEM, id, new Item());
    blockEntity.worldPosition = new BlockPos(x, 0, 0);
    blockEntity.blockState = new BlockState(Registry.register(BLOCK, id, new Block()), java.util.Map.of());
    LEVEL.setBlock(blockEntity.worldPosition, blockEntity.blockState);
    LEVEL.setBlockEntity(blockEntity);
    return blockEntity;
  }

  public static String hud(HitResult target) {
    CLIENT.hitResult = target;
    var graphics = new GuiGraphics();
    // Partial tick is fixed at 1.0 rather than the frame's fraction of a tick.
    GUI.render(graphics, runsNormally -> 1.0F);
    return String.join("\n", graphics.lines);
  }

  public static String look(BlockEntity block) { return hud(new BlockHitResult(block.worldPosition, false)); }

  public static void press(String label) {
    CLIENT.screen.children.stream().filter(button -> button.getMessage().getString().equals(label)).findFirst().orElseThrow().onPress();
  }

  public static void main(String[] args) throws Exception {
    KeyMapping.click(org.lwjgl.glfw.GLFW.GLFW_KEY_O);
    CLIENT.tick();
    System.out.println(look(FURNACE) + "\n\n" + hud(new EntityHitResult(new Entity(EntityType.ZOMBIE))) + "\n\nO pressed, a tick later: "
        + CLIENT.screen.getClass().getSimpleName() + "\n/lookinfo, two ticks later:");
    CLIENT.setScreen(null);
    COMMANDS.execute("lookinfo", null);
    CLIENT.tick();
    CLIENT.tick();
    var screen = new GuiGraphics();
    CLIENT.screen.render(screen, 0, 0, 1.0F);
    System.out.println(String.join("\n", screen.lines));
    for (String state : new String[] {"Shown", "Hidden"}) {
      press("block.minecraft.furnace: " + state);
      System.out.println("\nFurnace row pressed:\n" + Files.readString(Path.of("config", "lookinfo-visibility.json")) + "\n" + look(FURNACE));
    }
  }
}
