/*
 * A SlimeTitanEntity variant that supplies the base class with a texture name, a squish sound id
 * and two entity factories, and reuses the base attribute builder.
 */
package net.mcreator.fenvilia.entity;

import net.mcreator.fenvilia.init.FenviliaModEntities;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class MagmaTitanEntity extends SlimeTitanEntity {

	public MagmaTitanEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(FenviliaModEntities.MAGMA_TITAN.get(), world);
	}

	public MagmaTitanEntity(EntityType<MagmaTitanEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected String defaultTexture() {
		return "magma_cube";
	}

	@Override
	protected String getSquishSoundId() {
		return "entity.magma_cube.squish";
	}

	@Override
	protected Slime createProtoInstance(ServerLevel level) {
		// Builds a fresh vanilla EntityType.f_20468_ entity in the given level, not a titan.
		return EntityType.f_20468_.m_20615_(level);
	}

	@Override
	protected SlimeTitanEntity createTitanInstance(ServerLevel level) {
		// Builds another MAGMA_TITAN, so this hook yields the same subclass rather than a plain
		// SlimeTitanEntity.
		return FenviliaModEntities.MAGMA_TITAN.get().m_20615_(level);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Delegates to the base builder, so magma and base titans share attribute values.
		return SlimeTitanEntity.createAttributes();
	}
}
