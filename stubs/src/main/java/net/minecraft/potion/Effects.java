// Stand-in for Minecraft 1.15.2 (see README.md): the effects the mod gives.
package net.minecraft.potion;

public class Effects {
	public static final Effect field_76436_u = new Effect();
	public static final Effect field_82731_v = new Effect();
	public static final Effect field_76431_k = new Effect();
	public static final Effect field_76421_d = new Effect();
	public static final Effect field_76437_t = new Effect();
	public static final Effect field_76419_f = new Effect();
	public static final Effect field_76433_i = new Effect();
}
