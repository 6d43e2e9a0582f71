// Stand-in.
package net.minecraft.world.level.block.entity;

public abstract class AbstractFurnaceBlockEntity extends BaseContainerBlockEntity {
  protected AbstractFurnaceBlockEntity() { super(3); }
}
