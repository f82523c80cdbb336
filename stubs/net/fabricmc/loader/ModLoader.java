// Stand-in for Fabric Loader: reads fabric.mod.json, applies the mod's mixins with sponge-mixin and calls its entrypoints.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.Arrays;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public final class ModLoader {
    private static final String[] OWN = {"net.minecraft.", "zalvitec.", "net.fabricmc.fabric.", "com.mojang.", "example."};
    private static IMixinTransformer transformer;
    private static boolean agent, started;

    private ModLoader() {}

    public static void premain(String args, Instrumentation inst) {
        boot();
        agent = true;
        inst.addTransformer(new ClassFileTransformer() {
            public byte[] transform(ClassLoader l, String name, Class<?> c, ProtectionDomain d, byte[] b) {
                return name != null && name.startsWith("net/minecraft/") ? mix(name.replace('/', '.'), b) : null;
            }
        });
    }

    public static void main(String[] args) throws Throwable {
        boot();
        ClassLoader parent = Thread.currentThread().getContextClassLoader();
        ClassLoader loader = new ClassLoader("mod", parent) {
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                if (Arrays.stream(OWN).noneMatch(name::startsWith)) return super.loadClass(name, resolve);
                synchronized (getClassLoadingLock(name)) {
                    Class<?> c = findLoadedClass(name);
                    if (c == null) {
                        byte[] b;
                        try (InputStream in = parent.getResourceAsStream(name.replace('.', '/') + ".class")) {
                            if (in == null) throw new ClassNotFoundException(name);
                            b = in.readAllBytes();
                        } catch (IOException e) {
                            throw new ClassNotFoundException(name, e);
                        }
                        if (name.startsWith("net.minecraft.") && !agent) b = mix(name, b);
                        c = defineClass(name, b, 0, b.length);
                    }
                    if (resolve) resolveClass(c);
                    return c;
                }
            }
        };
        Thread.currentThread().setContextClassLoader(loader);
        try {
            Class.forName(args[0], true, loader).getMethod("main", String[].class).invoke(null, (Object) Arrays.copyOfRange(args, 1, args.length));
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    public static synchronized void start(boolean client) {
        if (started) return;
        started = true;
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        JsonObject entry = modJson().getAsJsonObject("entrypoints");
        try {
            // Each entry must be a plain class-name string and the main list must exist, while
            // Fabric Loader also accepts entry objects and treats a missing list as empty.
            for (JsonElement e : entry.getAsJsonArray("main"))
                ((ModInitializer) Class.forName(e.getAsString(), true, cl).getConstructor().newInstance()).onInitialize();
            // No server entrypoints are ever run here, while Fabric Loader runs them on a
            // dedicated server.
            if (client && entry.has("client")) for (JsonElement e : entry.getAsJsonArray("client"))
                ((ClientModInitializer) Class.forName(e.getAsString(), true, cl).getConstructor().newInstance()).onInitializeClient();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static synchronized void boot() {
        if (transformer != null) return;
        MixinBootstrap.init();
        // The side is always CLIENT, even for a server, while Fabric Loader sets it from the
        // environment it runs in.
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        // Only string entries are read, while Fabric Loader also accepts objects that name a
        // config and an environment.
        for (JsonElement e : modJson().getAsJsonArray("mixins")) Mixins.addConfiguration(e.getAsString());
        LoaderMixinService service = (LoaderMixinService) MixinService.getService();
        service.phase.accept(MixinEnvironment.Phase.DEFAULT);
        transformer = service.transformer();
    }

    private static byte[] mix(String name, byte[] b) {
        try {
            return transformer.transformClassBytes(name, name, b);
        } catch (Throwable t) {
            t.printStackTrace();
            Runtime.getRuntime().halt(1);
            return null;
        }
    }

    private static JsonObject modJson() {
        try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream("fabric.mod.json")) {
            if (in == null) throw new IllegalStateException("fabric.mod.json not found");
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
