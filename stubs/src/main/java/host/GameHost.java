// Stand-in for Fabric Loader and the game: as a Java agent it weaves the mods' mixins with the real Mixin.
package host;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.*;
import java.lang.instrument.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.*;

import net.fabricmc.api.ModInitializer;
import net.minecraft.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public final class GameHost extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {

	private final Map<IPropertyKey, Object> properties = new HashMap<>();

	public static void premain(String args, Instrumentation instrumentation) throws Exception {
		MixinBootstrap.init();
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		listed("mixins").forEach(Mixins::addConfiguration);
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		IMixinTransformer transformer =
			((GameHost) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
		instrumentation.addTransformer(new ClassFileTransformer() {
			@Override
			public byte[] transform(ClassLoader loader, String name, Class<?> type, ProtectionDomain domain, byte[] bytes) {
				String className = name.replace('/', '.');
				return loader == null ? null : transformer.transformClassBytes(className, className, bytes);
			}
		});
	}

	public static void main(String[] args) throws Exception {
		for (String name : listed("entrypoints", "main")) {
			((ModInitializer) Class.forName(name).getDeclaredConstructor().newInstance()).onInitialize();
		}

		class_2482 slab = new class_2482();
		System.out.println("Slab onto a bottom slab's top face: "
			+ place(slab, slab, class_2771.field_12681, class_2350.field_11036, 0.5));

		class_310 client = new class_310();
		for (String name : listed("entrypoints", "modmenu")) {
			ModMenuApi entrypoint = (ModMenuApi) Class.forName(name).getDeclaredConstructor().newInstance();
			client.method_1507(entrypoint.getModConfigScreenFactory().create(client.field_1755));
			client.field_1755.method_25394(new class_332(), 0, 0, 0);
		}
	}

	// The player places the held block on the clicked block (of the slab type, if a slab), at a height within it.
	public static class_1269 place(class_2248 held, class_2248 block, class_2771 type, class_2350 side, double height) {
		class_2338 pos = new class_2338(0, 64, 0);
		class_746 player = new class_746(new class_1937(Map.of(pos, new class_2680(block, type))), new class_1799(new class_1747(held)), false);
		class_3965 hit = new class_3965(new class_243(64 + height), side, pos);
		return new class_636().method_2896(player, class_1268.field_5808, hit);
	}

	// The names that each fabric.mod.json on the class path lists under the given keys.
	private static List<String> listed(String... keys) throws IOException {
		List<String> names = new ArrayList<>();
		for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
			try (Reader reader = new InputStreamReader(url.openStream())) {
				JsonElement json = JsonParser.parseReader(reader);
				for (String key : keys) {
					json = json.getAsJsonObject().get(key);
				}
				// Each entry must be a string here. fabric.mod.json also allows entrypoint and
				// mixin entries as objects, which Fabric Loader reads but getAsString rejects. A
				// file lacking the key also fails here, where Fabric Loader treats it as having
				// none.
				json.getAsJsonArray().forEach(name -> names.add(name.getAsString()));
			}
		}
		return names;
	}

	@Override
	public String getName() {
		return "GameHost";
	}

	@Override
	public boolean isValid() {
		return true;
	}

	@Override
	public IClassProvider getClassProvider() {
		return null;
	}

	@Override
	public IClassBytecodeProvider getBytecodeProvider() {
		return this;
	}

	@Override
	public ITransformerProvider getTransformerProvider() {
		return null;
	}

	@Override
	public IClassTracker getClassTracker() {
		return null;
	}

	@Override
	public IMixinAuditTrail getAuditTrail() {
		return null;
	}

	@Override
	public Collection<String> getPlatformAgents() {
		return List.of();
	}

	@Override
	public IContainerHandle getPrimaryContainer() {
		return new ContainerHandleVirtual(getName());
	}

	@Override
	public InputStream getResourceAsStream(String name) {
		return ClassLoader.getSystemResourceAsStream(name);
	}

	@Override
	public ClassNode getClassNode(String name) throws IOException {
		return getClassNode(name, true, 0);
	}

	@Override
	public ClassNode getClassNode(String name, boolean runTransformers) throws IOException {
		return getClassNode(name, runTransformers, 0);
	}

	@Override
	public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws IOException {
		ClassNode node = new ClassNode();
		// Reads the raw class file whatever runTransformers says, where the Mixin interface means
		// true to run other transformers first.
		new ClassReader(name).accept(node, readerFlags);
		return node;
	}

	@Override
	public IPropertyKey resolveKey(String name) {
		return new Key(name);
	}

	@Override
	public <T> T getProperty(IPropertyKey key) {
		return getProperty(key, null);
	}

	@Override
	public void setProperty(IPropertyKey key, Object value) {
		properties.put(key, value);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T getProperty(IPropertyKey key, T defaultValue) {
		return (T) properties.getOrDefault(key, defaultValue);
	}

	@Override
	public String getPropertyString(IPropertyKey key, String defaultValue) {
		return Objects.toString(properties.get(key), defaultValue);
	}

	private record Key(String name) implements IPropertyKey {
	}
}
