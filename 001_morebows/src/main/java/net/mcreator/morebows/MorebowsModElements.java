/*
 * Reads Forge's scan data for the morebows mod file and keeps only classes carrying
 * ModElement.Tag. Each one is created by reflection, passing this collection, and the results are
 * sorted. initElements then runs on each of them, and MorebowsMod later reads items, entities and
 * getElements.
 */
package net.mcreator.morebows;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import org.objectweb.asm.Type;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Creates every class of the mod tagged with ModElement.Tag, in sortid order, and collects what they
 * register.
 */
public class MorebowsModElements {
	/**
	 * Shared lists that elements can append to while this object is being built; MorebowsMod hands
	 * each supplier to the matching registry event.
	 */
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	private final List<ModElement> elements = new ArrayList<>();

	public MorebowsModElements() {
		try {
			for (ModFileScanData.AnnotationData annotation : ModList.get().getModFileById("morebows").getFile().getScanResult().getAnnotations()) {
				// Scan data describes annotations as ASM types rather than loaded classes, so the
				// tag is compared through Type.getType.
				if (annotation.getAnnotationType().equals(Type.getType(ModElement.Tag.class))) {
					Class<?> clazz = Class.forName(annotation.getClassType().getClassName());
					// A tagged class needs a public constructor taking MorebowsModElements and
					// must extend ModElement; otherwise the cast throws ClassCastException, which
					// is not caught here.
					elements.add((ModElement) clazz.getConstructor(MorebowsModElements.class).newInstance(this));
				}
			}
		} catch (ReflectiveOperationException e) {
			// A missing class or constructor, or a constructor that throws, stops loading with the
			// reflective cause wrapped.
			throw new IllegalStateException(e);
		}
		// Sorting happens before initElements, so elements initialise by ascending sortid; equal
		// sortids keep scan order because Collections.sort is stable.
		Collections.sort(elements);
		for (ModElement element : elements) {
			element.initElements();
		}
	}

	public List<ModElement> getElements() {
		// Returns the internal sorted list itself, not a copy.
		return elements;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		@Target(ElementType.TYPE)
		public @interface Tag {
		}

		protected final MorebowsModElements elements;
		protected final int sortid;

		public ModElement(MorebowsModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Subtraction gives ascending order, e.g. sortid 3 against 7 returns -4, so the
			// element with sortid 3 comes first.
			return sortid - other.sortid;
		}
	}
}
