// Stand-in for Minecraft 1.15.2 (see README.md): an AI goal; no AI runs in the stand-in.
package net.minecraft.entity.ai.goal;

public abstract class Goal {
}
