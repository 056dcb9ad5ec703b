// Stand-in for Forge 31 (see README.md): marks client-only code; the stand-in runs as the client, so nothing is stripped.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
	Dist value();

	Class<?> _interface() default Object.class;
}
