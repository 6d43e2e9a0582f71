/*
 * Lists every registered block and entity type as a row in a paged list of toggles. Pressing a row
 * flips its visibility in LookInfoVisibility and relabels the button. The rows are built once in
 * the constructor. pageRows slices them by the current page and the screen height, and both init
 * and render use that slice, so the buttons and icons line up. Turning a page rebuilds the widgets
 * through init.
 */
package com.example.lookinfo.forge;

import com.example.lookinfo.LookInfoEntityIcons;
import com.example.lookinfo.LookInfoVisibility;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public final class LookInfoSettingsScreen extends Screen {
    private final List<Row> rows = new ArrayList<>();
    private int page;

    public LookInfoSettingsScreen() {
        super(Component.translatable("key.lookinfo.settings"));
        for (Block block : BuiltInRegistries.BLOCK) {
            rows.add(new Row(BuiltInRegistries.BLOCK.getKey(block), "block", block.getName(), new ItemStack(block.asItem())));
        }
        for (EntityType<?> type : BuiltInRegistries.ENTITY_TYPE) {
            rows.add(new Row(BuiltInRegistries.ENTITY_TYPE.getKey(type), "entity", type.getDescription(), LookInfoEntityIcons.forType(type)));
        }
    }

    private List<Row> pageRows() {
        // Rows per page come from the height left after 64 pixels of margin, at 22 pixels each. A
        // height of 240 gives (240-64)/22 = 8, and the result is never below 1.
        int perPage = Math.max(1, (height - 64) / 22);
        // Both ends are clamped to the list size, so a page past the end gives an empty list
        // instead of throwing.
        return rows.subList(Math.min(rows.size(), page * perPage), Math.min(rows.size(), (page + 1) * perPage));
    }

    @Override
    protected void init() {
        int y = 32;
        for (Row row : pageRows()) {
            addRenderableWidget(Button.builder(row.label(), button -> {
                LookInfoVisibility.setVisible(row.id(), row.category(), !LookInfoVisibility.isVisible(row.id(), row.category()));
                // The label is recomputed after the toggle, so the text shows the new state.
                button.setMessage(row.label());
            }).bounds(width / 2 - 80, y, 180, 20).build());
            y += 22;
        }
        addRenderableWidget(Button.builder(Component.translatable("lookinfo.settings.previous"), button -> turnPage(-1))
                .bounds(width / 2 - 154, height - 26, 100, 20).build());
        addRenderableWidget(Button.builder(Component.translatable("lookinfo.settings.next"), button -> turnPage(1))
                .bounds(width / 2 - 50, height - 26, 100, 20).build());
        addRenderableWidget(Button.builder(Component.translatable("gui.done"), button -> onClose())
                .bounds(width / 2 + 54, height - 26, 100, 20).build());
    }

    private void turnPage(int delta) {
        page += delta;
        // Past either end, the turn is undone.
        if (page < 0 || pageRows().isEmpty()) {
            page -= delta;
        }
        rebuildWidgets();
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        graphics.drawString(font, title.getString(), width / 2 - 50, 12, 0xFFFFFF);
        // Icons start two pixels below the first button at 32, which keeps each icon inside its
        // 22-pixel row step.
        int y = 34;
        for (Row row : pageRows()) {
            graphics.renderItem(row.icon(), width / 2 - 100, y);
            y += 22;
        }
        super.render(graphics, mouseX, mouseY, partialTick);
    }

    private record Row(ResourceLocation id, String category, Component name, ItemStack icon) {
        Component label() {
            return Component.translatable(LookInfoVisibility.isVisible(id, category) ? "lookinfo.settings.shown" : "lookinfo.settings.hidden", name);
        }
    }
}
