// Stand-in for Forge 47 (not the real class): only what Fenvilia calls.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

public class ForgeConfigSpec {
	private final List<ConfigValue<?>> values;
	private CommentedFileConfig config;

	private ForgeConfigSpec(List<ConfigValue<?>> values) {
		this.values = values;
	}

	/** Fills in what the file lacks or holds with the wrong type, as Forge's correction does. */
	public void setConfig(CommentedFileConfig config) {
		this.config = config;
		boolean corrected = false;
		for (ConfigValue<?> value : values) {
			Object held = config.get(value.path);
			if (held == null || !value.defaultValue.getClass().isInstance(held)) {
				config.set(value.path, value.defaultValue);
				corrected = true;
			}
			if (value.comment != null)
				config.setComment(value.path, value.comment);
		}
		if (corrected)
			config.save();
	}

	public static class Builder {
		private final List<String> currentPath = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();
		private String comment;

		public Builder push(String path) {
			currentPath.add(path);
			return this;
		}

		public Builder pop() {
			currentPath.remove(currentPath.size() - 1);
			return this;
		}

		public Builder comment(String comment) {
			this.comment = comment;
			return this;
		}

		public <T> ConfigValue<T> define(String path, T defaultValue) {
			List<String> full = new ArrayList<>(currentPath);
			full.add(path);
			ConfigValue<T> value = new ConfigValue<>(full, defaultValue, comment);
			comment = null;
			values.add(value);
			return value;
		}

		public ForgeConfigSpec build() {
			ForgeConfigSpec spec = new ForgeConfigSpec(values);
			values.forEach(v -> v.spec = spec);
			return spec;
		}
	}

	public static class ConfigValue<T> {
		private final List<String> path;
		private final T defaultValue;
		private final String comment;
		private ForgeConfigSpec spec;

		ConfigValue(List<String> path, T defaultValue, String comment) {
			this.path = path;
			this.defaultValue = defaultValue;
			this.comment = comment;
		}

		/**
		 * Reads the loaded config on every call, where Forge's ConfigValue keeps the value it read
		 * until the config reloads.
		 */
		public T get() {
			if (spec.config == null)
				throw new IllegalStateException("Cannot get config value before config is loaded.");
			return spec.config.get(path);
		}

		public void set(T value) {
			spec.config.set(path, value);
		}

		public void save() {
			spec.config.save();
		}
	}
}
