// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

/** Sound only plays: the events exist so that code can name them. */
public class SoundEvents {
	/**
	 * Each id is the field's own name rather than the sound's id in Minecraft, and unlike
	 * Minecraft, which registers every event in the sound event registry, nothing is registered
	 * here.
	 */
	public static final SoundEvent f_11687_ = SoundEvent.m_262824_(new ResourceLocation("f_11687_"));
	public static final SoundEvent f_11852_ = SoundEvent.m_262824_(new ResourceLocation("f_11852_"));
	public static final SoundEvent f_11700_ = SoundEvent.m_262824_(new ResourceLocation("f_11700_"));
	public static final SoundEvent f_11890_ = SoundEvent.m_262824_(new ResourceLocation("f_11890_"));
	public static final SoundEvent f_11892_ = SoundEvent.m_262824_(new ResourceLocation("f_11892_"));
	public static final SoundEvent f_12556_ = SoundEvent.m_262824_(new ResourceLocation("f_12556_"));
	public static final SoundEvent f_11893_ = SoundEvent.m_262824_(new ResourceLocation("f_11893_"));
	public static final SoundEvent f_11913_ = SoundEvent.m_262824_(new ResourceLocation("f_11913_"));
	public static final SoundEvent f_11955_ = SoundEvent.m_262824_(new ResourceLocation("f_11955_"));
	public static final SoundEvent f_12016_ = SoundEvent.m_262824_(new ResourceLocation("f_12016_"));
	public static final SoundEvent f_12090_ = SoundEvent.m_262824_(new ResourceLocation("f_12090_"));
	public static final SoundEvent f_12316_ = SoundEvent.m_262824_(new ResourceLocation("f_12316_"));
	public static final SoundEvent f_12317_ = SoundEvent.m_262824_(new ResourceLocation("f_12317_"));
	public static final SoundEvent f_12520_ = SoundEvent.m_262824_(new ResourceLocation("f_12520_"));
	public static final SoundEvent f_12557_ = SoundEvent.m_262824_(new ResourceLocation("f_12557_"));
	public static final SoundEvent f_144242_ = SoundEvent.m_262824_(new ResourceLocation("f_144242_"));
	public static final SoundEvent f_11737_ = SoundEvent.m_262824_(new ResourceLocation("f_11737_"));
	public static final SoundEvent f_11874_ = SoundEvent.m_262824_(new ResourceLocation("f_11874_"));
	public static final SoundEvent f_11896_ = SoundEvent.m_262824_(new ResourceLocation("f_11896_"));
	public static final SoundEvent f_11983_ = SoundEvent.m_262824_(new ResourceLocation("f_11983_"));
	public static final SoundEvent f_12275_ = SoundEvent.m_262824_(new ResourceLocation("f_12275_"));
	public static final SoundEvent f_12313_ = SoundEvent.m_262824_(new ResourceLocation("f_12313_"));
	public static final SoundEvent f_12314_ = SoundEvent.m_262824_(new ResourceLocation("f_12314_"));
	public static final SoundEvent f_12384_ = SoundEvent.m_262824_(new ResourceLocation("f_12384_"));
	public static final SoundEvent f_12442_ = SoundEvent.m_262824_(new ResourceLocation("f_12442_"));
	public static final SoundEvent f_12558_ = SoundEvent.m_262824_(new ResourceLocation("f_12558_"));
}
