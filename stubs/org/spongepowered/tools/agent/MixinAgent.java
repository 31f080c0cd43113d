package org.spongepowered.tools.agent;
// Stand-in for Mixin: a java agent merging mixins into targets.

import com.google.gson.*;
import java.io.InputStreamReader;
import java.lang.instrument.*;
import java.security.ProtectionDomain;
import java.util.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;
import org.objectweb.asm.tree.*;

/**
 * Mixins are merged by copying their interfaces, fields and each non-abstract method other than
 * constructors into the target. The mixin's own name is remapped to the target's. Mixin's
 * injectors, shadows, priorities and conflict checks have no counterpart here.
 */
public class MixinAgent {
	public static void premain(String configs, Instrumentation instrumentation) throws Exception {
		ClassLoader loader = ClassLoader.getSystemClassLoader();
		Map<String, List<byte[]>> mixins = new HashMap<>();
		for (String config : configs.split(",")) {
			JsonObject json = JsonParser.parseReader(new InputStreamReader(loader.getResourceAsStream(config))).getAsJsonObject();
			String pkg = json.get("package").getAsString().replace('.', '/') + "/";
			for (String side : new String[] { "mixins", "client" }) {
				for (JsonElement name : json.has(side) ? json.getAsJsonArray(side) : new JsonArray()) {
					byte[] bytes = loader.getResourceAsStream(pkg + name.getAsString().replace('.', '/') + ".class").readAllBytes();
					for (AnnotationNode annotation : read(bytes).invisibleAnnotations)
						if (annotation.desc.equals("Lorg/spongepowered/asm/mixin/Mixin;"))
							for (Object target : (List<?>) annotation.values.get(1))
								mixins.computeIfAbsent(((Type) target).getInternalName(), k -> new ArrayList<>()).add(bytes);
				}
			}
		}
		instrumentation.addTransformer(new ClassFileTransformer() {
			public byte[] transform(ClassLoader classLoader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
				if (!mixins.containsKey(name))
					return null;
				ClassNode target = read(bytes);
				for (byte[] mixinBytes : mixins.get(name)) {
					ClassNode mixin = new ClassNode();
					new ClassReader(mixinBytes).accept(new ClassRemapper(mixin, new SimpleRemapper(read(mixinBytes).name, name)), 0);
					target.interfaces.addAll(mixin.interfaces);
					target.fields.addAll(mixin.fields);
					for (MethodNode method : mixin.methods)
						if (!method.name.equals("<init>") && (method.access & Opcodes.ACC_ABSTRACT) == 0)
							target.methods.add(method);
				}
				ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
				target.accept(writer);
				return writer.toByteArray();
			}
		});
	}

	private static ClassNode read(byte[] bytes) {
		ClassNode node = new ClassNode();
		new ClassReader(bytes).accept(node, 0);
		return node;
	}
}
