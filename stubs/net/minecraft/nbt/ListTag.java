// Stand-in.
package net.minecraft.nbt;

public class ListTag extends java.util.ArrayList<Tag> implements Tag {
  public int getId() { return TAG_LIST; }
}
