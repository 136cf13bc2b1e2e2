// Stand-in for Mixin's work at class load, as a Java agent: reads fabric.mod.json -> its mixin
// configs -> their refmaps, makes each @Mixin class the superclass of its target (the mixin already
// extends the target's superclass) and calls each @Inject handler at the HEAD or TAIL of its target
// method, returning early when the handler cancels.
package org.spongepowered.asm.mixin;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.JumpInsnNode;
import org.objectweb.asm.tree.LabelNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.TypeInsnNode;
import org.objectweb.asm.tree.VarInsnNode;

public class MixinAgent implements ClassFileTransformer, Opcodes {
	private static final String INJECT = "Lorg/spongepowered/asm/mixin/injection/Inject;";
	private static final String CALLBACK_INFO = "org/spongepowered/asm/mixin/injection/callback/CallbackInfo";
	private static final String[] BOXES = {null, "Boolean", "Character", "Byte", "Short", "Integer", "Float", "Long", "Double"};

	private final Map<String, String> mixinOfTarget = new HashMap<>();
	/** Target class -> {method, descriptor, handler, handler descriptor, HEAD or TAIL}. */
	private final Map<String, List<String[]>> injections = new HashMap<>();

	public static void premain(String args, Instrumentation instrumentation) throws IOException {
		MixinAgent agent = new MixinAgent();
		for (JsonElement configName : readJson("fabric.mod.json").getAsJsonArray("mixins")) {
			JsonObject config = readJson(configName.getAsString());
			JsonObject refmap = readJson(config.get("refmap").getAsString()).getAsJsonObject("mappings");
			for (JsonElement mixin : config.getAsJsonArray("mixins"))
				agent.scan((config.get("package").getAsString() + "." + mixin.getAsString()).replace('.', '/'), refmap);
		}
		instrumentation.addTransformer(agent);
	}

	private static JsonObject readJson(String resource) throws IOException {
		try (InputStream in = ClassLoader.getSystemResourceAsStream(resource)) {
			return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
		}
	}

	private static Object value(List<AnnotationNode> annotations, String desc, String name) {
		for (AnnotationNode annotation : annotations == null ? List.<AnnotationNode>of() : annotations)
			if (annotation.desc.equals(desc))
				return annotation.values.get(annotation.values.indexOf(name) + 1);
		return null;
	}

	private static ClassNode read(byte[] bytes, int flags) {
		ClassNode node = new ClassNode();
		new ClassReader(bytes).accept(node, flags);
		return node;
	}

	private static byte[] write(ClassNode node, int flags) {
		ClassWriter writer = new ClassWriter(flags) {
			@Override
			protected String getCommonSuperClass(String type1, String type2) {
				return "java/lang/Object";
			}
		};
		node.accept(writer);
		return writer.toByteArray();
	}

	private void scan(String mixin, JsonObject refmap) throws IOException {
		ClassNode node;
		try (InputStream in = ClassLoader.getSystemResourceAsStream(mixin + ".class")) {
			node = read(in.readAllBytes(), ClassReader.SKIP_CODE);
		}
		// Only the first class in @Mixin's value is taken, whereas Mixin applies the mixin to each
		// listed class.
		String target = ((Type) ((List<?>) value(node.invisibleAnnotations, "Lorg/spongepowered/asm/mixin/Mixin;", "value")).get(0)).getInternalName();
		// A later mixin for the same target replaces the earlier one here, whereas Mixin applies
		// several mixins to one class.
		mixinOfTarget.put(target, mixin);
		List<String[]> targetInjections = injections.computeIfAbsent(target, t -> new ArrayList<>());
		JsonObject names = refmap.has(mixin) ? refmap.getAsJsonObject(mixin) : new JsonObject();
		for (MethodNode handler : node.methods) {
			List<?> methods = (List<?>) value(handler.invisibleAnnotations, INJECT, "method");
			if (methods == null)
				continue;
			// Only the first method reference and, below, the first @At are used, whereas Mixin
			// injects into each one given.
			String reference = (String) methods.get(0);
			reference = names.has(reference) ? names.get(reference).getAsString() : reference;
			if (reference.startsWith("L"))
				reference = reference.substring(reference.indexOf(';') + 1);
			int paren = reference.indexOf('(');
			AnnotationNode at = (AnnotationNode) ((List<?>) value(handler.invisibleAnnotations, INJECT, "at")).get(0);
			targetInjections.add(new String[] {reference.substring(0, paren), reference.substring(paren), handler.name, handler.desc, (String) at.values.get(1)});
		}
	}

