// Stand-in.
package net.minecraft.world.level.block.entity;

public class BeehiveBlockEntity extends BlockEntity {
}
