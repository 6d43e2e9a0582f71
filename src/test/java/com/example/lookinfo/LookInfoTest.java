package com.example.lookinfo;

import static net.minecraftforge.fml.StandInHost.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.lookinfo.forge.*;
import java.nio.file.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.fml.loading.FMLEnvironment;
import org.junit.jupiter.api.Test;

class LookInfoTest {
    @Test
    void clientStartAddsTheHudLayer() {
        assertTrue(GUI.layers.containsKey(ResourceLocation.parse("lookinfo:look_info_hud")));
    }

    @Test
    void serverStartAddsNoClientListener() {
        FMLEnvironment.dist = net.minecraftforge.api.distmarker.Dist.DEDICATED_SERVER;
        new LookInfoForge(new net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext());
        FMLEnvironment.dist = net.minecraftforge.api.distmarker.Dist.CLIENT;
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
        assertTrue(look(FURNACE).endsWith("[minecraft:ore x3]\n[minecraft:coal x1]\n[minecraft:coal x5]\n50%, lit: true, output 0"));
        // No answer 9 blocks away; at 8, one comes 10 ticks later.
        var far = place("far", 9, new net.minecraft.world.level.block.entity.BrewingStandBlockEntity());
        assertEquals("[minecraft:far x1]\nblock.minecraft.far", look(far));
        CLIENT.player.x = 1.5D;
        for (int i = 0; i < 10; i++) {
            CLIENT.tick();
        }
        assertTrue(look(far).endsWith("0%, fuel 0%"));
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
        press("block.minecraft.furnace: Hidden");
    }

    @Test
    void entityIconIsTheDroppedStackOrNothing() {
        ItemStack dropped = new ItemStack(Items.LEAD);
        assertEquals(dropped, LookInfoEntityIcons.forEntity(new net.minecraft.world.entity.item.ItemEntity(dropped)));
        assertTrue(LookInfoEntityIcons.forType(EntityType.FALLING_BLOCK).isEmpty());
    }

    @Test
    void visibilityStoreWritesSortedKeysAndLoadsThem() throws Exception {
        Path file = Path.of("config", "lookinfo-visibility.json");
        LookInfoVisibility.setVisible(ResourceLocation.parse("b"), "x", false);
        LookInfoVisibility.setVisible(ResourceLocation.parse("a"), "x", false);
        assertEquals("{\n  \"hidden\": [\n    \"x:minecraft:a\",\n    \"x:minecraft:b\"\n  ]\n}", Files.readString(file));
        Files.writeString(file, "{\"hidden\": [5]}");
        LookInfoVisibility.load();
        assertTrue(LookInfoVisibility.isVisible(ResourceLocation.parse("a"), "x"));
    }
}
