// Stand-in for Fabric Loader, the game's server and Mixin's service.
package net.fabricmc.loader;

import com.google.gson.*;
import java.io.*;
import java.net.URI;
import java.nio.file.*;
import java.util.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.*;
import org.objectweb.asm.*;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.*;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class Launcher extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
	static final Path MOD = Path.of(URI.create(Launcher.class.getResource("/fabric.mod.json").toString()));
	static final Map<String, String> LANG = new HashMap<>();
	final Map<IPropertyKey, Object> properties = new HashMap<>();

	public static void main(String[] args) throws Exception {
		MixinBootstrap.init();
		// Each mixins entry must be a plain string here, while Fabric Loader also accepts an
		// object giving a config and an environment.
		read(MOD).getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
		// Game and mod classes are defined child-first, woven by Mixin, afresh each run.
		new ClassLoader(Launcher.class.getClassLoader()) {
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
				if (!name.matches("(net|com\\.mojang|toad)\\..*")) return super.loadClass(name, resolve);
				if (findLoadedClass(name) != null) return findLoadedClass(name);
				try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
					if (in == null) throw new ClassNotFoundException(name);
					var bytes = ((IMixinTransformer) MixinEnvironment.getCurrentEnvironment().getActiveTransformer()).transformClassBytes(name, name, in.readAllBytes());
					return defineClass(name, bytes, 0, bytes.length);
				} catch (IOException e) {
					throw new ClassNotFoundException(name, e);
				}
			}
		}.loadClass(Launcher.class.getName()).getMethod("run", String[].class).invoke(null, (Object) args);
	}

	public static void run(String[] args) throws Exception {
		// Entrypoints must be plain class-name strings; Fabric Loader also accepts objects that
		// name a language adapter.
		for (JsonElement main : read(MOD).getAsJsonObject("entrypoints").getAsJsonArray("main")) ((ModInitializer) Class.forName(main.getAsString()).getConstructor().newInstance()).onInitialize();
		class_2378.frozen = true;
		var flags = List.of(args);
		var server = new class_3218();
		load(MOD.getParent(), server);
		if (flags.contains("--pack")) load(Path.of(args[flags.indexOf("--pack") + 1]), server);
		var pos = new class_2338(0, 64, 0);
		var player = new class_1657();
		player.sneaking = flags.contains("--sneaking");
		player.spectator = flags.contains("--spectator");
		var stack = new class_1799(new class_1792(class_2960.method_60654(args[1])), Integer.parseInt(args[2]));
		player.method_6122(class_1268.field_5808, stack);
		stack.appendTooltip(null, null, player, null, line -> System.out.println("Tooltip: " + LANG.getOrDefault(line.key(), line.key()) + (line.formatting() == null ? "" : " (" + line.formatting().name() + ")")));
		for (class_1937 world : List.of(new class_1937(), server)) {
			world.blocks.put(pos, new class_2680(new class_2248(class_2960.method_60654(args[0]))));
			var result = UseBlockCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, new class_3965(pos));
			System.out.println((world == server ? "Server" : "Client") + " world: " + (result == class_1269.field_5812 ? "SUCCESS " : "PASS ") + world.effects);
		}
		System.out.println("Inventory: " + player.inventory + "\nHeld: " + player.method_5998(class_1268.field_5808));
	}

	static void load(Path folder, class_3218 server) throws IOException {
		for (Path file : Files.walk(folder).filter(file -> file.toString().endsWith(".json")).toList()) {
			// The first segment is never checked, so assets and data folders are read alike,
			// though the game loads assets on the client and data on the server.
			var part = folder.relativize(file).toString().replace(".json", "").split("/");
			if (part.length < 4) continue;
			var json = read(file);
			// Only the last segment names the id, so data/sandpaper/recipe/a/b.json becomes
			// sandpaper:b, while the game keeps the subfolders as sandpaper:a/b.
			var id = class_2960.method_60655(part[1], part[part.length - 1]);
			switch (part[2]) {
				case "lang" -> json.entrySet().forEach(entry -> LANG.put(entry.getKey(), entry.getValue().getAsString()));
				// Any tag folder other than item lands in block tags; the game keeps tags for each
				// registry.
				case "tags" -> json.getAsJsonArray("values").forEach(value -> (part[3].equals("item") ? class_7924.field_41197 : class_7924.field_41254).tags
						.computeIfAbsent(id, key -> new HashSet<>()).add(class_2960.method_60654(value.getAsString())));
				case "recipe" -> {
					try {
						var recipe = class_7923.field_41189.entries.get(class_2960.method_60654(json.get("type").getAsString())).method_53736().decode(json);
						server.recipes.add(new class_8786<>(recipe));
						recipe.method_61671();
						var category = recipe.method_64668();
						class_7923.field_54927.entries.forEach((key, value) -> { if (value == category) System.out.println("Recipe " + id + ", category " + key); });
					} catch (RuntimeException e) {
						System.out.println("Skipped " + file + ": " + e.getMessage());
					}
				}
			}
		}
	}

	static JsonObject read(Path file) throws IOException { return JsonParser.parseString(Files.readString(file)).getAsJsonObject(); }

	public String getName() { return "Sandpaper host"; }
	public boolean isValid() { return true; }
	public MixinEnvironment.Phase getInitialPhase() { return MixinEnvironment.Phase.DEFAULT; }
	public IClassBytecodeProvider getBytecodeProvider() { return this; }
	public IClassProvider getClassProvider() { return null; }
	public ITransformerProvider getTransformerProvider() { return null; }
	public IClassTracker getClassTracker() { return null; }
	public IMixinAuditTrail getAuditTrail() { return null; }
	public Collection<String> getPlatformAgents() { return List.of(); }
	public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
	public InputStream getResourceAsStream(String name) { return Launcher.class.getResourceAsStream("/" + name); }

	public void beginPhase() { if (MixinEnvironment.getCurrentEnvironment().getActiveTransformer() == null) getInternal(IMixinTransformerFactory.class).createTransformer(); }
	public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true); }
	public ClassNode getClassNode(String name, boolean transform) throws IOException { return getClassNode(name, transform, 0); }

	public ClassNode getClassNode(String name, boolean transform, int flags) throws IOException {
		var node = new ClassNode();
		try (var in = getResourceAsStream(name.replace('.', '/') + ".class")) {
			new ClassReader(in).accept(node, flags);
		}
		return node;
	}

	public IPropertyKey resolveKey(String name) { return new IPropertyKey() {}; } // Mixin keeps each key
	public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
	public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
	public <T> T getProperty(IPropertyKey key, T fallback) { return (T) properties.getOrDefault(key, fallback); }
	public String getPropertyString(IPropertyKey key, String fallback) { return Objects.toString(properties.get(key), fallback); }
}
