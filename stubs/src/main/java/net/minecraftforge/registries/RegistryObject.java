// Stand-in for Forge 47 (not the real class): only what Fenvilia calls.
package net.minecraftforge.registries;

import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class RegistryObject<T> implements Supplier<T> {
	private final ResourceLocation name;
	private T value;
	private IForgeRegistry<? super T> registry;

	RegistryObject(ResourceLocation name) {
		this.name = name;
	}

	/** An object another registrar registers: looked up in the registry when first asked for. */
	public static <T, U extends T> RegistryObject<U> create(ResourceLocation name, IForgeRegistry<T> registry) {
		RegistryObject<U> object = new RegistryObject<>(name);
		object.registry = registry;
		return object;
	}

	void updateReference(T value) {
		this.value = value;
	}

	@Override
	@SuppressWarnings("unchecked")
	public T get() {
		if (value == null && registry != null)
			value = (T) registry.getValue(name);
		return Objects.requireNonNull(value, () -> "Registry Object not present: " + name);
	}

	public ResourceLocation getId() {
		return name;
	}

	/**
	 * A created object reports absent here until get() first finds it, while Forge fills it when
	 * registration ends.
	 */
	public boolean isPresent() {
		return value != null;
	}
}
