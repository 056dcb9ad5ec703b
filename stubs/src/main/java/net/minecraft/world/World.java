// Stand-in for Minecraft 1.15.2 (see README.md): a world that keeps its entities, ticks them and records
// the sounds, explosions and events it is asked for. It has no blocks: its ground is the plane y = 0.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

public abstract class World {
	public final boolean field_72995_K;
	public final Random field_73012_v;
	public final List<Entity> entities = new ArrayList<>();
	public final List<Sound> sounds = new ArrayList<>();
	public final List<Explosion> explosions = new ArrayList<>();
	public final List<WorldEvent> events = new ArrayList<>();

	protected World(boolean isRemote, Random rand) {
		this.field_72995_K = isRemote;
		this.field_73012_v = rand;
	}

	public boolean func_217376_c(Entity entity) {
		entities.add(entity);
		return true;
	}

	// One game tick of every entity still alive; removed ones leave the world.
	public void tick() {
		for (Entity entity : new ArrayList<>(entities)) {
			if (entity.isAlive()) {
				entity.func_70071_h_();
			}
		}
		entities.removeIf(entity -> !entity.isAlive());
	}

	public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		sounds.add(new Sound(sound, x, y, z, category, volume, pitch));
	}

	public Explosion func_217385_a(Entity exploder, double x, double y, double z, float strength, Explosion.Mode mode) {
		Explosion explosion = new Explosion(x, y, z, strength, mode);
		explosions.add(explosion);
		return explosion;
	}

	public void func_217379_c(int type, BlockPos pos, int data) {
		events.add(new WorldEvent(type, pos, data));
	}

	public record Sound(SoundEvent sound, double x, double y, double z, SoundCategory category, float volume, float pitch) {
	}

	public record WorldEvent(int type, BlockPos pos, int data) {
	}
}
