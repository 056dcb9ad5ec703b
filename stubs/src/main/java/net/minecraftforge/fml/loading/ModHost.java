// Stand-in for Forge 31's loader (see README.md): loads the mod on the classpath as Forge would, then prints what it
// registered. It reads META-INF/mods.toml, scans the mod's classes, constructs the @Mod class, posts the registry
// events, fills the @ObjectHolder fields and posts the common setup, as the client. Once per JVM: the buses are static.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.tomlj.Toml;

import com.google.gson.Gson;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.LanguageMap;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;
import sun.misc.Unsafe;

public final class ModHost {
	private static String modId;
	private static List<ItemGroup> tabs;

	public static void main(String[] args) throws Exception {
		load();
		print(System.out);
	}

	// Loads the mod once and returns its id.
	public static synchronized String load() throws Exception {
		if (modId != null) {
			return modId;
		}
		URI toml = ModHost.class.getClassLoader().getResource("META-INF/mods.toml").toURI();
		if (toml.getScheme().equals("jar")) {
			FileSystems.newFileSystem(toml, Map.of());
		}
		Path root = Path.of(toml).getParent().getParent();
		// Only the first mods entry is read, so a mods.toml naming several mods loads just the
		// first, where Forge loads each.
		String id = Toml.parse(Path.of(toml)).getArray("mods").getTable(0).getString("modId");
		ModFileScanData scan = new ModFileScanData();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files.filter(path -> path.toString().endsWith(".class"))::iterator) {
				scanClass(Files.readAllBytes(file), scan);
			}
		}
		ModList.get().add(id, new ModFileInfo(new ModFile(scan)));
		try (InputStream lang = ModHost.class.getClassLoader().getResourceAsStream("assets/" + id + "/lang/en_us.json")) {
			if (lang != null) {
				LanguageMap.add(new Gson().fromJson(new InputStreamReader(lang, StandardCharsets.UTF_8), HashMap.class));
			}
		}
		ModLoadingContext.get().setActiveNamespace(id);
		int firstTab = ItemGroup.GROUPS.size();
		for (ModFileScanData.AnnotationData annotation : scan.getAnnotations()) {
			if (annotation.getAnnotationType().equals(Type.getType(Mod.class)) && id.equals(annotation.getAnnotationData().get("value"))) {
				Class.forName(annotation.getClassType().getClassName()).getConstructor().newInstance();
			}
		}
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		// Only the item and entity type registries get a Register event here, in that order; Forge
		// posts one for every registry, blocks and sound events among them, so listeners for other
		// registries never run.
		modBus.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
		modBus.post(new RegistryEvent.Register<>(entityTypeClass(), ForgeRegistries.ENTITIES));
		for (ModFileScanData.AnnotationData annotation : scan.getAnnotations()) {
			// Only field-level holders with a full name are filled; Forge also fills the public
			// static fields of a class carrying a class-level ObjectHolder, which this loop skips.
			if (annotation.getAnnotationType().equals(Type.getType(ObjectHolder.class)) && annotation.getTargetType() == ElementType.FIELD) {
				fillObjectHolder(Class.forName(annotation.getClassType().getClassName()).getDeclaredField(annotation.getMemberName()),
						new ResourceLocation((String) annotation.getAnnotationData().get("value")));
			}
		}
		modBus.post(new FMLCommonSetupEvent());
		tabs = List.copyOf(ItemGroup.GROUPS.subList(firstTab, ItemGroup.GROUPS.size()));
		modId = id;
		return id;
	}

	public static List<ItemGroup> getTabs() {
		return tabs;
	}

	public static NonNullList<ItemStack> contents(ItemGroup tab) {
		NonNullList<ItemStack> items = NonNullList.create();
		tab.func_78018_a(items);
		return items;
	}

	public static void print(PrintStream out) {
		out.println(ForgeRegistries.ITEMS.getValues().size() + " items:");
		for (Item item : ForgeRegistries.ITEMS.getValues()) {
			out.println("  " + item.getRegistryName() + "  \"" + new ItemStack(item).getDisplayName().getString() + "\"");
		}
		out.println(ForgeRegistries.ENTITIES.getValues().size() + " entity types:");
		for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues()) {
			out.println("  " + type.getRegistryName());
		}
		for (ItemGroup tab : tabs) {
			NonNullList<ItemStack> items = contents(tab);
			out.println("tab \"" + tab.getGroupName().getString() + "\", icon " + tab.func_78016_d().func_77973_b().getRegistryName() + ", search bar "
					+ tab.hasSearchBar() + ", " + items.size() + " items:");
			for (ItemStack stack : items) {
				out.println("  " + stack.func_77973_b() + "  \"" + stack.getDisplayName().getString() + "\"");
			}
		}
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static Class<EntityType<?>> entityTypeClass() {
		return (Class) EntityType.class;
	}

	private static void scanClass(byte[] bytes, ModFileScanData scan) {
		ClassReader reader = new ClassReader(bytes);
		Type type = Type.getObjectType(reader.getClassName());
		reader.accept(new ClassVisitor(Opcodes.ASM9) {
			@Override
			public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
				return collect(scan, descriptor, ElementType.TYPE, type, type.getClassName());
			}

			@Override
			public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
				return new FieldVisitor(Opcodes.ASM9) {
					@Override
					public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
						return collect(scan, annotation, ElementType.FIELD, type, name);
					}
				};
			}
		}, ClassReader.SKIP_CODE);
	}

	private static AnnotationVisitor collect(ModFileScanData scan, String descriptor, ElementType target, Type type, String member) {
		Map<String, Object> values = new HashMap<>();
		scan.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), target, type, member, values));
		return new AnnotationVisitor(Opcodes.ASM9) {
			@Override
			public void visit(String name, Object value) {
				values.put(name, value);
			}
		};
	}

	// Static finals can only be written through Unsafe; an entry not registered leaves the field null.
	private static void fillObjectHolder(Field field, ResourceLocation name) throws ReflectiveOperationException {
		// The registry comes from the field's type alone, and any other type is looked up among
		// sound events; Forge fills holders of any registry.
		IForgeRegistry<?> registry = Item.class.isAssignableFrom(field.getType()) ? ForgeRegistries.ITEMS
				: EntityType.class.isAssignableFrom(field.getType()) ? ForgeRegistries.ENTITIES : ForgeRegistries.SOUND_EVENTS;
		Object value = registry.getValue(name);
		if (value != null) {
			Field unsafeField = Unsafe.class.getDeclaredField("theUnsafe");
			unsafeField.setAccessible(true);
			Unsafe unsafe = (Unsafe) unsafeField.get(null);
			unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
		}
	}
}