	@Override
	public byte[] transform(ClassLoader loader, String className, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
		try {
			if (mixinOfTarget.containsValue(className)) {
				// Opens the handlers, so that the target, now a subclass, can call them.
				ClassNode node = read(bytes, 0);
				for (MethodNode method : node.methods)
					if (value(method.invisibleAnnotations, INJECT, "method") != null)
						method.access = method.access & ~ACC_PRIVATE | ACC_PUBLIC;
				return write(node, 0);
			}
			String mixin = mixinOfTarget.get(className);
			if (mixin == null)
				return null;
			ClassNode node = read(bytes, ClassReader.SKIP_FRAMES);
			for (MethodNode method : node.methods) {
				if (method.name.equals("<init>"))
					for (AbstractInsnNode insn : method.instructions)
						if (insn instanceof MethodInsnNode call && call.getOpcode() == INVOKESPECIAL && call.name.equals("<init>") && call.owner.equals(node.superName))
							call.owner = mixin;
				for (String[] injection : injections.get(className))
					if (method.name.equals(injection[0]) && method.desc.equals(injection[1]))
						inject(mixin, method, injection);
			}
			node.superName = mixin;
			return write(node, ClassWriter.COMPUTE_FRAMES);
		} catch (RuntimeException e) {
			e.printStackTrace();
			return null;
		}
	}

	private static void inject(String mixin, MethodNode method, String[] injection) {
		Type[] args = Type.getArgumentTypes(method.desc);
		Type returns = Type.getReturnType(method.desc);
		String info = Type.getArgumentTypes(injection[3])[args.length].getInternalName();
		int local = method.maxLocals++;
		InsnList code = new InsnList();
		code.add(new TypeInsnNode(NEW, info));
		code.add(new InsnNode(DUP));
		code.add(new MethodInsnNode(INVOKESPECIAL, info, "<init>", "()V"));
		code.add(new VarInsnNode(ASTORE, local));
		code.add(new VarInsnNode(ALOAD, 0));
		int slot = 1;
		for (Type arg : args) {
			code.add(new VarInsnNode(arg.getOpcode(ILOAD), slot));
			slot += arg.getSize();
		}
		code.add(new VarInsnNode(ALOAD, local));
		code.add(new MethodInsnNode(INVOKEVIRTUAL, mixin, injection[2], injection[3]));
		LabelNode proceed = new LabelNode();
		code.add(new VarInsnNode(ALOAD, local));
		code.add(new MethodInsnNode(INVOKEVIRTUAL, CALLBACK_INFO, "isCancelled", "()Z"));
		// The cancel check is emitted whether or not the handler is cancellable, whereas Mixin's
		// CallbackInfo throws when cancel is called on a non-cancellable injection.
		code.add(new JumpInsnNode(IFEQ, proceed));
		if (returns.getSort() != Type.VOID) {
			code.add(new VarInsnNode(ALOAD, local));
			code.add(new MethodInsnNode(INVOKEVIRTUAL, info, "getReturnValue", "()Ljava/lang/Object;"));
			String type = returns.getSort() <= Type.DOUBLE ? "java/lang/" + BOXES[returns.getSort()] : returns.getInternalName();
			code.add(new TypeInsnNode(CHECKCAST, type));
			if (returns.getSort() <= Type.DOUBLE)
				code.add(new MethodInsnNode(INVOKEVIRTUAL, type, returns.getClassName() + "Value", "()" + returns.getDescriptor()));
		}
		code.add(new InsnNode(returns.getOpcode(IRETURN)));
		code.add(proceed);
		// Any point other than HEAD is placed before the last return, as TAIL is, whereas Mixin
		// also supports other points such as RETURN and INVOKE.
		if (injection[4].equals("HEAD")) {
			method.instructions.insert(code);
			return;
		}
		AbstractInsnNode last = method.instructions.getLast();
		while (last.getOpcode() < IRETURN || last.getOpcode() > RETURN)
			last = last.getPrevious();
		method.instructions.insertBefore(last, code);
	}
}
