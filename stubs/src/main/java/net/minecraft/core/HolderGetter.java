// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface HolderGetter<T> {
	Holder.Reference<T> m_255043_(ResourceKey<T> key);

	HolderSet.Named<T> m_254956_(TagKey<T> tag);
}
