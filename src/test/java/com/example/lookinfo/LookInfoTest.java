/*
 * Checks the mod against the statically imported client, level, GUI, key and command fixtures. HUD
 * output is compared as the text lines GuiGraphics records: each item as its bracketed id and
 * count, then the translated strings. The tests cover HUD and key registration, block, entity and
 * miss output, server details and their reach, container, hive and campfire snapshots, opening the
 * settings, row toggles, entity icons and the visibility file. Some tests change shared static
 * state, such as the dist, the open screen or visibility, and set or restore it themselves.
 */
package com.example.lookinfo;

import static com.example.lookinfo.LookInfoVisibility.*;
import static net.minecraftforge.fml.StandInHost.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.lookinfo.forge.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;
import org.junit.jupiter.api.Test;

class LookInfoTest {
  @Test
  void clientStartAddsTheHudLayer() {
    assertTrue(GUI.layers.containsKey(ResourceLocation.parse("lookinfo:look_info_hud")));
  }

  @Test
  void serverStartAddsNoClientListener() {
    // The dist is set to server only while the mod is constructed, then back to client before the
    // key event is posted. The assertion expects a single key mapping afterwards.
    FMLEnvironment.dist = Dist.DEDICATED_SERVER;
    var context = new net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext();
    new LookInfoForge(context);
    FMLEnvironment.dist = Dist.CLIENT;
    context.getModEventBus().post(KEYS);
    assertEquals(1, KEYS.mappings.size());
  }

  @Test
  void hudDrawsTheBlockButNothingOnAMiss() {
    assertTrue(look(FURNACE).startsWith("[minecraft:furnace x1]\nblock.minecraft.furnace\n"));
    assertEquals("", hud(new BlockHitResult(FURNACE.worldPosition, true)));
  }

  @Test
  void hudDrawsTheEntity() {
    assertEquals("[minecraft:zombie_spawn_egg x1]\nentity.minecraft.zombie", hud(new EntityHitResult(new Entity(EntityType.ZOMBIE))));
  }

  @Test
  void hudDrawsTheServersDetailsWithinEightBlocks() {
    // 50% is percent(0.5F), and lit: true is fuel above zero, following the FURNACE arguments in
    // renderHud.
    assertTrue(look(FURNACE).endsWith("[minecraft:ore x3]\n[minecraft:coal x1]\n[minecraft:coal x5]\n50%, lit: true, output 0"));
    var far = place("far", 9, new BrewingStandBlockEntity());
    far.data.putAll(Map.of("BrewTime", 300, "Fuel", 10));
    CLIENT.player.x = 1.4D;
    assertEquals("[minecraft:far x1]\nblock.minecraft.far", look(far));
    CLIENT.player.x = 1.5D;
    // Ten ticks match the gap renderHud needs before it asks again about the same position.
    for (int i = 0; i < 10; i++) {
      CLIENT.tick();
    }
    assertTrue(look(far).endsWith("25%, fuel 50%"));
  }

  @Test
  void hudDrawsInventoryBlastingHiveAndCampfireSnapshots() {
    var chest = place("chest", 6, new BaseContainerBlockEntity(27) { });
    for (int i = 0; i < 20; i++) {
      chest.setItem(i, new ItemStack(COAL));
    }
    // Twenty filled slots are reported, yet only nine stacks are expected on screen.
    assertTrue(look(chest).endsWith("chest\n" + "[minecraft:coal x1]\n".repeat(9) + "20 of 27 slots filled"));
    var blast = place("blast_furnace", 7, new BlastFurnaceBlockEntity());
    blast.setItem(0, new ItemStack(COAL));
    LEVEL.addCooking(net.minecraft.world.item.crafting.RecipeType.BLASTING, COAL, new ItemStack(Items.ZOMBIE_SPAWN_EGG));
    assertTrue(look(blast).contains("coal x1]\n[minecraft:zombie_spawn_egg"));
    var stack = new CompoundTag();
    stack.putAll(Map.of("id", "coal", "count", 1));
    var tags = new ListTag();
    tags.addAll(Collections.nCopies(5, stack));
    var hive = place("beehive", 3, new BeehiveBlockEntity());
    hive.blockState = new BlockState(hive.blockState.getBlock(), Map.of(new IntegerProperty("honey_level"), 2));
    hive.data.put("bees", tags);
    assertTrue(look(hive).endsWith("hive\nBees 5, honey 2"));
    var fire = place("campfire", 4, new BlockEntity());
    fire.data.putAll(Map.of("Items", tags, "CookingTimes", new int[] {150, 50}, "CookingTotalTimes", new int[] {200, 200}));
    // Five tags are given, but only four coal stacks are expected.
    assertTrue(look(fire).endsWith("fire\n" + "[minecraft:coal x1]\n".repeat(4) + "75%"));
  }

  @Test
  void keyOpensTheSettings() {
    CLIENT.setScreen(null);
    net.minecraft.client.KeyMapping.click(org.lwjgl.glfw.GLFW.GLFW_KEY_O);
    CLIENT.tick();
    assertInstanceOf(LookInfoSettingsScreen.class, CLIENT.screen);
  }

  @Test
  void commandOpensTheSettingsTwoTicksLater() {
    CLIENT.setScreen(null);
    COMMANDS.execute("lookinfo", null);
    CLIENT.tick();
    assertNull(CLIENT.screen);
    CLIENT.tick();
    assertInstanceOf(LookInfoSettingsScreen.class, CLIENT.screen);
  }

  @Test
  void settingsRowHidesItsEntry() {
    CLIENT.setScreen(new LookInfoSettingsScreen());
    press("block.minecraft.furnace: Shown");
    assertEquals("", look(FURNACE));
    // Pressing again restores the shown state, since visibility is shared with later tests.
    press("block.minecraft.furnace: Hidden");
  }

  @Test
  void entityIconIsTheDroppedStackOrNothing() {
    var dropped = new ItemStack(Items.LEAD);
    assertEquals(dropped, LookInfoEntityIcons.forEntity(new net.minecraft.world.entity.item.ItemEntity(dropped)));
    assertTrue(LookInfoEntityIcons.forType(EntityType.FALLING_BLOCK).isEmpty());
  }

  @Test
  void visibilityStoreWritesSortedKeysAndLoadsThem() throws Exception {
    var file = Path.of("config/lookinfo-visibility.json");
    // Without a colon, parse falls back to the minecraft namespace, so the stored keys read
    // x:minecraft:a and x:minecraft:o.
    ResourceLocation a = ResourceLocation.parse("a"), b = ResourceLocation.parse("o");
    setVisible(b, "x", false);
    setVisible(a, "x", false);
    assertEquals("{\n  \"hidden\": [\n    \"x:minecraft:a\",\n    \"x:minecraft:o\"\n  ]\n}", Files.readString(file));
    // The object entry is expected to be skipped while the string entry still loads. a, hidden
    // before, becomes visible, so load replaces the whole set.
    Files.writeString(file, "{\"hidden\": [{}, \"x:minecraft:o\"]}");
    load();
    assertTrue(isVisible(a, "x") && !isVisible(b, "x"));
    // Unparsable JSON is expected to leave nothing hidden.
    Files.writeString(file, "{");
    load();
    assertTrue(isVisible(b, "x"));
  }
}
