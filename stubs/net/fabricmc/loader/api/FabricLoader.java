// Stand-in for Fabric Loader's FabricLoader: the config folder of the run directory, and the
// entrypoints that fabric.mod.json lists, created.
package net.fabricmc.loader.api;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public class FabricLoader {
	private static final FabricLoader instance = new FabricLoader();

	public static FabricLoader getInstance() {
		return instance;
	}

	public Path getConfigDir() {
		return Path.of("config").toAbsolutePath();
	}

	public <T> List<T> getEntrypoints(String key, Class<T> type) {
		List<T> entrypoints = new ArrayList<>();
		// Reads entrypoints only from the first fabric.mod.json on the class path, unlike Fabric
		// Loader, which gathers them from every loaded mod.
		try (Reader reader = new InputStreamReader(ClassLoader.getSystemResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)) {
			for (JsonElement name : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray(key))
				entrypoints.add(type.cast(Class.forName(name.getAsString()).getConstructor().newInstance()));
		} catch (Exception e) {
			throw new IllegalStateException("Cannot create the " + key + " entrypoints", e);
		}
		return entrypoints;
	}
}
