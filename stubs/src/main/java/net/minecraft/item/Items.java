// Stand-in for Minecraft 1.15.2 (see README.md): the vanilla items the mod names.
package net.minecraft.item;

public class Items {
	public static final Item field_190931_a = new Item(new Item.Properties()).setRegistryName("minecraft:air");
	public static final Item field_151032_g = new ArrowItem(new Item.Properties().func_200916_a(ItemGroup.field_78037_j))
			.setRegistryName("minecraft:arrow");
	/**
	 * These two are plain ArrowItems; Minecraft uses SpectralArrowItem and TippedArrowItem.
	 */
	public static final Item field_185166_h = new ArrowItem(new Item.Properties().func_200916_a(ItemGroup.field_78037_j))
			.setRegistryName("minecraft:spectral_arrow");
	public static final Item field_185167_i = new ArrowItem(new Item.Properties().func_200916_a(ItemGroup.field_78037_j))
			.setRegistryName("minecraft:tipped_arrow");
}
