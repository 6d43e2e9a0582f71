// Stand-in.
package net.minecraft.nbt;

public class CompoundTag extends java.util.HashMap<String, Object> implements Tag {
  public int getId() { return TAG_COMPOUND; }
  public int getInt(String key) { return get(key) instanceof Integer value ? value : 0; }
  public int[] getIntArray(String key) { return get(key) instanceof int[] value ? value : new int[0]; }
  public ListTag getList(String key, int type) { return get(key) instanceof ListTag list ? list : new ListTag(); }
  /**
   * Plain Integer values never match the int tag id 3 here, unlike Minecraft.
   */
  public boolean contains(String key, int type) { return type == (get(key) instanceof Tag tag ? tag.getId() : get(key) instanceof int[] ? TAG_INT_ARRAY : 0); }
}
