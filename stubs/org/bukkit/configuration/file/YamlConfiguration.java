// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
	/**
	 * Values sit in one flat map, so a dotted path is a literal key, unlike Bukkit, which nests
	 * sections.
	 */
	private final Map<String, Object> values = new LinkedHashMap<>();

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try (Reader reader = Files.newBufferedReader(file.toPath())) {
			config.values.putAll(new Yaml().load(reader));
		} catch (IOException | NullPointerException e) {
		}
		return config;
	}

	public String getString(String path) {
		return Objects.toString(values.get(path), null);
	}

	public int getInt(String path) {
		return ((Number) values.getOrDefault(path, 0)).intValue();
	}

	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		((List<?>) values.getOrDefault(path, list)).forEach(item -> list.add(String.valueOf(item)));
		return list;
	}

	public void set(String path, Object value) {
		values.put(path, value);
	}

	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		try (Writer writer = Files.newBufferedWriter(file.toPath())) {
			new Yaml().dump(values, writer);
		}
	}
}
