// Stand-in for Minecraft 1.15.2 (see README.md): a piece of text.
package net.minecraft.util.text;

public interface ITextComponent {
	String getString();
}
