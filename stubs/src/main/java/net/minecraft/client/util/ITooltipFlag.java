// Stand-in for Minecraft 1.15.2 (see README.md): whether a tooltip is advanced; nothing here reads it.
package net.minecraft.client.util;

public interface ITooltipFlag {
}
