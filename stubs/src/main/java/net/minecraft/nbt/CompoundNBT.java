// Stand-in for Minecraft 1.15.2 (see README.md): a tag of named numbers.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundNBT {
	private final Map<String, Number> values = new HashMap<>();

	public boolean func_74764_b(String key) {
		return values.containsKey(key);
	}

	public float func_74760_g(String key) {
		return values.getOrDefault(key, 0).floatValue();
	}

	public void func_74776_a(String key, float value) {
		values.put(key, value);
	}

	public int func_74762_e(String key) {
		return values.getOrDefault(key, 0).intValue();
	}

	public void func_74768_a(String key, int value) {
		values.put(key, value);
	}

	public CompoundNBT copy() {
		CompoundNBT copy = new CompoundNBT();
		copy.values.putAll(values);
		return copy;
	}
}
